/*
 * Defines a hostile flying mob, its spawn egg and its base attributes, and registers them through
 * the mod's element registry. The static entity type is shared by the egg, the attribute handler
 * and both CustomEntity constructors. CustomEntity replaces its movement controller and path
 * navigator with flying versions and keeps gravity switched off on every living update. Once a
 * targeting goal has picked a target, a custom goal flies at that target and calls func_70652_k on
 * contact. Each func_70030_z call also hands the drone's world and position to
 * MantleGolemDroneOnEntityTickUpdateProcedure.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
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
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.MantleGolemDroneRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.MantleGolemDroneOnEntityTickUpdateProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class MantleGolemDroneEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Follows the same builder chain as the walking mob, with func_220320_c added and arguments 1f
	 * and 0.6f passed to func_220321_a. The type is static, so the egg, the attribute event and
	 * the packet constructor all see one instance.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(1f, 0.6f)).func_206830_a("mantle_golem_drone").setRegistryName("mantle_golem_drone");
	/**
	 * Passes 1105 to the base element and registers only the renderer and attribute handlers on
	 * the mod bus. This instance is not put on any event bus, so it receives no Forge-bus events.
	 */
	public MantleGolemDroneEntity(AncientRealms3ModElements instance) {
		super(instance, 1105);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MantleGolemDroneRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -15594485, -10813440, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("mantle_golem_drone_spawn_egg"));
	}

	/**
	 * Left empty, so no spawn placement rule is set for this type during common setup.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Builds on MobEntity.func_233666_p_() and overrides five values, then finishes the
			// map with func_233813_a_ and stores it under the shared type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.2);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 120.0);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 14.0);
			attributes = attributes.func_233815_a_(Attributes.field_233822_e_, 0.2);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * The flying controller and navigator replace whatever super set up, so they must be
		 * assigned after the super call. They are what let the goals below steer the drone on all
		 * three axes.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
			func_110163_bv();
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Targeting goals go on field_70715_bh and movement goals on field_70714_bg; players
			// are picked as targets at priority 1.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// This goal claims the MOVE flag, so movement goals that need the same flag cannot run
			// alongside it.
			this.field_70714_bg.func_75776_a(2, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when a target exists and the func_75640_a() check on
					// func_70605_aq() returns false.
					if (MantleGolemDroneEntity.CustomEntity.this.func_70638_az() != null && !MantleGolemDroneEntity.CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Continuing uses the opposite result of that check: func_75640_a() must
					// return true, and the target must still be present and pass func_70089_S().
					// Failing any of the three ends the goal.
					return MantleGolemDroneEntity.CustomEntity.this.func_70605_aq().func_75640_a() && MantleGolemDroneEntity.CustomEntity.this.func_70638_az() != null
							&& MantleGolemDroneEntity.CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// On start, aims the movement controller once at the point that
					// func_174824_e(1) returns for the target, with 1 as the last argument.
					LivingEntity entitylivingbase = MantleGolemDroneEntity.CustomEntity.this.func_70638_az();
					Vector3d vec3d = entitylivingbase.func_174824_e(1);
					MantleGolemDroneEntity.CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity entitylivingbase = MantleGolemDroneEntity.CustomEntity.this.func_70638_az();
					// If the boxes from func_174813_aQ() intersect, func_70652_k hits the target.
					// Otherwise the move target is refreshed only when func_70068_e returns less
					// than 32.0; a result of 40, for example, leaves the previous move target in
					// place.
					if (MantleGolemDroneEntity.CustomEntity.this.func_174813_aQ().func_72326_a(entitylivingbase.func_174813_aQ())) {
						MantleGolemDroneEntity.CustomEntity.this.func_70652_k(entitylivingbase);
					} else {
						double d0 = MantleGolemDroneEntity.CustomEntity.this.func_70068_e(entitylivingbase);
						if (d0 < 32.0D) {
							Vector3d vec3d = entitylivingbase.func_174824_e(1);
							MantleGolemDroneEntity.CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// func_220794_a() is applied to HurtByTargetGoal before it is added at priority 3,
			// behind the player targeting at 1.
			this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a());
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = MantleGolemDroneEntity.CustomEntity.this.func_70681_au();
					double dir_x = MantleGolemDroneEntity.CustomEntity.this.func_226277_ct_() + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = MantleGolemDroneEntity.CustomEntity.this.func_226278_cu_() + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z = MantleGolemDroneEntity.CustomEntity.this.func_226281_cx_() + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distanceToClosestPlayer, so this check never allows the
			// drone to be removed.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:mantle_golem_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		// takes no fall damage
		@Override
		public boolean func_225503_b_(float l, float d) {
			return false;
		}

		@Override
		public void func_70030_z() {
			// Runs after the parent's logic on every call. The map holds only "world", "x", "y"
			// and "z", so the procedure is given nothing else.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				MantleGolemDroneOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {}

		// gravity always stays disabled, whatever value is passed
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Applied again after super.func_70636_d() on each call, so gravity is switched off
			// once more after whatever the parent update did.
			this.func_189654_d(true);
		}
	}
}
