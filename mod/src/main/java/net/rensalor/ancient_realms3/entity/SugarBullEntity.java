/*
 * Defines a hostile ground mob, covering its entity type, spawn egg, renderer and attribute
 * registration, natural spawning and behaviour. The constructor hooks the renderer and attribute
 * handlers onto the mod event bus and this object onto the Forge bus. On the Forge bus,
 * addFeatureToBiomes adds spawns to seven listed biomes, and init then registers on-ground spawn
 * placement at common setup. CustomEntity fights with a melee goal whose func_179512_a is 4 plus
 * the square of the target's func_213311_cf. On death it passes the world and its coordinates to
 * SugarBullEntityDiesProcedure.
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
import net.rensalor.ancient_realms3.entity.renderer.SugarBullRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.SugarBullEntityDiesProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class SugarBullEntity extends AncientRealms3ModElements.ModElement {

	/**
	 * One instance is shared by the spawn egg, the attribute map and the biome spawner entries.
	 * The custom client factory lets the client build the mob through the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<SugarBullEntity.CustomEntity>func_220322_a(
			(EntityType.IFactory<SugarBullEntity.CustomEntity>) CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6F, 1.8F)).func_206830_a("sugar_bull")
					.setRegistryName("sugar_bull");

	public SugarBullEntity(AncientRealms3ModElements instance) {
		super(instance, 1011);
		FMLJavaModLoadingContext.get().getModEventBus().register(new SugarBullRenderer.ModelRegisterHandler());
		 FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		 // This registration is what lets addFeatureToBiomes receive the Forge-bus biome event;
		 // the two handlers above listen on the mod bus instead.
		 MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// Each call of this supplier builds a new SpawnEggItem that refers to the static entity
		// type.
		elements.items.add(() -> new SpawnEggItem(entity, -11009793, -1259406,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("sugar_bull_spawn_egg"));

	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event)
	{
		// The seven checks are independent, so one match sets the flag and later non-matches do
		// not clear it. A biome whose name matches none of them returns before any spawn is added.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:sweet_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:cotton_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:sweet_desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:fallen_cotton_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:candy_corn_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:jelly_land").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:marshmallow_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The spawner entry is added to the MONSTER category with weight 8 and group sizes 2 to 5,
		// and each matching biome receives its own entry.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(SugarBullEntity.entity, 8, 2, 5));
	}
	
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs at common setup and ties the entity to ON_GROUND placement on the
		// MOTION_BLOCKING_NO_LEAVES heightmap, with MonsterEntity's func_223324_d as the check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
    		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
    		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
    		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 15.0);
    		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
    		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 4.0);
			// When the attribute-creation event fires on the mod bus, the four reassigned values
			// are built into one map and stored under the static entity type.
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Only the static entity type and the world are used; the packet's data is not read.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// HurtByTargetGoal has the lowest number among the target goals, ahead of player
			// targeting at 3. Behaviour goals run from melee at 2 to swimming at 7.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false) {
				protected double func_179512_a(LivingEntity entity) {
					// For a target whose func_213311_cf is 0.6, this gives 4.0 + 0.36 = 4.36, so
					// the value grows with the square of that number.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 6.0F));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:sugar_bull_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:sugar_bull_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:sugar_bull_death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs before the procedure is called.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			// The four entries are collected into a new HashMap: the world goes under the key
			// world, and the coordinates go in as boxed Double values under x, y and z.
			SugarBullEntityDiesProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", field_70170_p), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
