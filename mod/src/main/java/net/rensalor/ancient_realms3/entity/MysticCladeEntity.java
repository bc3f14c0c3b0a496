/*
 * Defines a flying, ranged mob named "mystic_clade", with its spawn egg and a client renderer that
 * draws a box model and then an additive overlay. The constructor registers the element on the mod
 * event bus, so registerModels runs when ModelRegistryEvent fires. initElements builds the
 * EntityType into the shared static field and adds suppliers to the element lists. The
 * spawn-packet constructor and the egg both read that field, so initElements must run before
 * either is used. Each tick, CustomEntity forces its no-gravity state back on, and it fires
 * through AzarianGuardianRangedItem.shoot.
 */
package net.rensalor.ancient_realms3.entity;

import com.mojang.blaze3d.platform.GLX;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.Random;
import java.util.function.Supplier;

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
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.AzarianGuardianRangedItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class MysticCladeEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until initElements runs; the suppliers below read it only when they are called.
	 */
	public static EntityType entity = null;

	public MysticCladeEntity(AncientRealms3ModElements instance) {
		super(instance, 510);
		// Registering the instance, not the class, is what lets the non-static @SubscribeEvent
		// method registerModels receive events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	public void initElements() {
		// The hitbox is 0.5 by 0.5, the tracking range is 64 and updates go out every 3 ticks. The
		// client factory routes spawns through the packet constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("mystic_clade")
				.setRegistryName("mystic_clade");
		// A supplier is stored instead of the value, so whoever consumes the list later sees the
		// type assigned above.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it captures the entity field at the moment the
		// supplier is called.
		elements.items
				.add(() -> new SpawnEggItem(entity, -3092272, -26113, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("mystic_clade_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f argument is the shadow size passed to MobRenderer.
			return new MobRenderer(renderManager, new ModelClade(), 0.5f) {
				{
					// This instance initializer adds the glow layer to the renderer as it is
					// constructed.
					this.func_177094_a(new GlowingLayer<>(this));
				}
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/clade_mystic.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity implements IRangedAttackMob {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Uses the static type, which is still null if initElements has not yet run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Both the flying controller and the flying navigator are needed for paths to move
			// along the vertical axis as well.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		protected void func_184651_r() {
			super.func_184651_r();
			// A wander goal at priority 1 with speed 0.8 and chance 20. The overridden target adds
			// up to ±16 blocks on each axis, vertical included. For example, a nextFloat of 0.75
			// gives (1.5 − 1) × 16 = +8 blocks.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8, 20) {
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = CustomEntity.this.field_70163_u + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z = CustomEntity.this.field_70161_v + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			// Target selection at priority 3 picks the nearest player.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { this.getClass() }));
			// This shares priority 1 with wandering. It uses speed 1.25, an attack interval of 20
			// ticks and a maximum attack distance of 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					// Continuing re-checks the start condition on every tick, so the goal drops
					// out as soon as that condition fails.
					return this.func_75250_a();
				}
			});
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public SoundEvent func_184639_G() {
			// Each call looks the sound up by id in the registry again.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clade_mystical_ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clade_mystical_hurt"));
		}

		public SoundEvent func_184615_bR() {
			// This hook reuses the ambient sound id.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clade_mystical_ambient"));
		}

		/**
		 * The body is empty, so nothing happens here for any fall distance.
		 */
		public void func_180430_e(float fallDistance, float damageMultiplier) {
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();

			// The base attributes are set only if the superclass registered them; missing ones are
			// skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);

			// The attribute is registered first when absent, so the unconditional set on the next
			// line cannot hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);

			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			// Every ranged attack goes to the shared shoot helper, and distanceFactor is ignored.
			AzarianGuardianRangedItem.shoot(this, target);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and true is always passed, so outside callers cannot turn
			// the state off.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// The state is set again after super's tick, so anything super changed is undone every
			// tick.
			func_189654_d(true);
		}
	}

	/**
	 * A single bone holding nine boxes on a 32 by 32 texture. The boxes use two UV origins: (0,0)
	 * for the first three and (0,16) for the rest.
	 */
	public static class ModelClade extends EntityModel<Entity> {
		private final RendererModel bone;

		public ModelClade() {
			field_78090_t = 32;
			field_78089_u = 32;

			bone = new RendererModel(this);
			// The pivot at y 24 places the box coordinates, which mostly lie between −7 and 1,
			// relative to that point.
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
			// Only the last argument is used: the whole bone is rendered at scale f5, and the
			// other values do not move anything.
			bone.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields of a part directly, in x, y, z order.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// This only delegates, so no part is animated.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("ancient_realms3:textures/clademysticoverlay.png");

		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_212842_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks,
								   float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Bind the glowing texture
			this.func_215333_a(GLOW_TEXTURE);
			// Render the model with the glowing texture
			GlStateManager.enableBlend();
			GlStateManager.disableAlphaTest();
			// ONE/ONE blending adds the overlay colours onto what is already drawn, so dark texels
			// change little.
			GlStateManager.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);

			// Depth writes are turned off while the entity flag is set and on otherwise; either
			// way they are turned back on at the end.
			if (entityIn.func_82150_aj()) {
				GlStateManager.depthMask(false);
			} else {
				GlStateManager.depthMask(true);
			}

			// Packed light value: j = 61680 % 65536 = 61680 and k = 61680 / 65536 = 0. These are
			// sent as the second texture unit's coordinates.
			int i = 61680;
			int j = i % 65536;
			int k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float)j, (float)k);
			GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
			GameRenderer gamerenderer = Minecraft.func_71410_x().field_71460_t;
			// This toggle brackets only the model draw and is switched back off right afterwards.
			gamerenderer.func_191514_d(true);
			this.func_215332_c().func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			gamerenderer.func_191514_d(false);
			// The entity's own packed value is split the same way and restored, so later draws do
			// not keep the fixed value.
			i = entityIn.func_70070_b();
			j = i % 65536;
			k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float)j, (float)k);
			this.func_215334_a(entityIn);

			// Depth writes, blending and alpha testing are put back to what the rest of rendering
			// expects.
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
