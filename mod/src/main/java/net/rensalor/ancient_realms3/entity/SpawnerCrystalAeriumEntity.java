/*
 * Defines a crystal-like creature for the mod: it registers the entity type and its spawn egg, a
 * client renderer with an additive glow overlay, the creature's behaviour and a block model of two
 * crystal clusters. The static field entity is the shared link. initElements fills it, and both
 * registry suppliers and the network spawn constructor read it later, so initElements must run
 * before any of them is used. The constructor subscribes the instance to the mod event bus, which
 * is how registerModels receives the model registry event on the client. Each tick the creature
 * hands its position and world to an external procedure.
 */
package net.rensalor.ancient_realms3.entity;

import com.mojang.blaze3d.platform.GLX;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.SpawnerCrystalSugareniaOnEntityTickUpdateProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class SpawnerCrystalAeriumEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until initElements runs. Every reader dereferences it only when called, not when
	 * the class loads.
	 */
	public static EntityType entity = null;
	public SpawnerCrystalAeriumEntity(AncientRealms3ModElements instance) {
		super(instance, 463);
		// Without this registration the @SubscribeEvent method registerModels would never be
		// invoked, and no renderer would be bound to CustomEntity.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a CREATURE-class type with tracking range 64, update interval 3, velocity updates
		// and a 0.6 by 1.8 size. The custom client factory routes client-side creation through the
		// packet constructor of CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f))
						.func_206830_a("spawner_crystal_aerium").setRegistryName("spawner_crystal_aerium");
		// The lambda reads the static field when the registry calls it, so it sees the value
		// assigned just above rather than the initial null.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The egg is constructed inside the supplier because it needs the already-built entity
		// type. The two int arguments are the egg colours, passed through unchanged.
		elements.items.add((Supplier<Item>)
				() -> new SpawnEggItem(entity, -3355444, -3342337, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
						.setRegistryName("spawner_crystal_aerium_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory runs once per render manager and returns an anonymous MobRenderer drawing
		// ModelSpawnerCrystal2 with a 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelSpawnerCrystal2(), 0.5f) {
				{
					// The instance initializer attaches the glow layer to this renderer as soon as
					// the renderer is built, so every instance carries the overlay.
					this.func_177094_a(new GlowingLayer<>(this));
				}

				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// The same base texture is returned for every entity, so the creature has no
					// per-instance skin variation.
					return new ResourceLocation("ancient_realms3:textures/spawnercrystalaerium.png");
				}
			};
		});
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation(
				"ancient_realms3:textures/spawnercrystalaeriumoverlay.png");
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}
		/**
		 * Draws the model a second time with the overlay texture, using ONE/ONE additive blending
		 * so the overlay only brightens the base skin. It then restores every piece of GL state it
		 * changed, so later rendering is unaffected.
		 */
		public void func_212842_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks,
				float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			this.func_215333_a(GLOW_TEXTURE);
			GlStateManager.enableBlend();
			GlStateManager.disableAlphaTest();
			GlStateManager.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
			if (entityIn.func_82150_aj()) {
				GlStateManager.depthMask(false);
			} else {
				GlStateManager.depthMask(true);
			}
			// Full-bright lightmap coordinates for the overlay
			int i = 61680;
			// The packed value splits into two coordinates: 61680 % 65536 = 61680 and 61680 /
			// 65536 = 0, giving j = 61680 and k = 0.
			int j = i % 65536;
			int k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
			GameRenderer gamerenderer = Minecraft.func_71410_x().field_71460_t;
			// The true/false pair brackets only the model draw, so the setting cannot leak past
			// this layer.
			gamerenderer.func_191514_d(true);
			this.func_215332_c().func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,
					scale);
			gamerenderer.func_191514_d(false);
			// The entity's own packed light value is split the same way and restored, so later
			// draws are lit normally rather than at full brightness.
			i = entityIn.func_70070_b();
			j = i % 65536;
			k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			this.func_215334_a(entityIn);
			GlStateManager.depthMask(true);
			GlStateManager.disableBlend();
			GlStateManager.enableAlphaTest();
		}
		public boolean func_177142_b() {
			return false;
		}
	}
	/**
	 * Overrides the creature's AI goals, sounds, damage handling, per-tick hook and attributes.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet is ignored, and the type comes from the static field. A client spawn
		 * therefore requires initElements to have run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence. Melee attack at speed 1.2 outranks wandering at speed
			// 1, and HurtByTargetGoal goes into the separate target selector field_70715_bh.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, whatever the closest player's position.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up in the Forge registry on every call, by a vanilla sound id.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Each listed source is refused before super is reached, leaving health untouched. For
			// example, a hit whose func_76364_f() is an ArrowEntity returns false at once. Any
			// other source falls through to normal damage handling.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Runs super first, then builds a fresh map on every call. Its keys "entity", "x", "y",
		 * "z" and "world" must match the names the procedure reads.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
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
			SpawnerCrystalSugareniaOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if present, to base values 0, 120 and 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered when absent, so the unconditional set on the next line
			// never dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
	}
	/**
	 * The model is two identical clusters of five 6x16x6 boxes under one root, bone13. Rendering
	 * the root draws every child with its parent's transforms applied.
	 */
	public static class ModelSpawnerCrystal2 extends EntityModel {
		private final RendererModel bone13;
		private final RendererModel bone6;
		private final RendererModel bone5;
		private final RendererModel bone4;
		private final RendererModel bone3;
		private final RendererModel bone2;
		private final RendererModel bone;
		private final RendererModel bone7;
		private final RendererModel bone8;
		private final RendererModel bone9;
		private final RendererModel bone10;
		private final RendererModel bone11;
		private final RendererModel bone12;
		public ModelSpawnerCrystal2() {
			// The texture is 64 by 64, and every box maps from texture offset 0,0.
			field_78090_t = 64;
			field_78089_u = 64;
			bone13 = new RendererModel(this);
			// The root pivot sits at 24 on the vertical axis, and all other parts hang from it.
			bone13.func_78793_a(0.0F, 24.0F, 0.0F);
			bone6 = new RendererModel(this);
			bone6.func_78793_a(-0.25F, -6.0F, 0.0F);
			bone13.func_78792_a(bone6);
			bone5 = new RendererModel(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			bone6.func_78792_a(bone5);
			// The first cluster under bone6 has one upright box. Four more tilt by ±0.3491 on the
			// first or third rotation axis, and bone2 also shifts its pivot by 0.5 and -2.5.
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 0, -2.7435F, -16.7048F, -3.0F, 6, 16, 6, 0.0F, false));
			bone4 = new RendererModel(this);
			bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			bone6.func_78792_a(bone4);
			setRotationAngle(bone4, 0.3491F, 0.0F, 0.0F);
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 0, -2.7435F, -17.0901F, -4.0202F, 6, 16, 6, 0.0F, false));
			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			bone6.func_78792_a(bone3);
			setRotationAngle(bone3, -0.3491F, 0.0F, 0.0F);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -2.7435F, -17.1746F, -1.671F, 6, 16, 6, 0.0F, false));
			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 0.5F, -2.5F);
			bone6.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.3491F);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -1.8943F, -17.5599F, -0.5F, 6, 16, 6, 0.0F, false));
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 0.0F, 0.0F);
			bone6.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.0F, -0.3491F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.6026F, -17.0036F, -3.0F, 6, 16, 6, 0.0F, false));
			bone7 = new RendererModel(this);
			// bone7 repeats bone6's five boxes exactly, with its pivot 33 units further along the
			// vertical axis (-39 instead of -6). It is rotated 3.1416 on the first axis and 0.7854
			// on the second.
			bone7.func_78793_a(-0.25F, -39.0F, 0.0F);
			bone13.func_78792_a(bone7);
			setRotationAngle(bone7, 3.1416F, 0.7854F, 0.0F);
			bone8 = new RendererModel(this);
			bone8.func_78793_a(0.0F, 0.0F, 0.0F);
			bone7.func_78792_a(bone8);
			bone8.field_78804_l.add(new ModelBox(bone8, 0, 0, -2.7435F, -16.7048F, -3.0F, 6, 16, 6, 0.0F, false));
			bone9 = new RendererModel(this);
			bone9.func_78793_a(0.0F, 0.0F, 0.0F);
			bone7.func_78792_a(bone9);
			setRotationAngle(bone9, 0.3491F, 0.0F, 0.0F);
			bone9.field_78804_l.add(new ModelBox(bone9, 0, 0, -2.7435F, -17.0901F, -4.0202F, 6, 16, 6, 0.0F, false));
			bone10 = new RendererModel(this);
			bone10.func_78793_a(0.0F, 0.0F, 0.0F);
			bone7.func_78792_a(bone10);
			setRotationAngle(bone10, -0.3491F, 0.0F, 0.0F);
			bone10.field_78804_l.add(new ModelBox(bone10, 0, 0, -2.7435F, -17.1746F, -1.671F, 6, 16, 6, 0.0F, false));
			bone11 = new RendererModel(this);
			bone11.func_78793_a(0.0F, 0.5F, -2.5F);
			bone7.func_78792_a(bone11);
			setRotationAngle(bone11, 0.0F, 0.0F, 0.3491F);
			bone11.field_78804_l.add(new ModelBox(bone11, 0, 0, -1.8943F, -17.5599F, -0.5F, 6, 16, 6, 0.0F, false));
			bone12 = new RendererModel(this);
			bone12.func_78793_a(0.0F, 0.0F, 0.0F);
			bone7.func_78792_a(bone12);
			setRotationAngle(bone12, 0.0F, 0.0F, -0.3491F);
			bone12.field_78804_l.add(new ModelBox(bone12, 0, 0, -3.6026F, -17.0036F, -3.0F, 6, 16, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is rendered, and f5 is forwarded as the scale. Both clusters draw
			// through it as its children.
			bone13.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields directly and is used only during construction, so these
		 * tilts never change afterwards.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Copies f2 straight into the root's second rotation field each time angles are set.
			// Whatever f2 carries therefore spins the whole model, both clusters together.
			this.bone13.field_78796_g = f2;
		}
	}
}
