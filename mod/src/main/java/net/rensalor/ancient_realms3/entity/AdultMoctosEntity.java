/*
 * Defines an aquatic hostile mob as a mod element: a static entity type in the water-creature
 * class, a spawn egg, and two handlers (renderer and attributes) that the constructor adds to the
 * mod event bus. The nested CustomEntity replaces the default movement controller and navigator
 * with swimming versions and sets up melee and targeting goals. It forwards spawn setup and the
 * func_70030_z update to procedure classes by packing the world, coordinates and sometimes itself
 * into a string-keyed map. The element lists, the attribute handler and the client constructor all
 * read the same static entity field.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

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
import net.rensalor.ancient_realms3.entity.renderer.AdultMoctosRenderer;
import net.rensalor.ancient_realms3.item.MoctosChunkItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.AdultMoctosOnEntityTickUpdateProcedure;
import net.rensalor.ancient_realms3.procedures.BabyMoctosOnInitialEntitySpawnProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class AdultMoctosEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Built once in a static initializer, so the element lists, the spawn egg, the attribute event
	 * and the packet constructor all see the same type object. CustomEntity::new serves as both
	 * the normal factory and the client factory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 4f)).func_206830_a("adult_moctos").setRegistryName("adult_moctos");

	/**
	 * The number 1063 goes to ModElement unchanged. Registering both handlers on the mod event bus
	 * here is what subscribes them to model and attribute events.
	 */
	public AdultMoctosEntity(AncientRealms3ModElements instance) {
		super(instance, 1063);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AdultMoctosRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer creation, so the spawn egg is built only when the list is read. It wraps
		// the static entity and places the egg in AncientMobsItemGroup.tab.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -26368, -13210, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("adult_moctos_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity base map and sets five values by chaining func_233815_a_.
			// The built result is stored under the static entity, so that field must hold the
			// registered type object.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 70);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 12);
			attributes = attributes.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
			event.put(entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path: ignores the packet contents and delegates to the main constructor with the
		 * static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Assigns 0.0 to the WATER path node type before the swimmer navigator is installed at
			// the end of this constructor.
			this.func_184644_a(PathNodeType.WATER, 0.0F);
			// On each update, this controller first adds 0.005 to the Y of the motion while
			// func_70090_H() is true. It steers only when the action is MOVE_TO and func_75500_f()
			// on the navigator is false. Otherwise it zeroes all three movement inputs, so a stale
			// target never keeps the entity drifting.
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					if(CustomEntity.this.func_70090_H()) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}

					if(this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double d0 = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double d1 = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double d2 = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Yaw toward the target is the atan2 of the z and x offsets, in degrees,
						// minus 90. For example, a target straight along +x (d0 = 1, d2 = 0) gives
						// 0 - 90 = -90. Body and head yaw are then copied from the entity's yaw so
						// all three stay aligned.
						float f = (float) (MathHelper.func_181159_b(d2, d0) * (180D / Math.PI)) - 90.0F;
						// Scaled speed is the controller's factor field_75645_e times the current
						// field_233821_d_ value, which is 0.3 here. For example, the 1.2 factor
						// used by the melee goal gives 0.36.
						float f1 = (float) (this.field_75645_e * CustomEntity.this.func_110148_a(Attributes.field_233821_d_).func_111126_e());
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, f, 10.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						CustomEntity.this.field_70759_as = CustomEntity.this.field_70177_z;
						if(CustomEntity.this.func_70090_H()) {
							CustomEntity.this.func_70659_e((float) CustomEntity.this.func_110148_a(Attributes.field_233821_d_).func_111126_e());
							// Pitch is the negated angle of the y offset over the horizontal
							// spread from the x and z offsets, limited to -85..85 degrees. For
							// example, one block up and one block across gives -45.
							float f3 = -((float) (MathHelper.func_181159_b(d1, (double) MathHelper.func_76133_a(d0 * d0 + d2 * d2)) * (180D / Math.PI)));
							f3 = MathHelper.func_76131_a(MathHelper.func_76142_g(f3), -85.0F, 85.0F);
							CustomEntity.this.field_70125_A = this.func_75639_a(CustomEntity.this.field_70125_A, f3, 5.0F);
							// The cosine of the smoothed pitch scales the forward input, so steep
							// climbs or dives give less forward push. The vertical input is f1
							// times the raw y offset and is not clamped.
							float f2 = MathHelper.func_76134_b(CustomEntity.this.field_70125_A * ((float) Math.PI / 180F));
							CustomEntity.this.func_191989_p(f1 * f2);
							CustomEntity.this.func_70657_f((float) (f1 * d1));
						} else {
							// When func_70090_H() is false, the entity gets only 5% of the scaled
							// speed; for example, 0.36 becomes 0.018.
							CustomEntity.this.func_70659_e(f1 * 0.05F);
						}
					} else {
						CustomEntity.this.func_70659_e(0.0F);
						CustomEntity.this.func_70657_f(0.0F);
						CustomEntity.this.func_191989_p(0.0F);
					}
				}
			};
			// Installed after the controller, built on field_70170_p as set by the superclass
			// constructor.
			this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet, which pairs with the FMLPlayMessages constructor
			// given as the client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence. The two targeting goals go in field_70715_bh, where
			// the nearest-player goal at 2 outranks retaliation at 4. Looking at players within 60
			// and the melee attack share field_70714_bg.
			this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity target) {
					// Reach is 4.0 plus the square of the target's func_213311_cf(). For example,
					// a value of 0.6 gives 4.0 + 0.36 = 4.36.
					return 4.0 + target.func_213311_cf() * target.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource dse, int i, boolean flag) {
			super.func_213333_a(dse, i, flag);
			// After the superclass handling, one MoctosChunkItem stack is always added through
			// func_199701_a_, whatever the damage source, int or flag.
			this.func_199701_a_(new ItemStack(MoctosChunkItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up by name in the Forge sound registry on every call. The three sound methods
			// differ only in the path.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:moctos_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:moctos_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:moctos_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Only field_76369_e is rejected, by identity, returning false without reaching the
			// superclass. Every other source goes through normally.
			if(source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader world) {
			// The whole check is delegated to the world's func_226668_i_ for this entity.
			return world.func_226668_i_(this);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// Superclass setup runs first and its result is returned unchanged. Unlike the update
			// hook below, the procedure gets the world and coordinates but no entity key.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			BabyMoctosOnInitialEntitySpawnProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			return retval;
		}

		@Override
		public void func_70030_z() {
			// The superclass work runs before the procedure, so the procedure sees the position
			// after it. x, y and z are read once and boxed as Doubles in the map alongside the
			// world and this entity.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			AdultMoctosOnEntityTickUpdateProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
							new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
}
