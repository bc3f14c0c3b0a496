/*
 * Registers a hostile melee mob and its spawn egg, and gives the mob base stats, AI goals, sounds
 * and a per-tick hook. The static entity type is built once when the class loads and is shared by
 * the registration suppliers, the attribute handler and the network spawn constructor. The
 * constructor puts the renderer's model handler and the attribute handler on the mod event bus, so
 * the stats are registered before any instance exists. initElements only queues suppliers for the
 * registry. On each tick the entity runs the vanilla base tick and then hands its world, position
 * and itself to a procedure.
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
public class AbadonDragaeWarriorFlameEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * The builder makes a monster-class type with a 0.6 by 2 block hitbox, a tracking range of 64
	 * and an update interval of 3. It uses the packet constructor as the client factory, which
	 * lets the client build the entity from the custom spawn packet sent by func_213297_N.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 2f)).func_206830_a("abadon_dragae_warrior_flame").setRegistryName("abadon_dragae_warrior_flame");
	public AbadonDragaeWarriorFlameEntity(AncientRealms3ModElements instance) {
		super(instance, 1094);
		// Registered here rather than in init, because the attribute creation event fires on the
		// mod bus during loading and the type needs its attribute map by then.
		FMLJavaModLoadingContext.get().getModEventBus().register(new net.rensalor.ancient_realms3.entity.renderer.AbadonDragaeWarriorFlameRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both registrations are suppliers, so the registry creates the egg lazily, after the
		// static entity type already exists.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's primary and secondary ARGB colours. The secondary
		// colour is shared with the other warrior's egg.
		elements.items.add(() -> new SpawnEggItem(entity, -2455703, -11758352, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("abadon_dragae_warrior_flame_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Supplies the attribute map that the game requires for every living entity type. Without it,
	 * creating this type would fail.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the default mob attributes, then overrides movement speed (0.3), max
			// health (75), armor (0) and attack damage (12).
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 75);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 12);
			// Binds the finished, immutable map to the shared static type, so every instance
			// spawns with these values.
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The spawn packet itself is ignored. Construction delegates to the type constructor with
		 * the shared static type, which must already be built.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience dropped on death to 6. The next line keeps AI enabled so the
			// goals below actually run.
			field_70728_aV = 6;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// A custom type must use Forge's spawning packet, otherwise the client cannot rebuild
			// it through the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Targeting goals go in the target selector and movement goals in the goal selector.
			// In each selector a lower number wins when goals compete, so hunting players (1)
			// outranks retaliating against attackers (3).
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, true) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// The attack reach is squared: 4.0 plus the target's width squared. A player
					// 0.6 wide gives 4.0 + 0.36 = 4.36, so hits land within about 2.09 blocks.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// Retaliation also alerts nearby mobs of the same kind to the attacker.
			this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a());
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			// Follows other mobs at normal speed, staying between 5 and 10 blocks from them. The
			// goal stops when it has nothing to follow.
			this.field_70714_bg.func_75776_a(5, new FollowMobGoal(this, 1.0, 10.0F, 5.0F));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			// Swimming has the lowest priority in this selector, so it runs only when no
			// higher-priority goal claims the same control flags.
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Reports no special creature category, so category-specific damage and effects do not
			// apply.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by registry name on every call. A name that is not
			// registered yields the registry's default value rather than this mod's sound.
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
			// Runs the vanilla base tick first, so the procedure sees the position after this
			// tick's base update.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// Packs world, x, y, z and the entity into a string-keyed HashMap for the procedure.
			// The putAll combiner only matters for parallel streams; this sequential stream never
			// calls it.
			net.rensalor.ancient_realms3.procedures.AbadonDragaeWarriorFlameOnEntityTickUpdateProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
