/*
 * Registers a flying hostile mob with the mod's element system, together with a spawn egg, spawn
 * entries in six named biomes and, on the client, a renderer that draws a box model plus an
 * additive glowing overlay. initElements must run before init and before the renderer is used,
 * because both read the static entity field, which stays null until then. CustomEntity swaps in
 * flying movement and navigation, layers targeting and movement goals by priority, and hands its
 * position and world to external procedures on death and on each call of func_70030_z.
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
public class TanculaEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Shared EntityType, null until initElements runs; the spawn egg supplier, the biome spawn
	 * entries, the placement registration and the packet constructor of CustomEntity all read it,
	 * so each depends on initElements having run first.
	 */
	public static EntityType entity = null;

	public TanculaEntity(AncientRealms3ModElements instance) {
		super(instance, 512);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The normal factory and the client factory both point at CustomEntity constructors; the
		// client one builds from a spawn packet, which matches the packet returned by
		// func_213297_N. Tracking range is 64, update interval 3, size 1.8 by 0.8, and velocity
		// updates are sent to clients.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
						.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.8F, 0.8F).func_206830_a("tancula").setRegistryName("tancula");
		// A supplier is added rather than the value, so the list reads whatever entity holds when
		// it is invoked.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's primary and secondary colours as packed RGB values;
		// the egg spawns the same shared entity type.
		elements.items.add(() -> new SpawnEggItem(entity, -14013910, -7680, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("tancula_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, and only those whose registry key equals one of the
		// six ancient_realms3 names reach the add below; all others hit the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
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
			// Spawn weight 5 with a group size of exactly 1 (minimum 1, maximum 1), added to the
			// biome's MONSTER list.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 1));
		}
		// Placement is registered once after the loop and applies wherever the type spawns: on the
		// ground, using the heightmap that ignores leaves, with MobEntity::func_223315_a as the
		// spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The third argument, 1.8, is the shadow size; the anonymous subclass's initializer
		// attaches the glow layer so every CustomEntity is drawn twice.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelTancula(), 1.8f) {
					{
						this.func_177094_a(new GlowingLayer<>(this));
					}

					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// Base texture; the overlay texture is drawn separately by GlowingLayer.
						return new ResourceLocation("ancient_realms3:textures/tancula.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet's contents and builds from the shared static type, so it works
			// only after initElements.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Flying versions of the movement controller and navigator let move targets lie above
			// the ground; the charge goal below steers directly through field_70765_h.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target selection: priority 1 retaliates against attackers, configured with this
			// class; priority 2 picks the nearest player with both the sight check and the
			// nearby-only restriction turned off.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Charge goal; claiming the MOVE flag keeps the random walking goals at priorities 6
			// and 7, which also use MOVE, from running while it is active.
			this.field_70714_bg.func_75776_a(3, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					// Starts only when there is an attack target and the movement controller's
					// func_75640_a check is false.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				public boolean func_75253_b() {
					// Keeps running while that same check is true and the target still exists and
					// passes func_70089_S.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1.0F);
					// On start, points the controller at a position taken from the target with
					// argument 1.0, at speed 1.0.
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// If the bounding boxes overlap, it attacks; otherwise it re-aims only when
					// func_70068_e gives less than 64, and beyond that the earlier move target
					// stays in place.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distance = CustomEntity.this.func_70068_e(livingentity);
						if (distance < 64) {
							Vec3d vec3d = livingentity.func_174824_e(1.0F);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0);
						}
					}
				}
			});
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1.2, 20) {
				@Override
				protected Vec3d func_190864_f() {
					// Picks a point up to 16 away on each axis, including y, so wander targets can
					// lie in the air; for example, nextFloat 0.75 gives (0.75*2-1)*16 = +8. Speed
					// is 1.2 and the chance value is 20.
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Second wander goal with default target choice; both wander goals need MOVE, so only
			// one runs at a time.
			this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1.0));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up by name on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:tancula_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:tancula_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:tancula_death"));
		}

		/**
		 * Empty body, so fall distance is never turned into damage here.
		 */
		@Override
		public void func_180430_e(float fallDistance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source constant is refused before super runs; every other
			// source goes through normally.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// After the normal death handling, position and world go to SOSBulletHitProcedure; the
			// map keys must match the names that procedure reads.
			super.func_70645_a(source);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", this.field_70165_t);
				$_dependencies.put("y", this.field_70163_u);
				$_dependencies.put("z", this.field_70161_v);
				$_dependencies.put("world", this.field_70170_p);
				SOSBulletHitProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// Runs after super on each call and also passes the entity itself, so
			// DayDissapearProcedure can act on this instance.
			super.func_70030_z();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				$_dependencies.put("x", this.field_70165_t);
				$_dependencies.put("y", this.field_70163_u);
				$_dependencies.put("z", this.field_70161_v);
				$_dependencies.put("world", this.field_70170_p);
				DayDissapearProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Base values set here are 0.3, 60, 0, 7 and 0.3. The first three are set only if the
			// attribute already exists; the last two are registered when missing, because without
			// that the lookup on the following line would return null and the set call would fail.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Whatever value is passed, super always receives true, so this flag cannot be cleared
			// through this method.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied on every call, after super has run.
			this.func_189654_d(true);
		}
	}

	/**
	 * A single bone holds nine boxes on a 128 by 128 texture; rendering draws only that bone at
	 * the given scale.
	 */
	public static class ModelTancula extends EntityModel<Entity> {
		private final RendererModel bone;

		public ModelTancula() {
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new RendererModel(this);
			// Pivot is at y 24, so box coordinates are relative to that point.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			// Main body: starting at (-12,-24,-20) with size 24x24x40, it spans x -12..12, y
			// -24..0 and z -20..20.
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -12.0F, -24.0F, -20.0F, 24, 24, 40, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -16.0F, -16.0F, -24.0F, 12, 12, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 4.0F, -16.0F, -24.0F, 12, 12, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 96, 4.0F, -20.0F, -8.0F, 16, 16, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 96, -20.0F, -20.0F, -8.0F, 16, 16, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 80, -8.0F, -28.0F, 0.0F, 16, 32, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 72, 84, -8.0F, -28.0F, -16.0F, 16, 32, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 64, 100, 0.0F, -14.0F, 8.0F, 16, 12, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 100, -16.0F, -18.0F, 8.0F, 16, 12, 16, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			bone.func_78785_a(scale);
		}

		/**
		 * Sets the three rotation angles on the given part.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Passes everything to super unchanged, so the bone gets no animation of its own.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}

	/**
	 * Redraws the parent model with the overlay texture, additive blending and full-bright light,
	 * then restores the entity's light and GL state.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("ancient_realms3:textures/tancula_overlay.png");

		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_212842_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			this.func_215333_a(GLOW_TEXTURE);
			GlStateManager.enableBlend();
			GlStateManager.disableAlphaTest();
			// ONE, ONE blending adds the overlay's colour onto what is already drawn, so black
			// overlay pixels change nothing.
			GlStateManager.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
			// When func_82150_aj is true, depth writes are turned off so the glow does not block
			// what lies behind it.
			if (entityIn.func_82150_aj()) {
				GlStateManager.depthMask(false);
			} else {
				GlStateManager.depthMask(true);
			}

			// Full-bright lightmap coordinates while drawing the glow texture
			int i = 61680;
			// Splits the packed value into two lightmap coordinates: 61680 % 65536 is 61680 and
			// 61680 / 65536 is 0.
			int j = i % 65536;
			int k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, j, k);
			GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
			GameRenderer gamerenderer = Minecraft.func_71410_x().field_71460_t;
			// Turned on just for the overlay draw and off right after it.
			gamerenderer.func_191514_d(true);
			this.func_215332_c().func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			gamerenderer.func_191514_d(false);
			// Restores the entity's own packed light from func_70070_b, split the same way, so
			// later drawing uses normal lighting.
			i = entityIn.func_70070_b();
			j = i % 65536;
			k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, j, k);
			this.func_215334_a(entityIn);
			// Puts depth writes, blending and alpha testing back as they were before this layer,
			// whichever depth branch ran above.
			GlStateManager.depthMask(true);
			GlStateManager.disableBlend();
			GlStateManager.enableAlphaTest();
		}

		@Override
		public boolean func_177142_b() {
			// Returns false for every entity.
			return false;
		}

	}

}
