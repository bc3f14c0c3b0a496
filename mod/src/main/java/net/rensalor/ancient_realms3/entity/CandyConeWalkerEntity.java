/*
 * Defines a monster-class mob registered as candy_cone_walker. It comes with a spawn egg, an
 * attribute map, a ground spawn placement and a spawn entry that is added only for the
 * candy_corn_plains biome. The constructor puts the renderer and attribute handlers on the mod
 * event bus and the element itself on the Forge bus, which is how addFeatureToBiomes receives
 * biome loading events. CustomEntity wanders, panics when hurt, keeps away from both candy creeper
 * types and strikes back through its target goal. Its death hook and its player right-click hook
 * each build a dependency map of world and position and pass it to a procedure class.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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
import net.rensalor.ancient_realms3.entity.renderer.CandyConeWalkerRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.CandyWalkerEntityDiesProcedure;
import net.rensalor.ancient_realms3.procedures.CandyWalkerRightClickedOnEntityProcedure;

/**
 * A candy walker of the candy corn plains, with the candy walker's sounds, death and click procedures.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CandyConeWalkerEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * One shared EntityType, built when the class loads. The spawn egg, attribute registration,
	 * placement rule, spawn entry and the packet constructor of CustomEntity all read this one
	 * static field. The custom client factory routes client-side creation through the packet
	 * constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("candy_cone_walker").setRegistryName("candy_cone_walker");
	/**
	 * The numeric argument goes to the element base class unchanged. Registering this instance on
	 * the Forge bus is what delivers BiomeLoadingEvent to addFeatureToBiomes, while the two
	 * handlers on the mod bus receive the model and attribute creation events.
	 */
	public CandyConeWalkerEntity(AncientRealms3ModElements instance) {
		super(instance, 992);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CandyConeWalkerRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both lists take suppliers, so the entity type and the spawn egg are produced only when
		// the element collection calls them. The egg is bound to the same entity field and filed
		// in the ancient mobs item group as candy_cone_walker_spawn_egg.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13210, -26368, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("candy_cone_walker_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Registers ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap, checked with
		// MonsterEntity::func_223324_d. The candy creeper element registers
		// MobEntity::func_223315_a here instead.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Mod-bus handler that supplies the attribute map for the shared entity type when the creation
	 * event fires.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base MobEntity attribute builder and overlays four values. Each
			// func_233815_a_ result is reassigned to attributes before the next call, and the
			// built map is then registered for entity.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.4);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 15);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 2);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for every biome that loads, and the name must equal candy_corn_plains exactly. For
		// example, sweet_plains returns early with its spawns untouched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:candy_corn_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Appends one Spawners entry to the monster list with weight 20 and a group size of 3 to
		// 15, using the shared entity type.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(CandyConeWalkerEntity.entity, 20, 3, 15));
	}

	/**
	 * CreatureEntity subclass; both constructors below create instances through the shared type.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client factory form: the packet is not read, and the call forwards to the type-based
		 * constructor with the shared entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Sets the inherited field_70728_aV to 10 and calls func_94061_f(false) on every new
		 * instance. The other candy mobs set 3, 10, 8 and 4 here.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calls super first, then adds goals; lower priority numbers win in the goal selector
			// field_70714_bg. HurtByTargetGoal goes into the target selector field_70715_bh
			// instead.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(4, (new HurtByTargetGoal(this)).func_220794_a());
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 1.2));
			// Both avoid goals use distance 6 with speeds 1 and 1.2, so the walker keeps away from
			// angry and calm candy creepers alike.
			this.field_70714_bg.func_75776_a(6, new AvoidEntityGoal(this, AngryCandyCreeperEntity.CustomEntity.class, 6, 1, 1.2));
			this.field_70714_bg.func_75776_a(7, new AvoidEntityGoal(this, CandyCreeperEntity.CustomEntity.class, 6, 1, 1.2));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up again in the Forge sound registry by its
			// ancient_realms3 id; the hurt and death sounds below do the same.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:candy_walker_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:candy_walker_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:candy_walker_death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Super runs first, so the inherited death handling happens before the procedure. The
			// map then carries four entries: world, plus x, y and z boxed as Double.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				CandyWalkerEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// retval is fixed before super runs, from func_201670_d of the world. The result of
			// super is discarded, so the value returned at the end comes from this line alone.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				// Besides world and position, the procedure receives this mob under the key entity
				// and the clicking player under sourceentity.
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				CandyWalkerRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
