/*
 * Registers the golden_gelav hostile swimming mob with its spawn egg and client renderer, and
 * defines its behaviour and model. initElements builds the EntityType into the static entity field
 * and queues suppliers that read it later, so the packet constructor and the spawn egg rely on
 * initElements having run first. On the client, registerModels binds CustomEntity to a MobRenderer
 * that draws ModelGelav; it receives the event only because the constructor subscribes this
 * element to the mod event bus. CustomEntity replaces the default movement controller and
 * navigator with swimming versions, hunts players with melee goals, and passes its death to
 * GelavEntityDiesProcedure.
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
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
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
public class GoldenGelavEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until initElements assigns it; the packet constructor and every supplier registered
	 * below read this field, so they only see a real type after that call.
	 */
	public static EntityType entity = null;
	public GoldenGelavEntity(AncientRealms3ModElements instance) {
		// The number 534 is passed to the ModElement base together with the shared elements
		// instance.
		super(instance, 534);
		// Without this registration the @SubscribeEvent method registerModels would never receive
		// the ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER type with a 0.5 wide, 0.4 tall box, a tracking range of 64 and updates
		// every 3 ticks; the custom client factory routes spawn packets to the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.4f)).func_206830_a("golden_gelav")
						.setRegistryName("golden_gelav");
		// The lambda reads the static field when it is called, not now, so the supplier yields the
		// built type only if it is invoked after the assignment above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's packed colours, and the item is placed in
		// AncientMobsItemGroup.tab.
		elements.items.add(() -> new SpawnEggItem(entity, -3355393, -13159,
				new net.minecraft.item.Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
						.setRegistryName("golden_gelav_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each instance gets the same texture path, and the shadow size is 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelGelav(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/golden_gelav.png");
					}
				});
	}
	/**
	 * Hostile mob that swims: the anonymous controller and the SwimmerPathNavigator installed in
	 * the constructor drive its movement, while the goals in func_184651_r choose its targets.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the typed constructor using the static type, which is null if
			// initElements has not run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Replaces the inherited controller; on each update it steers toward the navigator's
			// target and sets speed and vertical push itself.
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// Adds 0.005 upward velocity on every update while the entity is in the tagged
					// fluid, whether or not it is moving.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this
								.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005, 0));
					}
					// Steering runs only for a MOVE_TO action while the navigator still has a
					// path; otherwise the else branch stops the entity.
					if (this.field_188491_h == MovementController.Action.MOVE_TO
							&& !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						// Divides dy by the straight-line distance to give a climb ratio between
						// -1 and 1; for example, dx=3, dy=4, dz=0 gives distance 5 and dy 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// Target yaw is atan2(dz, dx) in degrees minus 90, and each update turns
						// at most 90 degrees toward it; dx=3, dz=0 gives -90.
						CustomEntity.this.field_70177_z = this
								.func_75639_a(CustomEntity.this.field_70177_z,
										(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90, 90);
						// The body yaw is copied from the head yaw so the model faces the
						// direction of travel.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Eases speed 12.5% of the way toward the controller's speed factor times
						// the movement attribute; starting at 0 with factor 1 and attribute 0.3,
						// the new speed is 0.0375.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F,
								CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * (CustomEntity.this
										.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()))));
						// Pushes vertical velocity by speed times the climb ratio times 0.1; with
						// speed 0.0375 and ratio 0.8 that adds 0.003.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0,
								CustomEntity.this.func_70689_ay() * dy * 0.1, 0));
					} else {
						CustomEntity.this.func_70659_e(0);
					}
				}
			};
			// The swimmer navigator supplies the path whose idle state gates the steering branch
			// above.
			this.field_70699_by = new SwimmerPathNavigator(this, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Melee approach uses speed factor 2, which the controller scales by the movement
			// attribute.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 2, false));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			// Wanders with speed factor 4 at an interval of 40 when no higher-priority goal runs.
			this.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 4.0, 40));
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
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70645_a(DamageSource damagesource) {
			super.func_70645_a(damagesource);
			Entity sourceentity = damagesource.func_76346_g();
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;
			{
				// The procedure looks values up by these keys, so renaming a key breaks that
				// lookup.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				GelavEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute is registered if it is absent, so the unconditional set below can
			// never dereference null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_217346_i(this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Gelav body is built as a tree rooted at bone3, with tail, both fins and bone attached
	 * directly and bone2 attached under bone.
	 */
	public static class ModelGelav extends EntityModel<Entity> {
		private final RendererModel bone3;
		private final RendererModel tail;
		private final RendererModel fin2;
		private final RendererModel fin1;
		private final RendererModel bone;
		private final RendererModel bone2;

		public ModelGelav() {
			// The texture sheet is 64 by 32, and the UV offsets in every ModelBox below are read
			// against this size.
			field_78090_t = 64;
			field_78089_u = 32;
			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 24.0F, 0.0F);
			// A rotation of 3.1416 radians, a half turn about Y, flips the whole tree so its front
			// faces the other way.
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
			// Tilts bone2 by -0.3491 radians about X relative to its parent bone.
			setRotationAngle(bone2, -0.3491F, 0.0F, 0.0F);
			bone.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 17, -1.0F, -4.0F, 5.5F, 2, 1, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			bone3.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Tail pitch is -cos(f)·f1 while both fins use +cos(f)·f1, so they swing in opposite
			// directions; f=0 and f1=0.5 give -0.5 for the tail and 0.5 for each fin, and f1=0
			// keeps every part still.
			this.tail.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.fin2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.fin1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
