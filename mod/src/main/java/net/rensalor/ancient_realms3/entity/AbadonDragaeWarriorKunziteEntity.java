/*
 * Registers a hostile melee mob and its spawn egg, with base stats, AI goals, sounds and a
 * per-tick hook. A single static entity type, built when the class loads, is shared by the
 * registry suppliers, the attribute handler and the client spawn constructor. The constructor adds
 * the renderer's model handler and the attribute handler to the mod event bus, so the attribute
 * map is in place before the game creates any instance. initElements only queues suppliers. Each
 * tick the entity runs the vanilla base tick, then passes its world, coordinates and itself to a
 * procedure.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowMobGoal;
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
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonDragaeWarriorKunziteEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Builds a monster-class type with a 0.6 by 2 block hitbox, tracking range 64 and update
	 * interval 3. It also marks the type immune to fire. The packet constructor serves as the
	 * client factory for entities spawned by the Forge packet below.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(0.6f, 2f)).func_206830_a("abadon_dragae_warrior_kunzite").setRegistryName("abadon_dragae_warrior_kunzite");
	public AbadonDragaeWarriorKunziteEntity(AncientRealms3ModElements instance) {
		super(instance, 1095);
		// Both handlers go on the mod bus during construction. The attribute creation event fires
		// there during loading, before any entity of this type can be created.
		FMLJavaModLoadingContext.get().getModEventBus().register(new net.rensalor.ancient_realms3.entity.renderer.AbadonDragaeWarriorKunziteRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer creation, so the spawn egg is only built when the registry asks for it,
		// after the static type is initialized.
		elements.entities.add(() -> entity);
		// The two ints are the egg's ARGB base and spot colours passed to SpawnEggItem.
		elements.items.add(() -> new SpawnEggItem(entity, -1057, -11758352, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("abadon_dragae_warrior_kunzite_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * The game refuses to create a living entity type that has no registered attribute map. This
	 * handler provides one.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Copies the default mob attributes and overrides speed 0.3, max health 100, armor 0
			// and attack damage 14.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 100);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 14);
			// The built map is tied to the shared static type, so all instances start with the
			// same stats.
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side construction ignores the packet contents and reuses the type constructor
			// with the shared static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Drops 8 experience on death. The next line leaves the AI on; otherwise registered
			// goals would never tick.
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client creates this custom type through its
			// client factory instead of failing.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals with lower numbers take precedence within the same selector. Player targeting
			// (1) lives in the target selector alongside retaliation (3), separate from movement
			// goals 2 and 4 to 8.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, true) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Returns the squared attack reach, 4.0 + width². For a 0.6-wide target: 4.0 +
					// 0.36 = 4.36, which is a reach of roughly 2.09 blocks.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// When hurt, this mob targets the attacker and calls nearby mobs of its own type to
			// help.
			this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a());
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			// Trails other mobs at speed 1.0, keeping within 5 to 10 blocks of the one being
			// followed.
			this.field_70714_bg.func_75776_a(5, new FollowMobGoal(this, 1.0, 10.0F, 5.0F));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Uses the undefined creature category, so no category-based damage bonus applies.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound event is fetched from the Forge registry by name on each call instead of
			// being cached.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_ambient")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_death")));
		}

		@Override
		public void func_70030_z() {
			// Runs the vanilla base tick before building the argument map, so the coordinates read
			// below reflect this tick's update.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// Sends world, x, y, z and entity as a string-keyed map. The procedure called is the
			// one the Flame warrior uses, so both mobs share the same per-tick behaviour.
			net.rensalor.ancient_realms3.procedures.AbadonDragaeWarriorFlameOnEntityTickUpdateProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
