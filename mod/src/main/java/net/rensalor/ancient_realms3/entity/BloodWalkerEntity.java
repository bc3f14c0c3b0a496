/*
 * Defines the blood walker, a melee monster that hunts players, as a mod element. The constructor
 * puts the renderer and attribute handlers on the mod bus. initElements hands over the shared
 * EntityType and a spawn egg, while init does nothing, so this element sets no spawn placement or
 * biome entries. CustomEntity sets up target and attack goals, skeleton sounds and a spawn packet
 * that lets the client rebuild the mob through the packet constructor.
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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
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
import net.rensalor.ancient_realms3.entity.renderer.BloodWalkerRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class BloodWalkerEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * The shared type is built at class load with a hitbox 0.6 wide and 1.8 tall; it is tracked
	 * within 64 blocks and synced every 3 ticks.
	 */
	public static EntityType entity = (EntityType.Builder.<BloodWalkerEntity.CustomEntity>func_220322_a(BloodWalkerEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BloodWalkerEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("blood_walker")
			.setRegistryName("blood_walker");

	public BloodWalkerEntity(AncientRealms3ModElements instance) {
		super(instance, 1144);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BloodWalkerRenderer.ModelRegisterHandler());
		// This is the nested handler class below, written with its full name; it must be on the
		// mod bus for the attribute event to reach it.
		FMLJavaModLoadingContext.get().getModEventBus().register(new net.rensalor.ancient_realms3.entity.BloodWalkerEntity.EntityAttributesRegisterHandler());

	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colors, and the egg goes in the ancient
		// mobs creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -14350077, -2480365, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("blood_walker_spawn_egg"));
	}

	/**
	 * Registers nothing at common setup.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the generic mob defaults, then sets movement speed to 0.2, max health to
			// 45, armor to 0 and attack damage to 6; knockback resistance keeps its default.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.2);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 45);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 6);
			// Forge needs this map before any entity of this type can be created.
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client copy is built from the spawn packet by ignoring the packet and reusing
			// the shared static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<net.rensalor.ancient_realms3.entity.BloodWalkerEntity.CustomEntity> type, World world) {
			super(type, world);
			// No experience is dropped, and the AI stays enabled.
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
			// Targets the nearest player without needing line of sight; priority 1 in the target
			// selector ranks it above the retaliation goal at 3.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Chases at 1.2 times base speed; with long memory off, the attack stops once its path
			// runs out.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// The squared reach is 4 plus the target's width squared. For a target 0.6
					// wide, that gives 4.36, about 2.09 blocks, regardless of this mob's own
					// width.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// Retaliates against whatever hurt it, at a lower priority than player targeting.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			// Looks at players within 60 blocks at goal priority 4, below the attack.
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60.0F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// An undefined creature attribute means no undead or arthropod handling.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The ambient, hurt and death sounds reuse vanilla skeleton sounds, looked up by id on
			// each call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.death"));
		}
	}
}
