/*
 * Defines a water-dwelling hostile mob as a mod element with its own swimming movement. The
 * constructor replaces the movement controller and the navigator. Goals only set a destination and
 * speed, and each tick the custom controller turns them into heading, pitch and thrust. Instances
 * refuse despawn at any distance, drop a moctos chunk on death, and run a procedure with the world
 * and position at initial spawn. The element registers no biome spawn or placement rule, and it
 * does not put itself on the Forge event bus.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.MiniMoctosRenderer;
import net.rensalor.ancient_realms3.item.MoctosChunkItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.BabyMoctosOnInitialEntitySpawn2Procedure;

/**
 * The mini moctos the moctos queen sheds when hurt: a small swimmer that hunts players.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MiniMoctosEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Uses the water-creature classification with an 80-block tracking range. Unlike the land
	 * mobs, this builder chain also calls func_220320_c before the size is set.
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c()
			.func_220321_a(0.6F, 1F).func_206830_a("mini_moctos").setRegistryName("mini_moctos");

	public MiniMoctosEntity(AncientRealms3ModElements instance) {
		super(instance, 1065);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MiniMoctosRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -2072576, -39169, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
						.setRegistryName("mini_moctos_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			// Overrides the MobEntity base map with 0.3, 50, 0 and 10, and also sets Forge's swim
			// speed attribute to 0.3.
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 50.0);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 10.0);
			attributes = attributes.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client copy from the spawn packet goes through the main constructor, so it gets
			// the same controller and navigator as the server copy.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			func_184644_a(PathNodeType.WATER, 0.0F);
			// The controller runs once per tick. In water it first adds 0.005 to vertical
			// velocity. Then it steers toward the wanted point only when the action is MOVE_TO and
			// the navigator still has a path; otherwise it sets all three movement inputs to zero.
			field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					if (CustomEntity.this.func_70090_H()) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					if (this.field_188491_h == MovementController.Action.MOVE_TO
							&& !CustomEntity.this.func_70661_as().func_75500_f()) {
						// d0, d1 and d2 are the offsets from the mob to the wanted point on x, y
						// and z.
						double d0 = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double d1 = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double d2 = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// The heading is atan2(dz, dx) in degrees minus 90. A point straight along
						// +z (dx 0, dz 1) gives 90 - 90 = 0, and a point along +x gives -90.
						float f = (float) (MathHelper.func_181159_b(d2, d0) * (180D / Math.PI)) - 90.0F;
						// Thrust is the controller's speed times the mob's current attribute
						// value; a goal speed of 1.2 with the 0.3 base gives 0.36.
						float f1 = (float) (this.field_75645_e
								* CustomEntity.this.func_110148_a(Attributes.field_233821_d_).func_111126_e());
						// The body turns at most 10 degrees per tick toward the heading, and the
						// next two fields copy the new value so all three stay aligned.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, f, 10.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						CustomEntity.this.field_70759_as = CustomEntity.this.field_70177_z;
						if (CustomEntity.this.func_70090_H()) {
							CustomEntity.this
									.func_70659_e((float) CustomEntity.this.func_110148_a(Attributes.field_233821_d_)
											.func_111126_e());
							// Pitch is minus the angle of the vertical offset over the horizontal
							// distance, wrapped and then clamped to -85 to 85 degrees. A point 1
							// block up and 1 block across gives -45.
							float f2 = (float) (-(MathHelper.func_181159_b(d1,
									(double) MathHelper.func_76133_a(d0 * d0 + d2 * d2)) * (180D / Math.PI)));
							f2 = MathHelper.func_76131_a(MathHelper.func_76142_g(f2), -85.0F, 85.0F);
							// Pitch moves at most 5 degrees per tick. Forward thrust is scaled by
							// its cosine, while vertical thrust is f1 times the raw y offset, so
							// it grows with the height difference: 0.36 × 2 = 0.72 for a point 2
							// blocks up.
							CustomEntity.this.field_70125_A = this.func_75639_a(CustomEntity.this.field_70125_A, f2, 5.0F);
							float f3 = MathHelper.func_76134_b(
									CustomEntity.this.field_70125_A * ((float) Math.PI / 180F));
							CustomEntity.this.func_191989_p((float) f3 * f1);
							CustomEntity.this.func_70657_f((float) (f1 * d1));
						} else {
							// Out of water the mob only creeps, at 5% of the thrust, so 0.36 gives
							// 0.018.
							CustomEntity.this.func_70659_e(f1 * 0.05F);
						}
					} else {
						CustomEntity.this.func_70659_e(0.0F);
						CustomEntity.this.func_70657_f(0.0F);
						CustomEntity.this.func_191989_p(0.0F);
					}
				};
			};
			// The swimmer navigator is the one the controller queries for its path check above.
			this.field_70699_by = new SwimmerPathNavigator(this, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Looking and random swimming (speed 2, interval 40) rank ahead of the melee goal at
			// 6. On the target side, players come before whoever hurt the mob.
			this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 2, 40));
			this.field_70715_bh.func_75776_a(4,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Reach is 4 plus the square of the target's func_213311_cf value, for example
					// 4.36 for a value of 0.6.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever the distance to the closest player.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the parent's drops, one MoctosChunkItem.block stack is always added,
			// regardless of looting or of a recent hit.
			this.func_199701_a_(new ItemStack(MoctosChunkItem.block));
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:moctos_mini_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:moctos_mini_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:moctos_mini_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This one damage source, compared by identity, is refused before the parent sees it,
			// and false reports that no damage was taken.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty,
				SpawnReason reason, @Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// The parent's spawn setup runs first and its result is returned unchanged. The
			// procedure receives the world and position but not the mob.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				BabyMoctosOnInitialEntitySpawn2Procedure.executeProcedure($_dependencies);
			}
			return retval;
		}


		@Override
		public boolean func_205019_a(IWorldReader world) {
			// The spawn space counts as valid exactly when the world's func_226668_i_ check on
			// this mob passes.
			return world.func_226668_i_(this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
}
