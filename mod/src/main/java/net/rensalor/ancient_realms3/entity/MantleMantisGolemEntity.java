/*
 * Registers a second hostile mob type with a spawn egg and base attributes, but with no biome
 * spawns and no placement rule. The static type is shared by the element lists, the attribute
 * handler and both constructors of the mob class. The constructor puts the renderer and attribute
 * handlers on the mod bus, and initElements adds suppliers for the type and the egg. Unlike the
 * mantis, the mob also targets the nearest player, and it reuses the mantis sound ids.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.MantleMantisGolemRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class MantleMantisGolemEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Built once when the class loads and shared by both constructors, the spawn egg and the
	 * attribute handler. Its size matches the mantis.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 0.9f)).func_206830_a("mantle_mantis_golem")
					.setRegistryName("mantle_mantis_golem");
	public MantleMantisGolemEntity(AncientRealms3ModElements instance) {
		super(instance, 1102);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MantleMantisGolemRenderer.ModelRegisterHandler());
		// Registered on the mod bus so the handler exists before EntityAttributeCreationEvent is
		// posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		this.elements.entities.add(() -> entity);
		// The egg refers to the same shared type that the entities list supplies, so the two
		// registrations stay consistent.
		this.elements.items.add(() -> new SpawnEggItem(entity, -15134447, -3462625,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
						.setRegistryName("mantle_mantis_golem_spawn_egg"));
	}
	/**
	 * Left empty, with no placement rule and no biome handler. This type appears only through its
	 * spawn egg or other code.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		
	}

	/**
	 * Follows the same pattern as the mantis handler, with 50 in place of 60 for the second
	 * attribute; the built map is stored under the shared type.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 50);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 12);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path: the packet's contents are not read, and the shared type stands in for the
		 * type argument.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// This is assigned after super returns and replaces the parent's value; it is 0 here,
			// against 2 for the mantis.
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
			// The attack goal sits at priority 1 in the same goal set as the look goal at 4. Its
			// false argument matches the mantis.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// For example, a target value of 0.6 gives a reach of 4.0 + 0.36 = 4.36.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// The player-targeting goal sits at priority 2, ahead of retaliation at 3, so a nearby
			// player can be chosen before the golem is ever hit.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a());
			// Unlike the mantis, no swim or wandering goal is added, so among these goals looking
			// around is the only one that needs no target.
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * These getters use the mantis sound ids rather than ids of their own, so changing those
		 * sound entries changes both mobs.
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
