/*
 * Registers an armored monster type together with its spawn egg, attribute set and renderer
 * handler, and defines the entity class that this type spawns. The static EntityType is built at
 * class load, and every path uses that one instance. The constructor registers the handlers,
 * initElements queues the type and egg, the attribute handler keys its values to the type, and the
 * client constructor builds from it. Inside the entity, goals are added after the parent's, with
 * targeting on one selector and movement and looking on the other.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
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
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.ClodaArmored3Renderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

/**
 * Armored variant with attributes and a spawn egg. It adds no biome spawns, since nothing here
 * subscribes to BiomeLoadingEvent.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ClodaArmored3Entity extends AncientRealms3ModElements.ModElement {
	/**
	 * The id "cloda_armored_3" is passed twice, and both uses must match. Size matches
	 * ClodaArmored2Entity.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
					.func_206830_a("cloda_armored_3").setRegistryName("cloda_armored_3");
	/**
	 * Both handler instances go on the mod event bus, and the attribute handler has to be among
	 * them or this type gets no attribute entry.
	 */
	public ClodaArmored3Entity(AncientRealms3ModElements instance) {
		super(instance, 1046);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ClodaArmored3Renderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers are queued rather than objects, and this one hands back the same static type
		// that the egg and the attribute handler refer to.
		elements.entities.add(() -> entity);
		// The egg colours equal those of ClodaArmored2Entity, so the two eggs look alike.
		elements.items.add(() -> new SpawnEggItem(entity, -3342388, -13108, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("cloda_armored_3_spawn_egg"));
	}

	/**
	 * Left empty, so no spawn placement rule is registered for this type.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		/**
		 * This instance method is reached only through the handler instance registered in the
		 * constructor.
		 */
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Each func_233815_a_ result is assigned back to the variable, so the chain keeps
			// every value added.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			// These are per-type values. ClodaArmored2Entity puts 0.2, 55, 0 and 8 in the same
			// slots.
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 65);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 10);
			// The finished map is stored under the static type, which is the same instance both
			// entity constructors pass to super.
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client path delegates to the typed constructor, so both sides run the same field
			// setup below.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Unlike ClodEntity, this constructor also calls func_110163_bv.
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's packet lets the client reach the packet constructor above through the
			// builder's custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		protected void func_184651_r() {
			// super runs first, so the parent's goals are in place before these join the same two
			// selectors.
			super.func_184651_r();
			// Targeting goals take priorities 1 and 2, ahead of the melee goal at 3.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[0]));
			// The anonymous subclass changes only the reach calculation, and the rest of the melee
			// goal behaves as constructed with 1.2 and false.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false) {
				protected double func_179512_a(LivingEntity entity) {
					// Reach is 4.0 plus the square of the target's func_213311_cf; 0.6 gives 4.36.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// At priority 4, looking at players within 6.0 ranks below melee at 3.
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 6.0F));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			// SwimGoal comes last at 7, whereas ClodEntity gives it 6 among fewer goals.
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// This returns the same constant as the other two clod types.
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Because the result is constant, the distance to the nearest player has no effect.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance argument.
			return false;
		}

		/**
		 * Each call builds a new ResourceLocation and looks it up in the registry, and nothing is
		 * cached in a field.
		 */
		@Override
		public SoundEvent func_184639_G() {
			// These sound ids are shared with ClodaArmored2Entity.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_angry"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The DamageSource argument is ignored, so every kind of damage plays the same sound
			// id.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_death"));
		}
	}
}
