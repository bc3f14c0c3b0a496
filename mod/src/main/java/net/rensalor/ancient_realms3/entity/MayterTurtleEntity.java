/*
 * Registers a hostile mob with Forge and defines how it behaves. The outer element holds one
 * static EntityType and registers the renderer and attribute handlers on the mod bus and itself on
 * the Forge bus. It adds the type and a spawn egg to the element lists, adds the mob to six named
 * biomes' monster spawns, and sets ground spawn placement in common setup. The nested CustomEntity
 * wanders, swims, fights back at what hurt it, drops one MayterScuteItem stack with its loot,
 * reuses vanilla turtle sounds and hands its world, position and itself to a procedure each time
 * func_70030_z runs.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
import net.rensalor.ancient_realms3.entity.renderer.MayterTurtleRenderer;
import net.rensalor.ancient_realms3.item.MayterScuteItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.MayterTurtleOnEntityTickUpdateProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class MayterTurtleEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Built the same way as the candy monster's type but with its own name and the size arguments
	 * 1 and 0.3. The constructor reference serves as both server and client factory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 0.3f)).func_206830_a("mayter_turtle")
					.setRegistryName("mayter_turtle");

	/**
	 * Passes 1071 unchanged to the element base. Registering on the Forge bus is what delivers
	 * BiomeLoadingEvent to addFeatureToBiomes.
	 */
	public MayterTurtleEntity(AncientRealms3ModElements instance) {
		super(instance, 1071);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MayterTurtleRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers that are read later from the shared lists. The egg reuses the
		// static type, two colour ints and the AncientMobsItemGroup tab.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -14476262, -10997503,
						new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
								.setRegistryName("mayter_turtle_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of six biome names sets the flag, and no check clears it, so their order does
		// not matter. A biome matching none, or with a null name, is left untouched, and a new
		// biome needs another check of the same form.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:abadon_biome").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:abadons_mouth").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:the_deltas").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:the_hive").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:mantle_geysers").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:heated_spires").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 4 with groups of exactly one, added once for each matching biome load.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 4, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Registered during common setup, with ground placement on the MOTION_BLOCKING_NO_LEAVES
		// heightmap filtered by MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Sets five values over the MobEntity base, one more than the candy monster, and
			// field_233823_f_ is set to 0.0 here. Each call returns the builder, so the result is
			// reassigned before it is built and stored for this type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.1);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 120);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 0.0);
			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 3.0);
			event.put(entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path from Forge's spawn packet: the packet contents are ignored and the
		 * shared static type is used.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
	
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Unlike the candy monster, nothing is equipped here.
			field_70728_aV = 4;
			func_94061_f(false);
		}
	
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what makes the client use the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Every goal but the last goes into field_70714_bg, ranked 1 to 4 with lower numbers
			// first. HurtByTargetGoal is the only target goal added here, so among these goals the
			// melee attack gets a target only from whoever hurt the turtle.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Returns 4.0 plus the square of the target's func_213311_cf value, so a value
					// of 0.6 gives 4.36.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[0]));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the inherited drops, one MayterScuteItem stack is always added. The source,
			// looting and recentlyHitIn values do not affect this extra drop.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(MayterScuteItem.block));
		}
	
		@Override
		public SoundEvent func_184639_G() {
			// These names carry no namespace, so ResourceLocation resolves them under minecraft
			// and the vanilla turtle sounds are used. Each call repeats the registry lookup.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.turtle.ambient_land"));
		}
	
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.turtle.hurt"));
		}
	
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.turtle.death"));
		}
	
		@Override
		public void func_70030_z() {
			// The inherited work runs first, so the coordinates read below are those left after
			// it.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// Unlike the candy monster's death map, this one also passes the entity itself. A new
			// HashMap is built on every call, so any cost in the procedure is paid each time this
			// method runs, for each turtle.
			MayterTurtleOnEntityTickUpdateProcedure.executeProcedure(Stream.of(
					new AbstractMap.SimpleEntry<>("world", field_70170_p), new AbstractMap.SimpleEntry<>("x", x),
					new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
					new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}

}
