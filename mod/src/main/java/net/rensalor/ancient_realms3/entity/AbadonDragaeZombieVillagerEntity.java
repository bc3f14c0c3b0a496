/*
 * Registers a hostile, undead melee mob and its spawn egg, with base stats, AI goals and undead
 * sounds. The static entity type is created when the class loads and is reused by the registry
 * suppliers, the attribute handler and the client spawn constructor. The constructor attaches the
 * renderer's model handler and the attribute handler to the mod event bus, so the stats exist
 * before any instance is made. This mob has no per-tick hook and drops no experience.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.CreatureAttribute;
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
public class AbadonDragaeZombieVillagerEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Builds a monster-class type with a 0.6 by 2 block hitbox, tracking range 64 and update
	 * interval 3. Its client factory is the packet constructor, matching the Forge spawn packet
	 * returned by func_213297_N.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 2f)).func_206830_a("abadon_dragae_zombie_villager").setRegistryName("abadon_dragae_zombie_villager");
	public AbadonDragaeZombieVillagerEntity(AncientRealms3ModElements instance) {
		super(instance, 1101);
		// The attribute handler must be on the mod bus before the attribute creation event fires
		// during loading, which is why it is registered in the constructor.
		FMLJavaModLoadingContext.get().getModEventBus().register(new net.rensalor.ancient_realms3.entity.renderer.AbadonDragaeZombieVillagerRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Registry entries are suppliers, created on demand after the static type is built.
		elements.entities.add(() -> entity);
		// The ints are the egg's base and spot ARGB colours. The second matches the other mobs in
		// this package.
		elements.items.add(() -> new SpawnEggItem(entity, -10190257, -11758352, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("abadon_dragae_zombie_villager_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Every living entity type needs a registered attribute map before it can be spawned. This
	 * handler provides this type's map.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the default mob attributes and sets speed 0.3, max health 45, armor 0
			// and attack damage 10.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 45);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 10);
			// The built map is attached to the shared static type used by all instances.
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet's contents are unused. The shared static type drives construction,
			// as with the normal type constructor.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// No experience drops on death. The following call keeps the AI on so the goals below
			// are ticked.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client rebuild this type with its client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals (1 and 3) sit in their own selector, away from movement goals, and
			// lower numbers win within each selector. Players are the first choice; attackers come
			// next.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, true) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// The reach check compares squared distance against 4.0 + width². A 0.6-wide
					// player gives 4.36, or about 2.09 blocks of reach.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// Retaliates against whoever hurt it and alerts nearby mobs of the same type.
			this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a());
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			this.field_70714_bg.func_75776_a(5, new FollowMobGoal(this, 1.0, 10.0F, 5.0F));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Undead category: damage that depends on category, such as Smite, applies, and
			// healing and harming effects act reversed.
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Uses the mod's undead sound names, looked up on each call. An unregistered name
			// returns the registry default instead.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_undead_ambient")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_undead_hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_undead_death")));
		}
	}
}
