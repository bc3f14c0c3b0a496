/*
 * Registers a hostile mob with Forge and defines how it behaves. The outer element class holds one
 * static EntityType and hooks its renderer and attribute handlers onto the mod event bus and
 * itself onto the Forge bus. It adds the type and a spawn egg to the shared element lists, adds
 * the mob to one biome's monster spawns as biomes load, and sets its ground spawn placement during
 * common setup. The nested CustomEntity is what the type creates: it holds an axe in its main
 * hand, targets players and whatever hurt it, plays sounds from the mod's registry entries and
 * hands its death position to a procedure.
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
import net.rensalor.ancient_realms3.entity.renderer.MaskedCandyMonsterRenderer;
import net.rensalor.ancient_realms3.item.SugaraldAxeItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.MaskedCandyMonsterEntityDiesProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class MaskedCandyMonsterEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Built once when the class loads and shared by the spawn egg, the spawn rules, the attribute
	 * handler and both CustomEntity constructors. The same constructor reference serves as the
	 * server factory and, through setCustomClientFactory, as the client factory fed by Forge's
	 * spawn packet.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 2f)).func_206830_a("masked_candy_monster")
					.setRegistryName("masked_candy_monster");

	/**
	 * Passes 990 to the element base unchanged. Registering this instance on the Forge bus is what
	 * lets addFeatureToBiomes receive BiomeLoadingEvent, while the attribute handler goes on the
	 * mod bus, where the attribute creation event is posted.
	 */
	public MaskedCandyMonsterEntity(AncientRealms3ModElements instance) {
		super(instance, 990);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MaskedCandyMonsterRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// These are suppliers rather than objects, so the type and the egg are only produced when
		// the holder of these lists calls them. The egg takes the already built static type, two
		// colour ints and the AncientMobsItemGroup tab.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -3394561, -10092340,
						new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
								.setRegistryName("masked_candy_monster_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the fallen_cotton_forest biome qualifies. ResourceLocation equality compares
		// namespace and path, so a biome with any other name, or a null name, returns without
		// changes.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:fallen_cotton_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one spawn entry with weight 18 and groups of 7 to 8 to the monster list, once for
		// each load of the matching biome.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 18, 7, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs in common setup, after the static type exists. Spawns are limited to ground
		// placement on the MOTION_BLOCKING_NO_LEAVES heightmap and must also pass the
		// MonsterEntity::func_223324_d check.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity base builder and overrides four values. Each
			// func_233815_a_ call returns the builder, which is why the result is reassigned, and
			// the built map is stored for this type only.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 20);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 2);
			event.put(entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the custom client factory: the packet is ignored and the shared static type is
		 * used.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
	
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
			// Every instance, on either side, gets a new stack of SugaraldAxeItem.block in the
			// main hand at construction, so the item is in place before its first tick.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SugaraldAxeItem.block));
		}
	
		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's own spawn packet, which routes client creation through the packet
			// constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target-choosing goals go into field_70715_bh, and the attack, look and walk goals go
			// into field_70714_bg. Within each, the first argument ranks the goal, with lower
			// numbers first, so retaliation against whatever hurt it outranks seeking the nearest
			// player.
			this.field_70715_bh.func_75776_a(1,
					new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[0]));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Returns 4.0 plus the square of the target's func_213311_cf value. For a
					// value of 0.6 this gives 4.0 + 0.36 = 4.36, so larger values give a larger
					// result.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 6));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
	
		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sound methods looks its event up in the registry on every call
			// instead of holding it in a field.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:cookie_folk_angry"));
		}
	
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:cookie_folk_hurt"));
		}
	
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:cookie_folk_death2"));
		}
	
		@Override
		public void func_70645_a(DamageSource source) {
			// Runs the inherited death handling first and then reads the position, so the
			// procedure receives where the mob stood when it died.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			// The map holds the world and the three coordinates only, with no entity entry. The
			// three-argument collect fills a HashMap, and putAll is only used to merge partial
			// maps.
			MaskedCandyMonsterEntityDiesProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", field_70170_p), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}

}
