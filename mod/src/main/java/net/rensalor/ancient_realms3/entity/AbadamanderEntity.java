/*
 * Registers one monster entity type with a spawn egg, biome spawns, spawn placement rules,
 * attribute values and the mob's own behaviour. The constructor puts the renderer's model handler
 * and the attribute handler on the mod event bus, and puts this object on the Forge bus so that
 * addFeatureToBiomes sees each biome as it loads. initElements hands suppliers for the type and
 * the egg to the shared elements lists, and init adds placement rules at common setup. The static
 * entity field is built once and shared by every handler and by both CustomEntity constructors.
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
import net.rensalor.ancient_realms3.entity.renderer.AbadamanderRenderer;
import net.rensalor.ancient_realms3.item.RawAbadamanderItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AbadamanderEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Built once when the class loads and read by every method here. The custom client factory
	 * points at the packet constructor of CustomEntity, which reads this same field, so the field
	 * must exist before any entity is made. Tracking range 64, update interval 3 and velocity
	 * updates are Forge builder settings.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 0.6f)).func_206830_a("abadamander").setRegistryName("abadamander");

	public AbadamanderEntity(AncientRealms3ModElements instance) {
		// 877 is passed to the ModElement constructor unchanged.
		super(instance, 877);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AbadamanderRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// This registration lets addFeatureToBiomes, a Forge bus event handler, be called. The two
		// handlers above go to the mod bus because their events fire there.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Suppliers defer creation, so the elements lists decide when the type and the egg are
		// actually built.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -7309706, -4810600, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("abadamander_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Each test compares the loading biome's name with one of five fixed names, and any single
		// match sets the flag. The tests are independent, so their order does not matter.
		if (new ResourceLocation("ancient_realms3:abadon_biome").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:abadons_mouth").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:the_hive").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:mantle_geysers").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:heated_spires").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Uses weight 5 and a group size of exactly 2, since minimum and maximum are both 2. It is
		// added only to the MONSTER list of a matching biome.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 5, 2, 2));
	}

	// Entity Mob Placement
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs at common setup, after the static type exists. The ground placement type, the
		// heightmap that ignores leaves and the MonsterEntity predicate together decide where
		// natural spawns may stand.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the inherited MobEntity attribute set and overrides four values. Each
			// call returns the builder, which is reassigned so the chain is kept.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 60.0);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 5.0);
			// Builds the map and registers it against the shared static type, the same object used
			// by the egg and the biome spawns.
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path chosen through setCustomClientFactory. The packet contents are not
			// read, and the static type is used instead.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Set in the constructor so every instance, on client or server, starts with the same
			// values.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build the entity through the custom factory
			// registered on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Inherited goals are added first, then four wandering and reaction goals. Lower
			// priority numbers are tried first, so walking at 1 comes before panicking at 4.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1D));

			this.field_70714_bg.func_75776_a(2,new LookRandomlyGoal(this));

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
			// After the inherited handling, one raw item stack is always added. looting and
			// recentlyHitIn do not change the count.
			this.func_199701_a_(new ItemStack(RawAbadamanderItem.block));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up in the Forge registry by name instead of caching it.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:abadamander_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:abadamander_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:abadamander_death"));
		}


	}
}
