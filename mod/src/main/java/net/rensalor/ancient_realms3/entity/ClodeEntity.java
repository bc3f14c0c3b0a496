/*
 * Defines and registers a passive ambient mob: a static entity type, a spawn egg, default
 * attributes, natural spawning in six named biomes, and a mob class with wandering goals. The
 * constructor puts the renderer and attribute handlers on the mod event bus and the element itself
 * on the Forge bus. That registration is what lets the biome handler see each biome as it loads.
 * initElements supplies the type and the egg, and common setup registers the spawn placement rule.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
import net.rensalor.ancient_realms3.entity.renderer.ClodeRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class ClodeEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * AMBIENT classification matches the spawner list that the biome handler adds this type to.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("clode")
					.setRegistryName("clode");

	public ClodeEntity(AncientRealms3ModElements instance) {
		super(instance, 1041);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ClodeRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// Needed for addFeatureToBiomes to receive BiomeLoadingEvent; the other two handlers
		// listen on the mod bus.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3750202, -3342337, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("clode_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Becomes true when the loading biome's name equals any of six ids. For example,
		// ancient_realms3:sky_forest passes. Any name outside the six leaves it false, and the
		// handler returns without changing spawns.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:plain_lands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:sky_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:sun_lands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:fallen_lands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:lose_lands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:carav_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 2, with minimum and maximum group size both 1, so each spawn is a single
		// mob; added to the ambient list of each matching biome.
		event.getSpawns().getSpawner(EntityClassification.AMBIENT)
				.add(new MobSpawnInfo.Spawners(ClodeEntity.entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Placement has no block restriction, positions come from the heightmap that ignores
		// leaves, and the MobEntity::func_223315_a predicate decides each spawn.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Same four attribute slots as the wizard, but the second base value is 30 instead of
			// 80.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 30);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 5);
			event.put(ClodeEntity.entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side constructor used by the custom client factory; the packet is ignored and
			// the static type is used.
			this(ClodeEntity.entity, world);
		}
	
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Set to 0 here, where the wizard sets it to 4; unlike the wizard, func_110163_bv is
			// not called.
			field_70728_aV = 0;
			func_94061_f(false);
		}
	
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Only one goal selector is filled and no target goals are added. Wandering has
			// priority 1, random looking 2 and swimming 3.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
		}
	
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
	
		@Override
		public SoundEvent func_184639_G() {
			// Uses the plain cloda_folk sound ids, where the wizard uses the mystic variants.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_happy"));
		}
	
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_hurt"));
		}
	
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_death"));
		}
	}
}
