/*
 * Defines a mob type, its spawn egg, the biomes it spawns in, its spawn placement and its base
 * attributes, and plugs them into the mod's element registry. The static entity type is built once
 * when the class loads and is shared by every hook. initElements hands it out through suppliers,
 * addFeatureToBiomes adds it to two named biomes, init sets its placement rule, and the nested
 * handler fills its attribute map when Forge raises the creation event. CustomEntity is the live
 * mob, and both of its constructors go through the same type.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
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
import net.rensalor.ancient_realms3.entity.renderer.MantleAbadamanderRenderer;
import net.rensalor.ancient_realms3.item.RawMantleAbadamanderItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class MantleAbadamanderEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Kept static so one EntityType instance serves the spawn egg, the spawn list, the placement
	 * rule and the attribute event. Both CustomEntity constructors are passed as factories, so the
	 * client can build the mob from a spawn packet.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 0.6f)).func_206830_a("mantle_abadamander").setRegistryName("mantle_abadamander");
	/**
	 * Passes 881 to the base element. The renderer and attribute handlers go on the mod bus, but
	 * this instance is registered on MinecraftForge.EVENT_BUS, where BiomeLoadingEvent is posted;
	 * without that registration addFeatureToBiomes would never run.
	 */
	public MantleAbadamanderEntity(AncientRealms3ModElements instance) {
		super(instance, 881);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MantleAbadamanderRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The suppliers defer reading entity and building the egg until the element registry asks
		// for them, and the egg reuses the same static type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10658467, -1298384, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("mantle_abadamander_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The match is on the full registry name, so only ancient_realms3:the_deltas and
		// ancient_realms3:mantle_rivers qualify; any other biome returns early and its spawns are
		// left untouched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:the_deltas").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:mantle_rivers").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The Spawners arguments are weight 5 with a minimum and maximum group size of 2, so each
		// group added through this entry has exactly two members.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 5, 2, 2));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs during common setup, when the static type already exists. It ties this type to
		// ON_GROUND placement on the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MonsterEntity::func_223324_d as the check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the map returned by MobEntity.func_233666_p_() and overrides four
			// values. Each call returns the builder, so the reassignments are only chaining;
			// func_233813_a_ finishes the map, which is stored under the shared static type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 60.0);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 5.0);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	/**
	 * The live mob. The packet constructor ignores the packet and delegates to the type
	 * constructor with the static entity, so instances built on the client get the same type as
	 * those built on the server.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the custom client factory on the type build
			// this mob on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps whatever goals MonsterEntity adds. In field_70714_bg a
			// lower number means a higher priority, so random walking at 1 outranks panic at 4.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new PanicGoal(this, 1.2));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the parent's drops, so each call adds one RawMantleAbadamanderItem stack
			// whatever the looting level or recentlyHitIn value.
			this.func_199701_a_(new ItemStack(RawMantleAbadamanderItem.block));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sound getters looks up its sound event in the Forge registry by
			// name on every call rather than caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:abadamander_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:abadamander_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:abadamander_death"));
		}
	}
}
