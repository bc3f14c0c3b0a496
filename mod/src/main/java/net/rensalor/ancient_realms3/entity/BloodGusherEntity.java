/*
 * Defines the blood gusher mob as a mod element: one shared EntityType, a spawn egg, biome spawn
 * entries, a ground spawn check and a base attribute map. The constructor puts the renderer and
 * attribute handlers on the mod bus and this element on the Forge bus, where addFeatureToBiomes
 * runs for each biome load. init then registers the placement check during common setup.
 * CustomEntity has a movement speed of 0 and adds no goals of its own. Each base tick, it passes
 * the world, its position and itself to BloodGusherOnEntityTickUpdateProcedure.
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
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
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
import net.rensalor.ancient_realms3.entity.renderer.BloodGusherRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.BloodGusherOnEntityTickUpdateProcedure;
import net.rensalor.ancient_realms3.procedures.MangledRoamerSpawningConditionProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class BloodGusherEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Built once when the class loads and shared by the spawn egg, the biome entry, the attribute
	 * map and both CustomEntity constructors. The hitbox is 1 block wide and 0.4 tall; the mob is
	 * tracked within 64 blocks and synced every 3 ticks with velocity updates.
	 */
	public static EntityType entity = (EntityType.Builder.<BloodGusherEntity.CustomEntity>func_220322_a(BloodGusherEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BloodGusherEntity.CustomEntity::new).func_220321_a(1f, 0.4f)).func_206830_a("blood_gusher")
			.setRegistryName("blood_gusher");

	public BloodGusherEntity(AncientRealms3ModElements instance) {
		super(instance, 1147);
		// The renderer and attribute handlers listen on the mod bus, but BiomeLoadingEvent arrives
		// on the Forge bus, which is why this element is registered there as well.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BloodGusherRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Suppliers delay creating the type entry and the egg until the element registry collects
		// them.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colors, and the egg is placed in the
		// ancient mobs creative tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -1287590, -8970222, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("blood_gusher_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is filtered out, so every loaded biome gets this monster entry with weight 32
		// and groups of exactly 8, since the minimum and maximum are both 8.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 32, 8, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Spawns must be on the ground at the motion-blocking-no-leaves heightmap, and the
		// predicate below decides each attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					double x = pos.func_177958_n();
					double y = pos.func_177956_o();
					double z = pos.func_177952_p();
					// The condition map holds only the world under the key "world", and the
					// procedure's result allows or blocks the spawn.
					return MangledRoamerSpawningConditionProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world)).collect(HashMap::new,
							(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				});
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the generic mob defaults, then sets movement speed to 0, max health to
			// 55, armor to 0 and attack damage to 0.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 55);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 0);
			// A knockback resistance of 10 is above the attribute's range of 0 to 1, so it is
			// clamped to 1, which means full resistance.
			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 10);
			// Forge requires each living entity type to get its attribute map from this event
			// before any instance of the type can exist.
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client builds its copy through this constructor from the spawn packet, ignoring
			// the packet and reusing the shared static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<BloodGusherEntity.CustomEntity> type, World world) {
			super(type, world);
			// No experience is dropped on death, and the AI stays enabled.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is what makes the client use the custom client factory set on
			// the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Adds no goals beyond the inherited ones.
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// An undefined creature attribute gives this mob none of the undead or arthropod
			// handling.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up by id in the sound registry on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:blood_mob_hurt_1"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:blood_mob_death_1"));
		}

		// Runs the tick procedure with the entity's current position
		@Override
		public void func_70030_z() {
			// The vanilla base tick runs first, so the procedure sees this tick's updated state.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static EntityType field, so "entity" in the map refers to the
			// mob itself.
			Entity entity = this;
			// The keys world, x, y, z and entity form the procedure's input; they go into a
			// HashMap, so their order carries no meaning.
			BloodGusherOnEntityTickUpdateProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
							new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
