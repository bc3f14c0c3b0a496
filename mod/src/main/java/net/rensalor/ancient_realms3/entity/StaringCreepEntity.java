/*
 * Defines a flying hostile mob, registering its entity type, spawn egg, renderer hook and base
 * attributes, and supplying its behaviour. The static entity type is built when the class loads.
 * The constructor hooks the renderer handler and the attribute handler onto the mod event bus, and
 * initElements hands the type and the egg to the shared element lists as suppliers. The nested
 * CustomEntity swaps in flying movement and navigation, chases a player target with its own MOVE
 * goal, and wanders to random points in a cube around itself. It also forces func_189654_d to true
 * on every call and again after each func_70636_d pass.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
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
import net.rensalor.ancient_realms3.entity.renderer.StaringCreepRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class StaringCreepEntity extends AncientRealms3ModElements.ModElement {

	/**
	 * Built once when the class loads, so the attribute handler, the spawn egg and both
	 * constructors all refer to this same instance. The custom client factory lets the client
	 * build the mob through the packet constructor. The type id and the registry name share the
	 * string staring_creep.
	 */
	public static EntityType entity = (EntityType.Builder.<StaringCreepEntity.CustomEntity>func_220322_a(
			(EntityType.IFactory<StaringCreepEntity.CustomEntity>) CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6F, 1.8F)).func_206830_a("staring_creep")
					.setRegistryName("staring_creep");

	public StaringCreepEntity(AncientRealms3ModElements instance) {
		super(instance, 1146);
		 // Both handlers go on the mod event bus rather than the Forge bus, so they receive mod
		 // lifecycle events such as attribute creation.
		 FMLJavaModLoadingContext.get().getModEventBus().register(new StaringCreepRenderer.ModelRegisterHandler());
		 FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Entries are added as suppliers, so the SpawnEggItem is constructed only when its lambda
		// runs, and each call of that lambda makes a new egg item.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -14350077, -1059399,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("staring_creep_spawn_egg"));

	}

	/**
	 * Nothing is done at common setup for this mob, so no spawn placement is registered here.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		
	}

	/**
	 * The constructor registers this on the mod event bus. It reads the static entity field, which
	 * is already built by then because static initialisation runs before any constructor.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
    		// Each func_233815_a_ result is reassigned to attributes, and the finished map is built
    		// once and put for the static entity.
    		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
    		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.1);
    		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 45.0);
    		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
    		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 6.0);
    		attributes = attributes.func_233815_a_(Attributes.field_233822_e_, 0.1);
    		
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {

		/**
		 * Used on the client through the custom client factory; only the static entity type and
		 * the world are passed on, and the packet's contents are not read.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			
			// Both the movement controller and the navigator are replaced with flying versions,
			// and the chase goal below steers the mob through this controller directly.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
	        this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
			
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client construct the mob through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals go into field_70715_bh and behaviour goals into field_70714_bg; this
			// one selects players as targets.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new Goal() {
				{
					// Declaring the MOVE flag keeps this goal from running alongside other goals
					// that also claim MOVE, such as the random walk below.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					// Starts only when a target exists and func_75640_a on the flying movement
					// controller returns false.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				public boolean func_75253_b() {
					// Continues only while func_75640_a is true and the target is non-null and
					// passes func_70089_S, which is the opposite controller check from the start
					// condition.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity target = CustomEntity.this.func_70638_az();
					Vector3d targetPos = target.func_174824_e(1.0F);
					// When the goal begins, it aims once at the target's func_174824_e point,
					// passing 2.0 as the fourth argument.
					CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 2.0D);
				}

				public void func_75246_d() {
					LivingEntity target = CustomEntity.this.func_70638_az();

					// When func_72326_a holds for the two func_174813_aQ results, func_70652_k is
					// called on the target; otherwise the mob can only re-aim, and only while it
					// is close.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(target.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(target);

					} else {
						double distanceSq = CustomEntity.this.func_70068_e(target);

						// Only a distanceSq below 32 refreshes the destination. At 31.9 the mob
						// re-aims at the target; at 32 or more the previous destination is kept.
						if (distanceSq < 32d) {
							Vector3d targetPos = target.func_174824_e(1.0F);

							CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 2.0D);

						}
					}
				}

			});
			this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 2, 20) {

				// Returns a point near the mob's func_226277_ct_, func_226278_cu_ and
				// func_226281_cx_ values. Each coordinate gets its own offset (nextFloat*2-1)*16,
				// which lies in [-16, 16); for example, nextFloat 0.75 gives (1.5-1)*16 = 8.
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:blood_mobs_ambient_3"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:blood_mob_hurt_3"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:blood_mob_death_1"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returns false for every distance and multiplier. The func_184231_a override below
			// has an empty body, so neither one does the superclass work.
			return false;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		
		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and true is always passed up, so no caller can set false
			// through this override.
			super.func_189654_d(true);
		}
		
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Runs after super.func_70636_d, so each pass ends with func_189654_d(true) applied,
			// whatever happened during the pass.
			this.func_189654_d(true);
		}
	}
}
