/*
 * Defines a hostile swimming mob, its spawn egg and its client model, registered through the mod's
 * element system. The constructor subscribes the instance to the mod event bus, initElements
 * builds the EntityType into the static entity field and queues suppliers for it and the egg, and
 * registerModels binds CustomEntity to a MobRenderer drawing ModelGelav. CustomEntity installs its
 * own movement controller and SwimmerPathNavigator, sets its goals and attribute values, and hands
 * a dependency map to GelavEntityDiesProcedure from its DamageSource override. Both CustomEntity
 * constructors depend on initElements having already filled the static field.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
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
import net.rensalor.ancient_realms3.procedures.GelavEntityDiesProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class GelavEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until initElements runs; the packet constructor and the spawn egg supplier read it at
	 * call time, so neither works before that.
	 */
	public static EntityType entity = null;
	public GelavEntity(AncientRealms3ModElements instance) {
		super(instance, 533);
		// Without this registration the @SubscribeEvent method below would not receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder gets velocity updates, a tracking range of 64 and an update interval of 3,
		// uses the packet constructor as its client factory, and is registered under the id gelav.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.4f)).func_206830_a("gelav")
						.setRegistryName("gelav");
		// A supplier rather than the value is queued, so the field is read when the element list
		// is consumed.
		elements.entities.add(() -> entity);
		// The SpawnEggItem is built only when this supplier is called, so it captures whatever
		// entity holds at that moment.
		elements.items.add(() -> new SpawnEggItem(entity, -3355393, -13108, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("gelav_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each call of the factory builds a new MobRenderer with a fresh ModelGelav and a fixed
		// texture path.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGelav(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/gelav.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity{
		/**
		 * Client-side path from the spawning packet; it ignores the packet and delegates with the
		 * static EntityType, so initElements must have run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Swims toward the move target, drifting slightly upward while in water
			this.field_70765_h = new MovementController(this){
				// Each call first adds 0.005 to the middle motion component while func_208600_a
				// reports the given fluid tag, then either steers or sets func_70659_e to 0.
				public void func_75641_c() {
		            if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
		                CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
		            }
		
		            // Steering happens only in the MOVE_TO state and while the navigator check
		            // returns false; every other case falls to the zero branch.
		            if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
		               double d0 = this.field_75646_b - CustomEntity.this.field_70165_t;
		               double d1 = this.field_75647_c - CustomEntity.this.field_70163_u;
		               double d2 = this.field_75644_d - CustomEntity.this.field_70161_v;
		               // d1 becomes the middle component of the unit vector toward the target,
		               // within -1 to 1; for offsets 0, 5, 0 the length is 5 and d1 is 1, and for
		               // 3, 0, 4 it is 0.
		               d1 = d1 / (double)MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);
		               // The atan2-style result is turned into degrees by 180/π and offset by -90,
		               // so an offset of d0 = 0, d2 = 1 gives 90 - 90 = 0, and the update is
		               // limited by 90.
		               CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, (float)(MathHelper.func_181159_b(d2, d0) * (double)(180F / (float)Math.PI)) - 90.0F, 90.0F);
		               CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
		               // Combines a 0.125 factor, the current func_70689_ay value and
		               // field_75645_e times the field_111263_d attribute value (0.3 after
		               // attribute setup).
		               CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float)(this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
		               // The middle motion component grows by that value times d1 times 0.1; with
		               // value 0.3 and d1 = 1 that adds 0.03.
		               CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, (double)CustomEntity.this.func_70689_ay() * d1 * 0.1D, 0.0D));
		            } else {
		                CustomEntity.this.func_70659_e(0.0F);
		            }
				}
			};
			// Replaces the default navigator, and the MOVE_TO check above queries this
			// SwimmerPathNavigator.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client build the entity through the custom client
			// factory, which routes to the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals at priorities 1 and 3 go into the same selector; the melee goal uses speed 1.2
			// and the swimming goal 2 and 40.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// The target goal goes into the second selector, and its chained call is passed this
			// entity's runtime class.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { ((Object) this).getClass() }));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 2, 40));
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass runs before the dependency map is built, so the procedure sees the
			// state the superclass leaves behind.
			super.func_70645_a(source);
			source.func_76346_g();
			{
				double x = this.field_70165_t;
				double y = this.field_70163_u;
				double z = this.field_70161_v;
				// This local shadows the static entity field, so the map gets this instance and
				// not the EntityType.
				Entity entity = this;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				// The procedure receives the entity, the three values stored under x, y and z, and
				// the world, all keyed by those strings.
				GelavEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if already present; the last one is
			// registered when missing, so the unguarded call setting it to 8 always has an
			// instance.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Delegates entirely to the reader, passing this entity.
			return worldreader.func_217346_i(this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class ModelGelav extends EntityModel<Entity> {
		private final RendererModel bone3;
		private final RendererModel tail;
		private final RendererModel fin2;
		private final RendererModel fin1;
		private final RendererModel bone;
		private final RendererModel bone2;

		public ModelGelav() {
			// Texture size is 64 by 32, matching the texture offsets given to each ModelBox below.
			field_78090_t = 64;
			field_78089_u = 32;

			bone3 = new RendererModel(this);
			// bone3 is the root: tail, both fins and bone are attached to it, and bone2 to bone.
			bone3.func_78793_a(0.0F, 24.0F, 0.0F);
			// 3.1416 radians is about a half turn around the y axis, which turns the whole
			// attached model around.
			setRotationAngle(bone3, 0.0F, 3.1416F, 0.0F);

			tail = new RendererModel(this);
			tail.func_78793_a(0.0F, -2.0F, -6.5F);
			bone3.func_78792_a(tail);
			tail.field_78804_l.add(new ModelBox(tail, 0, 8, -1.5F, -1.5F, -2.0F, 3, 2, 3, 0.0F, false));
			tail.field_78804_l.add(new ModelBox(tail, 38, 6, -1.0F, -1.0F, -7.0F, 2, 1, 5, 0.0F, false));
			tail.field_78804_l.add(new ModelBox(tail, 29, 13, -2.5F, -0.5F, -12.0F, 5, 1, 5, 0.0F, false));

			fin2 = new RendererModel(this);
			fin2.func_78793_a(2.0F, -3.0F, 0.0F);
			bone3.func_78792_a(fin2);
			fin2.field_78804_l.add(new ModelBox(fin2, 43, 12, -0.5F, 0.0F, -2.0F, 3, 1, 6, 0.0F, false));

			fin1 = new RendererModel(this);
			fin1.func_78793_a(-2.0F, -3.0F, 0.0F);
			bone3.func_78792_a(fin1);
			fin1.field_78804_l.add(new ModelBox(fin1, 46, 19, -2.5F, 0.0F, -2.0F, 3, 1, 6, 0.0F, false));

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 21, 1, -1.5F, -1.0F, -6.0F, 3, 1, 11, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 21, -0.5F, -7.0F, -3.5F, 1, 3, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -2.0F, -4.0F, -6.5F, 4, 3, 13, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 2, 0, -0.5F, -3.0F, 6.5F, 1, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 22, -0.5F, -2.0F, 6.5F, 1, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 1.0F, -4.0F, 6.5F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -2.0F, -4.0F, 6.5F, 1, 1, 2, 0.0F, false));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			// Tilts bone2 by -0.3491 radians relative to bone.
			setRotationAngle(bone2, -0.3491F, 0.0F, 0.0F);
			bone.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 17, -1.0F, -4.0F, 5.5F, 2, 1, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4,
				float f5) {
			// Only the root is drawn directly; the parts attached beneath it come along through
			// func_78792_a.
			bone3.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields of the given part directly; used only while building
		 * the model.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4,
				float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Tail and fins share func_76134_b(f) scaled by f1, with the tail's sign reversed, so
			// they swing in opposite directions; when f1 is 0 all three angles are 0.
			this.tail.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.fin2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.fin1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
