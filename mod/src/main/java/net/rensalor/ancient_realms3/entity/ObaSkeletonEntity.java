/*
 * Registers a monster for the mantle_rivers biome as one shared EntityType plus a spawn egg, a
 * biome spawn entry, a ground placement rule and an attribute map, each tied to that same type
 * object. The constructor puts the renderer and attribute handlers on the mod bus and this element
 * on the Forge bus. initElements gives the type and egg to the mod's element lists, and init adds
 * the placement rule during common setup. CustomEntity supplies the goals, sounds, one refused
 * damage source and a per-tick call into a procedure that receives the world and position.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.ObaSkeletonRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.AshenSkeletonOnEntityTickUpdateProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class ObaSkeletonEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Same pattern as the golem: one shared type instance, a 0.6 by 1.8 box, and a custom client
	 * factory paired with NetworkHooks spawning.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f))
					.func_206830_a("oba_skeleton").setRegistryName("oba_skeleton");
	public ObaSkeletonEntity(AncientRealms3ModElements instance) {
		super(instance, 1088);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ObaSkeletonRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the static type is read and the egg is built only when
		// the element lists run them, not while this method runs.
		elements.entities.add(() -> entity);
		// The two negative integers are the egg's two colours in SpawnEggItem's constructor order,
		// and the properties are passed the mob item group's tab.
		elements.items.add(() -> new SpawnEggItem(entity, -14014167, -13303032, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("oba_skeleton_spawn_egg"));
	}

	/**
	 * Restricted to mantle_rivers, like the golem.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Calling equals on the literal means a null biome name compares false instead of
		// throwing.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:mantle_rivers").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 24 with groups of exactly two. Against the golem's weight of 1 in the same biome,
		// this entry is picked 24 times as often.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 24, 2, 2));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Spawn attempts are placed on the ground at the motion-blocking-no-leaves height, and the
		// MonsterEntity predicate passed here decides whether each attempt may go ahead.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Four overrides only, so anything not set keeps the MobEntity default.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.2);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 80);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 14);
			event.put(entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Reached through the client factory set on the type builder; only the shared static
			// type is passed on to the main constructor.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Both constructors end here, so the two settings after super apply to every instance,
			// whether made by the server or by the client from a spawn packet.
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Player targeting at 1 outranks retaliation at 3, the reverse of the golem's order.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals go into two selectors, field_70715_bh and field_70714_bg, and each priority
			// number is compared only with the goals in the same selector.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Same reach rule as the golem: 4.0 plus the square of the target's value.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// A target value of 1.4 gives 4.0 + 1.96 = 5.96.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// Unlike the golem's retaliation goal, this one is passed through func_220794_a first,
			// and that call's return value is what gets registered.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a());
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			// At 7, swimming is the last action goal, after looking at players, wandering and
			// looking around.
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// A ResourceLocation without a namespace resolves to minecraft, so these are vanilla
			// sounds, unlike the golem's own sounds.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither_skeleton.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Like the ambient sound, this is looked up in the registry on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither_skeleton.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither_skeleton.death"));
		}

		/**
		 * Refuses one damage source by identity before super runs. It is a different source from
		 * the one the golem refuses.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The check is by reference, so only that one static DamageSource instance is refused;
			// any other source object goes on to super.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// super runs before the coordinates are read, so they include any change the base tick
			// made to the position.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// Only world, x, y and z are passed, so the procedure finds no entity key here.
			AshenSkeletonOnEntityTickUpdateProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", field_70170_p), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
