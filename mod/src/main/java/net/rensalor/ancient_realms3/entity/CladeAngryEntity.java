/*
 * Registers a hostile mob type, its spawn egg, its biome spawning and its client rendering through
 * the mod's element system. initElements builds the EntityType into the static entity field. The
 * registry suppliers, the spawn-packet constructor and init all read that field later, so
 * initElements must run first. init adds spawn entries to six mod biomes. registerModels, reached
 * through the mod event bus joined in the constructor, pairs CustomEntity with a MobRenderer that
 * draws ModelClade plus GlowingLayer. CustomEntity uses a flying controller and navigator, a
 * charge goal and a three-axis wander goal, and runs mod procedures from func_70645_a and
 * func_70030_z.
 */
package net.rensalor.ancient_realms3.entity;

import com.mojang.blaze3d.platform.GLX;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.DayDissapearProcedure;
import net.rensalor.ancient_realms3.procedures.SOSBulletHitProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class CladeAngryEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until initElements runs. The suppliers below read it only when they are invoked,
	 * so they see the built type and not null.
	 */
	public static EntityType entity = null;

	public CladeAngryEntity(AncientRealms3ModElements instance) {
		super(instance, 509);
		// Joining the mod event bus here is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory sends client-side creation through the packet constructor,
		// which reads this same static field.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("clade_angry")
				.setRegistryName("clade_angry");
		// Both entries are suppliers, so the entity type and the egg are fetched only when the
		// element system calls them, after entity is assigned above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -12105913, -1913034, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
						.setRegistryName("clade_angry_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// A biome qualifies if its registry key matches any one of six mod biome names. The
			// checks only ever set the flag, so their order does not matter.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:plain_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sky_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sun_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:fallen_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:lose_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each qualifying biome gets a monster spawn entry with weight 10 and a group size of
			// 1 to 2.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 1, 2));
		}
		// Placement is registered once, after the loop, for the entity type as a whole rather than
		// for each biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelClade(), 0.5f) {
				{
					// The instance initializer adds the glow layer, so it is drawn after the base
					// model on every render.
					this.func_177094_a(new GlowingLayer<>(this));
				}

				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/clade_angry.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Depends on initElements having already set the static entity; if it had not, a null
			// type would be passed on.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			this.func_94061_f(false);
			// Replaces field_70765_h and field_70699_by with the flying controller and navigator.
			// The charge goal below steers through field_70765_h directly.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client factory set in initElements build
			// the client copy.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities run from 1 to 7 across two selectors: 3 and 5 go to field_70715_bh, and
			// the rest go to field_70714_bg.
			this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(2, new Goal() {
				{
					// Claims the MOVE flag, so this goal cannot run at the same time as other MOVE
					// goals such as the two wander goals.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when there is a target and func_70605_aq().func_75640_a() is
					// false. func_75253_b then keeps the goal running only while that flag is true
					// and the target passes func_70089_S.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					}
					return false;
				}

				@Override
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// No null check is needed here because func_75250_a has already confirmed a
					// target. The move target is the target's func_174824_e(1.0F) point, at speed
					// factor 1.0.
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1.0F);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c,
							1.0);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// If the two func_174813_aQ boxes pass func_72326_a, func_70652_k is called on
					// the target. Otherwise, when func_70068_e is below 16.0, the aim point is
					// refreshed so it follows a moving target. Beyond that range, the point set in
					// func_75249_e is kept.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						if (d0 < 16.0) {
							Vec3d vec3d = livingentity.func_174824_e(1.0F);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c,
									1.0);
						}
					}
				}
			});
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(5,
					new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis picks a point up to 16 away in either direction. For example,
					// nextFloat 0.75 gives (1.5 - 1) * 16 = 8 added to the position, while 0.0
					// gives -16. The vertical axis is included, so the wander point can be above
					// or below the mob.
					double dir_x = CustomEntity.this.field_70165_t + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + (double) ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// This second walking goal has the lowest priority and uses speed 1.0 with the default
			// chance.
			this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1.0));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by name in the Forge registry on each call. The ambient sound
			// uses the clade_angry prefix; hurt and death use clade.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:clade_angry_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clade_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clade_death"));
		}

		/**
		 * The empty body replaces the super behaviour for these distance and multiplier inputs.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The super death handling runs first. SOSBulletHitProcedure then receives x, y, z and
			// world for the death position; this map has no entity key.
			super.func_70645_a(source);
			Entity sourceentity = source.func_76346_g();
			{
	double x = this.field_70165_t;
	double y = this.field_70163_u;
	double z = this.field_70161_v;
	Entity entity = this;
	Map<String, Object> $_dependencies = new HashMap<>();
	$_dependencies.put("x", x);
	$_dependencies.put("y", y);
	$_dependencies.put("z", z);
	$_dependencies.put("world", this.field_70170_p);
SOSBulletHitProcedure.executeProcedure($_dependencies);
}		}

		@Override
		public void func_70030_z() {
			// After the super call, DayDissapearProcedure receives this entity together with its
			// position and world, on every call.
			super.func_70030_z();
			{
	double x = this.field_70165_t;
	double y = this.field_70163_u;
	double z = this.field_70161_v;
	Entity entity = this;
	Map<String, Object> $_dependencies = new HashMap<>();
	$_dependencies.put("entity", entity);
	$_dependencies.put("x", x);
	$_dependencies.put("y", y);
	$_dependencies.put("z", z);
	$_dependencies.put("world", this.field_70170_p);
DayDissapearProcedure.executeProcedure($_dependencies);
}		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of these three attributes is set only if it is already present, to 0.3, 30 and
			// 0 in turn.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// A missing attribute is added first, because the next line calls func_111128_a with
			// no null check. This depends on func_111150_b making the attribute present.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3D);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean onGround) {
			// Ignores the argument and always passes true.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Sets true again after every func_70636_d pass.
			this.func_189654_d(true);
		}

	}
	public static class ModelClade extends EntityModel<Entity> {
		private final RendererModel bone;

		public ModelClade() {
			// The texture sheet is 32 by 32. The boxes use UV offsets (0,0) and (0,16) within it.
			field_78090_t = 32;
			field_78089_u = 32;
			bone = new RendererModel(this);
			// All nine boxes hang from one pivot at y 24, so no part of the model moves on its
			// own. func_212844_a_ adds nothing beyond the super call.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.0F, -6.0F, -5.0F, 6, 6, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -4.0F, -4.0F, -6.0F, 3, 3, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 1.0F, -4.0F, -6.0F, 3, 3, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, 1.0F, -5.0F, -3.0F, 4, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -5.0F, -5.0F, -3.0F, 4, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -2.0F, -7.0F, -4.0F, 4, 8, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -2.0F, -7.0F, 1.0F, 4, 8, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, 1.0F, -4.0F, 2.0F, 4, 3, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -5.0F, -5.0F, 2.0F, 4, 3, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the scale argument f5 is used; the other arguments are ignored.
			bone.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields of the given part directly.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("ancient_realms3:textures/clade_angry_overlay.png");

		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_212842_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			this.func_215333_a(GLOW_TEXTURE);
			GlStateManager.enableBlend();
			GlStateManager.disableAlphaTest();
			// ONE/ONE blending adds the overlay colour to what is already drawn, so black pixels
			// in the overlay leave the base model unchanged.
			GlStateManager.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
			// When func_82150_aj is true, depth writes are turned off for the overlay.
			if (entityIn.func_82150_aj()) {
				GlStateManager.depthMask(false);
			} else {
				GlStateManager.depthMask(true);
			}
			// The packed value is split into two lightmap coordinates: 61680 % 65536 = 61680 and
			// 61680 / 65536 = 0. Both go to GL_TEXTURE1, so the overlay uses this fixed value
			// instead of the entity's own light.
			int i = 61680;
			int j = i % 65536;
			int k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
			GameRenderer gamerenderer = Minecraft.func_71410_x().field_71460_t;
			// func_191514_d is switched to true only while the overlay model is drawn.
			gamerenderer.func_191514_d(true);
			this.func_215332_c().func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			gamerenderer.func_191514_d(false);
			// The same split restores the lightmap from func_70070_b so the entity's own light is
			// back for later drawing. The depth mask, blend and alpha test are then reset, because
			// GL state is shared with everything drawn afterwards.
			i = entityIn.func_70070_b();
			j = i % 65536;
			k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			this.func_215334_a(entityIn);
			GlStateManager.depthMask(true);
			GlStateManager.disableBlend();
			GlStateManager.enableAlphaTest();
		}

		@Override
		public boolean func_177142_b() {
			return false;
		}
	}
}
