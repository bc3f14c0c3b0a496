/*
 * Registers a hostile mob type with its spawn egg, base attributes, ground spawn placement and
 * biome spawn entries, and defines how the mob behaves. A single static EntityType, built when the
 * class loads, is shared by the registry suppliers, the attribute handler, the spawn entries and
 * both entity constructors. The constructor hooks the handlers onto the mod and Forge buses.
 * initElements queues the type and egg for registration, attribute values arrive through
 * EntityAttributeCreationEvent, and placement is set during common setup. On death the mob drops
 * one extra item and passes its world, position and self to a separate death procedure as a
 * name-keyed map.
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
import net.rensalor.ancient_realms3.entity.renderer.AngryCandyCreeperRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.AngryCandyCreeperDeathProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class AngryCandyCreeperEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * The custom client factory lets the client build the entity through the packet constructor,
	 * pairing with the Forge spawn packet returned by func_213297_N.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.7f)).func_206830_a("angry_candy_creeper")
					.setRegistryName("angry_candy_creeper");
	public AngryCandyCreeperEntity(AncientRealms3ModElements instance) {
		super(instance, 989);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AngryCandyCreeperRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// Registering this instance on the Forge bus is what lets addFeatureToBiomes receive
		// BiomeLoadingEvent, while the two mod-bus handlers receive renderer and attribute events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The suppliers defer construction until the element registry runs them, and the egg
		// refers to the same static type so it spawns this mob.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -65281, -65434, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
						.setRegistryName("angry_candy_creeper_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A match on any one of the five ids sets the flag. ResourceLocation equality compares
		// namespace and path, so a same-named biome in another namespace does not match.
		boolean biomeCriteria = false;	
		if (new ResourceLocation("ancient_realms3:sweet_plains").equals(event.getName()))
			biomeCriteria = true;	
		if (new ResourceLocation("ancient_realms3:cotton_forest").equals(event.getName()))
			biomeCriteria = true;	
		if (new ResourceLocation("ancient_realms3:sweet_desert").equals(event.getName()))
			biomeCriteria = true;	
		if (new ResourceLocation("ancient_realms3:candy_corn_plains").equals(event.getName()))
			biomeCriteria = true;	
		if (new ResourceLocation("ancient_realms3:jelly_land").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawn entry with weight 13 and groups of 5 to 12. This runs once per
		// matching biome load, so each of the five biomes gets its own entry.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 13, 5, 12));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Natural spawns are limited to ground positions on the heightmap that skips leaves,
		// filtered by the standard monster spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the shared mob defaults, overrides four values, then builds the map and
			// binds it to the static type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 15);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 6);
			event.put(entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// This is the client path. The packet carries no type argument, so the shared static
			// type is used.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client use the custom client factory for
			// this modded type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// The goals are added after the superclass setup, and a lower number means higher
			// priority within the same selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(3,
					new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[0]));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Reach grows with the target's value squared, so a value of 0.6 gives 4.0 +
					// 0.36 = 4.36.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 30.0F));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Drops one extra stack on top of the superclass drops, whatever the looting level or
			// recent-hit flag.
			this.func_199701_a_(new ItemStack(Items.field_151016_H));
		}
		@Override
		public SoundEvent func_184639_G() {
			// Ids without a namespace resolve to minecraft, so this mob reuses vanilla creeper
			// sounds. The registry lookup runs on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.death"));
		}
		@Override
	    public void func_70645_a(DamageSource source) {
	        // The superclass death handling runs before the position is read and the procedure is
	        // called.
	        super.func_70645_a(source);
	        double x;
			double y;
			double z;
	        x = (double) func_226277_ct_();
			y = (double) func_226278_cu_();
			z = (double) func_226281_cx_();
			source.func_76346_g();
			// This local shadows the static EntityType field, so the map's "entity" key holds the
			// dying mob, not its type.
			Entity entity = this;
			// The stream collects into a new HashMap keyed by the five names, and the procedure
			// reads world, x, y, z and entity from it.
			AngryCandyCreeperDeathProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", field_70170_p), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
