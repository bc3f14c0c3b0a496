/*
 * Registers a creature entity type named falling_star, a client renderer for it, and a flat
 * star-shaped model that spins over time. The constructor subscribes this element to the mod event
 * bus so registerModels receives ModelRegistryEvent on the client. initElements fills the static
 * entity field that CustomEntity's packet constructor later reads, so it must run before any spawn
 * packet arrives. CustomEntity refuses several damage sources and, on death, hands its position
 * and world to FallingStarPlacingStarProcedure.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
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
import net.rensalor.ancient_realms3.procedures.FallingStarPlacingStarProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class FallingStarEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until initElements runs; the supplier and the packet constructor both read it at call
	 * time, so they only see the built type after that.
	 */
	public static EntityType entity = null;

	public FallingStarEntity(AncientRealms3ModElements instance) {
		super(instance, 497);
		// Without this registration the @SubscribeEvent method below is never invoked, and no
		// renderer is set up for the entity.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves twice: as the normal factory and as the custom client factory,
		// where it resolves to the packet constructor. The size is 0.6 by 1.8.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f))
						.func_206830_a("falling_star").setRegistryName("falling_star");
		// A supplier rather than the value, so entity is read only when the registrar asks for it.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each render manager gets a new MobRenderer with a shadow size of 0.5, drawn with the
		// star_mob texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelfalling_star(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/star_mob.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet's contents are ignored and the static type is reused, so entity must already
		 * be assigned.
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
			// Spawning goes through NetworkHooks so the client builds the entity with the custom
			// client factory set above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The only goal added: a RandomWalkingGoal at priority 1 with a speed argument of 0.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The first three checks test the func_76364_f() result, so a hit from an arrow, a
			// player or a thrown potion returns false before the base class sees it.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// The last three checks compare by identity against fixed DamageSource constants.
			// Anything else, including a null func_76364_f() result, falls through to super.
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			source.func_76346_g();
			{
				double x = CustomEntity.this.field_70165_t;
				double y = CustomEntity.this.field_70163_u;
				double z = CustomEntity.this.field_70161_v;
				Entity entity = CustomEntity.this;
				World world = CustomEntity.this.field_70170_p;
				// The procedure receives its inputs only through this map, keyed by these strings.
				// For a star at (10.5, 64, -3.2) it gets those three values as boxed doubles, plus
				// the world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				FallingStarPlacingStarProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Three attributes are set to 0, 1 and 0 only if present. field_111264_e is registered
			// when absent and then set to 3, so that final lookup cannot return null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class Modelfalling_star extends EntityModel<Entity> {
		private final RendererModel Base;
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel bone3;
		private final RendererModel bone4;
		private final RendererModel bone5;
		private final RendererModel bone6;
		private final RendererModel bone7;
		private final RendererModel bone8;
		private final RendererModel bone9;
		private final RendererModel bone10;
		private final RendererModel bone11;
		private final RendererModel bone12;
		private final RendererModel bone13;

		/**
		 * Thirteen one-unit-thick boxes sit at y -9 in bones pivoted at (0, 8, 0) under Base.
		 * Together they form a flat star spanning -8 to 8 on x and z: a 6 by 6 centre, then pieces
		 * narrowing to widths 4, 2 and 1 outward along each axis. Along +x, for example, they
		 * cover 3..5, 5..7 and 7..8.
		 */
		public Modelfalling_star() {
			field_78090_t = 32;
			field_78089_u = 32;
			Base = new RendererModel(this);
			Base.func_78793_a(0.0F, 16.0F, 0.0F);
			// -1.5708 is about minus a quarter turn in radians around x, which stands the flat
			// star on edge.
			setRotationAngle(Base, -1.5708F, 0.0F, 0.0F);
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.0F, -9.0F, -3.0F, 6, 1, 6, 0.0F, false));
			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 8, 8, -5.0F, -9.0F, -2.0F, 2, 1, 4, 0.0F, false));
			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 7, 3.0F, -9.0F, -2.0F, 2, 1, 4, 0.0F, false));
			bone4 = new RendererModel(this);
			bone4.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 12, 13, -2.0F, -9.0F, 3.0F, 4, 1, 2, 0.0F, false));
			bone5 = new RendererModel(this);
			bone5.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 13, -2.0F, -9.0F, -5.0F, 4, 1, 2, 0.0F, false));
			bone6 = new RendererModel(this);
			bone6.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 16, 7, -1.0F, -9.0F, -7.0F, 2, 1, 2, 0.0F, false));
			bone7 = new RendererModel(this);
			bone7.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone7);
			bone7.field_78804_l.add(new ModelBox(bone7, 16, 16, -1.0F, -9.0F, 5.0F, 2, 1, 2, 0.0F, false));
			bone8 = new RendererModel(this);
			bone8.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone8);
			bone8.field_78804_l.add(new ModelBox(bone8, 8, 16, -7.0F, -9.0F, -1.0F, 2, 1, 2, 0.0F, false));
			bone9 = new RendererModel(this);
			bone9.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone9);
			bone9.field_78804_l.add(new ModelBox(bone9, 0, 16, 5.0F, -9.0F, -1.0F, 2, 1, 2, 0.0F, false));
			bone10 = new RendererModel(this);
			bone10.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone10);
			bone10.field_78804_l.add(new ModelBox(bone10, 0, 7, -0.5F, -9.0F, -8.0F, 1, 1, 1, 0.0F, false));
			bone11 = new RendererModel(this);
			bone11.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone11);
			bone11.field_78804_l.add(new ModelBox(bone11, 0, 4, -0.5F, -9.0F, 7.0F, 1, 1, 1, 0.0F, false));
			bone12 = new RendererModel(this);
			bone12.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone12);
			bone12.field_78804_l.add(new ModelBox(bone12, 0, 2, -8.0F, -9.0F, -0.5F, 1, 1, 1, 0.0F, false));
			bone13 = new RendererModel(this);
			bone13.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone13);
			bone13.field_78804_l.add(new ModelBox(bone13, 0, 0, 7.0F, -9.0F, -0.5F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only Base is drawn directly; each bone is reached through Base, to which it was
			// passed via func_78792_a.
			Base.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float ticks, float headYaw, float headPitch,
				float f7) {
			super.func_212844_a_(e, f, f1, ticks, headYaw, headPitch, f7);
			// Only the z slot is overwritten, so the constructor's x tilt stays in place. The star
			// turns one radian per 20 ticks: at 40 ticks the value is 2.0, and a full turn takes
			// about 126 ticks.
			this.Base.field_78808_h = ticks / 20;
		}
	}
}
