/*
 * Registers a hostile melee mob type with its spawn egg and attribute map, and defines how the mob
 * behaves. The constructor puts the renderer and attribute handlers on the mod event bus.
 * initElements queues the shared static type and its egg for registration, and the attribute event
 * attaches stats to that same type. CustomEntity hunts players in melee, strikes back when hurt,
 * flees nearby serpents when a procedure agrees, and otherwise follows mobs, wanders, looks around
 * and swims.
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
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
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
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.AbadonDragaeExplorerRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.DragaehpfleeProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonDragaeExplorerEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Entity registration, the spawn egg and the attribute put all use this one builder result,
	 * and the attribute map is keyed by it. Tracking range is 64, the update interval is 3 and the
	 * hitbox is 0.6 by 2. The server factory and the custom client factory both build
	 * CustomEntity.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 2f)).func_206830_a("abadon_dragae_explorer")
			.setRegistryName("abadon_dragae_explorer");
	public AbadonDragaeExplorerEntity(AncientRealms3ModElements instance) {
		super(instance, 1093);
		// The handlers are registered in the constructor, so they are already on the bus before
		// the registration and attribute events fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new AbadonDragaeExplorerRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers delay building the entity and the egg until the registry asks for them.
		elements.entities.add(() -> entity);
		// The egg takes two colour ints and the AncientMobsItemGroup tab, and it spawns the type
		// held in the static field.
		elements.items.add(() -> new SpawnEggItem(entity, -678262, -11758352, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("abadon_dragae_explorer_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * MobEntity defaults with four overrides (0.3, 60, 0, 11), put for entity.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Each setter returns the builder, so the variable is reassigned. func_233813_a_ then
			// builds the map that is put for entity.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 60);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 11);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet is ignored; the client builds the entity from the registered static
			// type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet makes the client go through the custom client factory set
			// on the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so the inherited goals are in place before these are added.
			super.func_184651_r();
			// With both flags false, the goal picks a player without needing line of sight and
			// without the nearby-only limit.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Speed 1.2, and the chase continues after the target leaves sight.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, true) {
				// The same reach formula as the commander: 4.0 + w*w, where w is func_213311_cf().
				// For example, w = 0.6 gives 4.36.
				@Override
				protected double func_179512_a(LivingEntity entity) {
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// Target goals and action goals sit in separate selectors, so priority 3 here does not
			// compete with the melee goal at 2.
			this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a(new Class[0]));
			// Faces players within 60 blocks while no higher-priority action goal holds the same
			// controls.
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			// Flees serpent entities within 6 blocks, at walk speed 1 and sprint speed 1.2, when
			// the procedure also agrees.
			this.field_70714_bg.func_75776_a(5, new AvoidEntityGoal<MaleSkeletonSerpentEntity.CustomEntity>(this, MaleSkeletonSerpentEntity.CustomEntity.class, 6.0F, 1, 1.2) {
				// && short-circuits, so the procedure runs only after the default check has found
				// a serpent in range and a flee path. It receives only the entity.
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					// The map holds a single key, entity, and the procedure must read it under
					// that name; its boolean result gates the flee.
					return super.func_75250_a() && DragaehpfleeProcedure.executeProcedure(Stream.<AbstractMap.SimpleEntry<String, Object>>of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			});
			// Follows other mobs at speed 1. The 10 and 5 are the stop distance and the search
			// area size.
			this.field_70714_bg.func_75776_a(6, new FollowMobGoal(this, 1.0F, 10.0F, 5.0F));
			// Random wandering at speed 1 runs only when the chase, flee and follow goals above it
			// are idle.
			this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
			// Priority 9 is the lowest, so swimming yields to every other goal in this selector.
			this.field_70714_bg.func_75776_a(9, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each getter looks the sound up in the Forge registry by its namespaced id on every
			// call, so the id must match a registered sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_death"));
		}
	}
}
