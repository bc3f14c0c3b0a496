/*
 * Defines a hostile crystal mob, its spawn egg and its client renderer. initElements builds the
 * EntityType into the static entity field and queues the type and the egg on the shared elements
 * lists. registerModels binds a renderer that draws ModelSpawnerCrystal2 with a GlowingLayer
 * overlay. CustomEntity sets its goals, attributes and sounds, refuses several damage sources, and
 * on each func_70030_z call hands its position and world to
 * SpawnerCrystalSugareniaOnEntityTickUpdateProcedure.
 */
package net.rensalor.ancient_realms3.entity;

import com.mojang.blaze3d.platform.GLX;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.HashMap;
import java.util.Map;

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
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class SpawnerCrystalSugareniaEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until initElements runs. The packet constructor of CustomEntity and the spawn egg
	 * both read it, so neither works before then.
	 */
	public static EntityType entity = null;
	public SpawnerCrystalSugareniaEntity(AncientRealms3ModElements instance) {
		super(instance, 462);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed twice: once as the normal factory and once as the client
		// factory, which resolves to the packet constructor. The size is 0.6 by 1.8, and the
		// type's id and registry name use the same string.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f))
						.func_206830_a("spawner_crystal_sugarenia").setRegistryName("spawner_crystal_sugarenia");
		// The lambda reads entity only when it is called, so it picks up the value assigned just
		// above.
		elements.entities.add(() -> entity);
		// The egg is built inside a supplier, so it is created only when the elements list is
		// drained. By then entity is non-null.
		elements.items.add(() -> new SpawnEggItem(entity, -3355444, -13057,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("spawner_crystal_sugarenia_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each call of the factory builds a new MobRenderer with its own ModelSpawnerCrystal2
		// instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelSpawnerCrystal2(), 0.5f) {
				{
					// This instance initializer runs when the renderer is built. The layer is
					// given the renderer itself so it can fetch and redraw the same model.
					this.func_177094_a(new GlowingLayer<>(this));
				}

				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// This is the base texture. The glowing overlay texture is held separately in
					// GlowingLayer.
					return new ResourceLocation("ancient_realms3:textures/spawnercrystalsugarenia.png");
				}
			};
		});
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("ancient_realms3:textures/spawnercrystalsugareniaoverlay.png");
	
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}
	
		/**
		 * Draws the model a second time with the overlay texture, using additive blending and a
		 * fixed lightmap value. It then puts the entity's own lightmap value back and restores
		 * blend, alpha-test and depth-mask state so later rendering is unaffected.
		 */
		public void func_212842_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float partialTicks, float scale) {
			this.func_215333_a(GLOW_TEXTURE);
			GlStateManager.enableBlend();
			GlStateManager.disableAlphaTest();
			// ONE/ONE blending adds the overlay's colour onto what is already drawn, so dark
			// texels leave the base texture visible.
			GlStateManager.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
			// Depth writes are turned off while func_82150_aj() is true and left on otherwise.
			if (entityIn.func_82150_aj()) {
				GlStateManager.depthMask(false);
			} else {
				GlStateManager.depthMask(true);
			}
			// Full-bright lightmap coordinates for the glowing overlay
			int i = 61680;
			// With i = 61680, j = 61680 % 65536 = 61680 and k = 61680 / 65536 = 0. These two
			// halves are sent as the second texture unit's coordinates.
			int j = i % 65536;
			int k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
	
			// Calls on the shared GameRenderer with true before drawing and with false after, so
			// the model draw sits between the pair.
			GameRenderer gamerenderer = Minecraft.func_71410_x().field_71460_t;
			gamerenderer.func_191514_d(true);
			// Per the model class below, this draws bone13 and therefore every bone under it.
			this.func_215332_c().func_78088_a(entityIn, limbSwing, limbSwingAmount, netHeadYaw, headPitch,
					partialTicks, scale);
			gamerenderer.func_191514_d(false);
	
			// The entity's own func_70070_b value is split into the same two halves, so the fixed
			// value set above does not carry over to later draws.
			i = entityIn.func_70070_b();
			j = i % 65536;
			k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			this.func_215334_a(entityIn);
	
			// Depth mask, blending and alpha test go back to their defaults whichever branch was
			// taken above.
			GlStateManager.depthMask(true);
			GlStateManager.disableBlend();
			GlStateManager.enableAlphaTest();
		}
	
		@Override
		public boolean func_177142_b() {
			return false;
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Takes its EntityType from the static field. If initElements has not run yet, null is
			// passed to the superclass.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals with a lower priority number are preferred by the selector. Melee attack (1)
			// outranks wandering (2), looking around (4) and swimming (5). HurtByTargetGoal goes
			// into the separate field_70715_bh selector.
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
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by id in the Forge sound registry on every call and cast
			// to SoundEvent.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false without reaching the superclass when the source's func_76364_f() is an
			// ArrowEntity or a PotionEntity. It does the same when the source is one of four
			// shared DamageSource constants.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// These are identity checks, so only those exact constant instances are refused. A
			// separately built source of the same kind passes through to super.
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

		@Override
		public void func_70030_z() {
			// The superclass runs first, then the procedure is called on every invocation of this
			// method.
			super.func_70030_z();
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			// A new map is built on each call. The procedure receives these values under the keys
			// "entity", "x", "y", "z" and "world", so renaming a key changes what it sees under
			// that name.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			SpawnerCrystalSugareniaOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// The superclass sets up the attribute map first. Each of the next three values is
			// applied only if its attribute exists.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// field_111264_e is registered when it is absent, so the unconditional call below
			// always finds an instance to set to 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
	}

	/**
	 * A root bone13 holds two groups of five 6x16x6 boxes. bone6 sits at y -6, while bone7 sits at
	 * y -39 and is rotated on x and y. The five children of bone7 (bone8 to bone12) copy the
	 * offsets, box positions and rotations of bone5, bone4, bone3, bone2 and bone.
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
			// Both values are set to 64. Every box uses texture offset 0,0 on this grid.
			field_78090_t = 64;
			field_78089_u = 64;
	
			bone13 = new RendererModel(this);
			bone13.func_78793_a(0.0F, 24.0F, 0.0F);
			
	
			bone6 = new RendererModel(this);
			bone6.func_78793_a(-0.25F, -6.0F, 0.0F);
			bone13.func_78792_a(bone6);
			
	
			bone5 = new RendererModel(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			bone6.func_78792_a(bone5);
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
			// Only the root is drawn, because every other bone was attached under it through
			// func_78792_a. Drawing bone13 therefore draws the whole crystal.
			bone13.func_78785_a(f5);
		}
	
		/**
		 * Writes the three rotation fields directly. The constructor calls it once per bone, so
		 * the pose stays fixed apart from bone13's spin.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Spin the whole crystal with the entity's age
			bone13.field_78796_g = f2;
		}
	}
}
