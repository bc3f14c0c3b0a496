/*
 * Defines a four-legged box-model mob that targets players and anything that hurts it, and fights
 * in melee. initElements stores the built EntityType in the static field entity and queues
 * suppliers for it and a spawn egg into the shared element lists. The packet constructor of
 * CustomEntity reads that field, so initElements must run before any client-side spawn. On the
 * client, registerModels binds CustomEntity to a MobRenderer over Modelswever. The entity's
 * func_70030_z override does the inherited work first, then hands the entity's position and world
 * to SweverPProcedure.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
import net.rensalor.ancient_realms3.procedures.SweverPProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class SweverEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; the spawn egg supplier and the packet constructor
	 * both read it, so neither may be used earlier.
	 */
	public static EntityType entity = null;
	public SweverEntity(AncientRealms3ModElements instance) {
		super(instance, 528);
		// Registering the instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without it no renderer is bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The packet constructor is given as the client factory, and that works only because it
		// falls back to the static field assigned by this statement.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 1.8f))
						.func_206830_a("swever").setRegistryName("swever");
		// Suppliers are queued rather than instances, so each lambda reads entity at the moment it
		// is called, not when it is added.
		elements.entities.add(() -> entity);
		// The egg is likewise built only when its supplier runs, taking the entity type from the
		// static field at that time.
		elements.items.add(() -> new SpawnEggItem(entity, -13906483, -10291810, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("swever_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each CustomEntity is drawn with a fresh Modelswever and a shadow size of 0.9, and the
		// anonymous subclass returns the same texture path for every entity.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelswever(), 0.9f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/swever.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The spawn packet's contents are ignored; the entity is built from the static entity
		 * type, so that field must be set before any spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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
			// Goals are added after the inherited ones, and within each selector a lower number is
			// preferred. Retaliation at 1 beats player search at 2, and melee at 3 beats looking
			// at players at 4.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] {this.getClass()}));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound method looks up a built-in sound by name in the Forge registry on every
			// call instead of keeping the result.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.death"));
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;
			{
				// A fresh map is built on every call, so the procedure never sees values left from
				// an earlier call; x, y and z are the position read after the inherited update has
				// run.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				SweverPProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three base values, 0.3, 30 and 0, are applied only when that attribute
			// already exists, so a missing one is left unset without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute is registered when missing, which keeps the unconditional call
			// after it from dereferencing null; its base value always ends at 6.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	/**
	 * Six parts are built once in the constructor with fixed placements and boxes. Rendering draws
	 * all six, and animation rotates only the four legs, so bone and head never move relative to
	 * the body.
	 */
	public static class Modelswever extends EntityModel<Entity> {
		private final RendererModel leg1;
		private final RendererModel leg3;
		private final RendererModel leg2;
		private final RendererModel leg4;
		private final RendererModel bone;
		private final RendererModel head;

		public Modelswever() {
			this.field_78090_t = 64;
			this.field_78089_u = 80;

			// Each leg is placed at (±6, 8, ±6) by func_78793_a, one per corner, and carries one 4
			// by 16 by 4 box starting at its origin. All four legs share the texture offset 0, 28.
			leg1 = new RendererModel(this);
			leg1.func_78793_a(-6.0F, 8.0F, -6.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false));

			leg3 = new RendererModel(this);
			leg3.func_78793_a(6.0F, 8.0F, -6.0F);
			leg3.field_78804_l.add(new ModelBox(leg3, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false));

			leg2 = new RendererModel(this);
			leg2.func_78793_a(6.0F, 8.0F, 6.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false));

			leg4 = new RendererModel(this);
			leg4.func_78793_a(-6.0F, 8.0F, 6.0F);
			leg4.field_78804_l.add(new ModelBox(leg4, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false));

			// bone and head are both placed at height 24 and use negative y offsets. bone's boxes
			// cover -32 to -24 and -24 to -16, and head's cover -40 to -32 and -32 to -24, so
			// head's lower 16-wide box spans the same height as bone's 6-wide box.
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.0F, -32.0F, -3.0F, 6, 8, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -8.0F, -24.0F, -8.0F, 16, 8, 16, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 56, -8.0F, -40.0F, -8.0F, 16, 8, 16, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 32, -8.0F, -32.0F, -8.0F, 16, 8, 16, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// f5 is passed unchanged to every part and nothing else is applied here, so each
			// part's own placement and angles decide where it is drawn.
			leg1.func_78785_a(f5);
			leg3.func_78785_a(f5);
			leg2.func_78785_a(f5);
			leg4.func_78785_a(f5);
			bone.func_78785_a(f5);
			head.func_78785_a(f5);
		}

		/**
		 * Overwrites the three angle fields of the given part with x, y and z as given.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// The inherited setup runs first, then each leg's angle is overwritten with cos(f)
			// scaled by f1, with opposite signs for the two pairs.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Diagonal leg pairs swing in opposite phase
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// With f = 0 and f1 = 0.5 the cosine is 1, so leg1 and leg4 get -0.5 and leg2 and leg3
			// get 0.5. At f = π the signs swap, and f1 = 0 leaves every leg at 0.
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
