/*
 * Registers a hostile mob type together with its spawn egg, its base attributes, a ground spawn
 * rule and natural spawns in seven of the mod's biomes. The static type built when the class loads
 * is the one object every other part uses: the element lists, the attribute handler, the biome
 * listener, the placement rule and both constructors of the mob class. The constructor puts the
 * renderer and attribute handlers on the mod bus and this instance on the game bus. initElements
 * adds suppliers for the type and the egg, and init adds the placement rule during common setup.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.CreatureAttribute;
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
import net.rensalor.ancient_realms3.entity.renderer.MantleMantisRenderer;
import net.rensalor.ancient_realms3.item.MantleManstisSkinItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class MantleMantisEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Built once when the class loads and shared by both constructors, the spawn egg, the
	 * attribute handler and the biome spawn entry.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 0.9f)).func_206830_a("mantle_mantis")
					.setRegistryName("mantle_mantis");
	/**
	 * The handlers are registered while the element is constructed, so they are in place before
	 * mod loading posts its registry-time events.
	 */
	public MantleMantisEntity(AncientRealms3ModElements instance) {
		super(instance, 1084);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MantleMantisRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// The instance goes on MinecraftForge.EVENT_BUS rather than the mod bus, because
		// BiomeLoadingEvent is posted there.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		this.elements.entities.add(() -> entity);
		// The egg keeps a reference to the shared type, so it must be the same object that is
		// added to the entities list just above. The two ints are the egg's colours, written as
		// signed ints.
		this.elements.items.add(() -> new SpawnEggItem(entity, -8901077, -3449569,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("mantle_mantis_spawn_egg"));
	}
	/**
	 * Runs once for each biome as it loads. Each check compares the full registry name, so a biome
	 * with the same path in another namespace does not match.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Every check only sets this flag and none of them returns early, so a match on any one of
		// the seven ids is enough.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:abadon_biome").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:abadons_mouth").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:forsaken_forest").equals(event.getName()))
			biomeCriteria = true;
				// Despite the deeper indent, these checks are not nested: each earlier if ends at
				// its single statement, so all seven run independently.
				if (new ResourceLocation("ancient_realms3:the_deltas").equals(event.getName()))
					biomeCriteria = true; 
					if (new ResourceLocation("ancient_realms3:the_hive").equals(event.getName()))
						biomeCriteria = true; 
						if (new ResourceLocation("ancient_realms3:scaro_forest").equals(event.getName()))
							biomeCriteria = true;
					 
					 	if (new ResourceLocation("ancient_realms3:heated_spires").equals(event.getName()))
							biomeCriteria = true;
						 
		// Biomes outside the list return here and get no spawn entry.
		if (!biomeCriteria)
			return;
		// Weight 10, and the minimum and maximum group sizes are both 4, so groups always hold
		// exactly four.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 10, 4, 4));
	}
	/**
	 * Runs during common setup. Spawn candidates are placed on the ground at the highest block
	 * that blocks motion, with leaves ignored, and the static MonsterEntity predicate decides each
	 * attempt.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// The placement rule is tied to the shared type. Only biomes passing the check above ever
		// produce natural spawns for it.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Starts from the MobEntity defaults and overrides four attributes. The map is keyed by the
	 * shared type, so every instance built from either constructor gets these values.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 60);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 12);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	/**
	 * The live mob. The server builds it through the type's factory with the type and the world,
	 * and the client builds it through the packet constructor; both paths end in the second
	 * constructor.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// This is assigned after super returns, so it replaces whatever value the parent
			// constructor set.
			field_70728_aV = 2;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn packet, which makes the client build the entity through the
			// custom client factory and so through the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// The super call runs first, so the parent's goals are in place before these are
			// added. A lower number means a higher priority.
			super.func_184651_r();
			// Unlike the tank and the golem, no NearestAttackableTargetGoal is added, so among the
			// goals added here a target comes only from HurtByTargetGoal at priority 2.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// This is the same reach formula as the golem tank: a target value of 0.6
					// gives 4.0 + 0.36 = 4.36.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a());
			// Looking, swimming and wandering sit below the attack goal. Wandering moves at 1.0
			// times the base speed, while attacking moves at 1.2 times.
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1.0));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Calls super first so the default drops still happen, then adds one skin stack. The
		 * looting level and the recently-hit flag are passed on but have no effect on the extra
		 * stack, so it drops on every death that reaches this method.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(MantleManstisSkinItem.block));
		}
		/**
		 * Each sound getter looks its event up in the Forge registry on every call instead of
		 * caching it.
		 */
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:mantle_mantis_ambient"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:mantle_mantis_hurt"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:mantle_mantis_death"));
		}
	}
}
