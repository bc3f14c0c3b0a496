/*
 * Defines a passive creature registered as candy_creeper. It comes with a spawn egg, an attribute
 * map, a ground placement rule and a creature-list spawn entry for seven candy biomes. The
 * constructor links the renderer and attribute handlers to the mod bus and the element to the
 * Forge bus for biome loading. CustomEntity adds no target goals: it panics, wanders, looks at
 * nearby players and swims. It reuses vanilla creeper sounds and adds one fixed item to its normal
 * drops.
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
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
import net.rensalor.ancient_realms3.entity.renderer.CandyCreeperRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class CandyCreeperEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Shared type classified as CREATURE, unlike the monster-class candy mobs, so its spawn entry
	 * goes to the creature list below. The client factory again goes through the packet
	 * constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.7f)).func_206830_a("candy_creeper").setRegistryName("candy_creeper");

	public CandyCreeperEntity(AncientRealms3ModElements instance) {
		// Follows the same registration pattern: renderer and attribute handlers go on the mod
		// bus, and this instance goes on the Forge bus so addFeatureToBiomes gets called.
		super(instance, 985);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CandyCreeperRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// Supplier-built spawn egg bound to the shared type, placed in the ancient mobs item group
		// as candy_creeper_spawn_egg.
		elements.items.add(() -> new SpawnEggItem(entity, -65281, -13210, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("candy_creeper_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Seven independent checks with no else, so every name is compared and any single match
		// sets the flag. For example, jelly_land sets it at the sixth check, while a biome outside
		// the list leaves it false and returns.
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
		// Adds one Spawners entry to the CREATURE list with weight 12 and groups of 2 to 4.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 12, 2, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap, checked with
		// MobEntity::func_223315_a rather than the MonsterEntity predicate used by the
		// monster-class candy mobs.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Base MobEntity attributes with four values laid over them, two of them 0. The built
			// map is registered for the shared type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.25);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 20);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 0);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	/**
	 * The calm candy creeper: it wanders and flees when hurt; the candy folk's guards hunt it.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Packet form used as the client factory; it ignores the packet and forwards to the
		 * type-based constructor with the shared type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets field_70728_aV to 3, the lowest value among the candy mobs.
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// After super, PanicGoal at priority 1 ranks ahead of wandering and looking. No target
			// selector goals are added here.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// Looks at players within 6.0, a tenth of the 60.0 used by the golem, mage and runner.
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 6.0F));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Super drops first, then one stack of Items.field_151016_H is added on every call,
			// regardless of the looting level or of which source dealt the killing hit.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151016_H));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Ids without a namespace resolve under minecraft, so all three sounds come from the
			// vanilla creeper set, with entity.creeper.primed used as the ambient sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.death"));
		}
	}
}
