/*
 * Defines a hostile mob type and wires it into the mod's element lists, sharing one static
 * EntityType between the entity and spawn-egg suppliers, the attribute handler and the packet
 * constructor. The constructor puts a renderer handler and an attribute handler on the mod event
 * bus, and initElements queues the type and its egg. CustomEntity sets up its target and movement
 * goals, adds one extra stack in func_213333_a and looks up its three sounds by id in the sound
 * registry.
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
import net.rensalor.ancient_realms3.entity.renderer.InfectedCookieVillagerRenderer;
import net.rensalor.ancient_realms3.item.CookieChunkItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class InfectedCookieVillagerEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Built once when the class loads, so every supplier and handler below sees the same instance.
	 * The id string goes both to func_206830_a and to setRegistryName, and the custom client
	 * factory points at the packet constructor of CustomEntity.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("infected_cookie_villager").setRegistryName("infected_cookie_villager");
	public InfectedCookieVillagerEntity(AncientRealms3ModElements instance) {
		super(instance, 1018);
		FMLJavaModLoadingContext.get().getModEventBus().register(new InfectedCookieVillagerRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}
	@Override
	public void initElements() {
		// Suppliers are queued rather than objects. The egg supplier builds a new SpawnEggItem
		// each time it is called, tied to the same static type, with the two ints as its colours
		// and AncientMobsItemGroup.tab passed through func_200916_a.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -7575779, -39322, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("infected_cookie_villager_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base map and chains four func_233815_a_ calls onto it,
			// setting 0.25, 35, 0 and 7 for the four Attributes fields. func_233813_a_ then turns
			// the result into the map that event.put stores for this type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.25);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 35);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 7);
			event.put(entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side entry point reached through setCustomClientFactory. The packet contents are
		 * ignored and the static type is passed on, so both sides build the same class.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 11;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a(new Class[0]));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, true) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					return 4 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass's drops come first. Then one stack holding a single
			// CookieChunkItem.block item is added on every call, whatever looting and
			// recentlyHitIn are.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(CookieChunkItem.block));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound getter looks its id up in the registry on every call, and nothing is
			// cached. The hurt getter returns the same sound whatever the damage source.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:cookie_folk_undead"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource dswhat) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:cookie_folk_hurt"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:cookie_folk_undead_death"));
		}
	}
}
