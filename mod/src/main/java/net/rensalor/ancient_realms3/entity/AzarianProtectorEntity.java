/*
 * Registers a ranged hostile mob, its spawn egg and its base attributes with the mod loader. The
 * static entity type is built at class load and shared by the packet constructor, the spawn egg
 * supplier and the attribute handler. The constructor puts the attribute handler on the mod event
 * bus, so attributes are supplied only when that bus posts EntityAttributeCreationEvent.
 * CustomEntity sets up its target and attack goals, and its ranged callback hands every shot to
 * AzarianGuardianRangedItem.shoot.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
import net.rensalor.ancient_realms3.entity.renderer.AzarianProtectorRenderer;
import net.rensalor.ancient_realms3.item.AzarianGuardianRangedItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AzarianProtectorEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Built with tracking range 64, update interval 3 and velocity updates on; the client factory
	 * routes spawn packets to the packet constructor, which reads this same field.
	 */
	public static EntityType entity = (EntityType.Builder.<AzarianProtectorEntity.CustomEntity>func_220322_a(AzarianProtectorEntity.CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(AzarianProtectorEntity.CustomEntity::new).func_220321_a(0.7f, 2.4f).func_206830_a("azarian_protector").setRegistryName("azarian_protector"));
	public AzarianProtectorEntity(AncientRealms3ModElements instance) {
		super(instance, 1054);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AzarianProtectorRenderer.ModelRegisterHandler());
		// Must be on the mod bus, where EntityAttributeCreationEvent is posted, or this type gets
		// no attributes from this class.
		FMLJavaModLoadingContext.get().getModEventBus().register(new AzarianProtectorEntity.EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer creation, so the egg is built only when registration calls it and reuses
		// the same static type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -2368605, -15672094,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("azarian_protector_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 35);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 5);
			event.put(AzarianProtectorEntity.entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Ignores the packet contents and delegates with the static type, so client copies match
		 * server-built ones.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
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
			// The class array given to the second call holds this mob's own class; the spiker
			// passes an empty one.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[]{this.getClass()}));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, CandyCreeperEntity.CustomEntity.class, 6.0F));
			// Priority 1 in the other selector, so it does not compete with the retaliation goal.
			// Returning func_75250_a from func_75253_b makes the goal continue only while its
			// start condition still holds.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 0.1, 80, 1.0F) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Each sound id is looked up in the Forge registry on every call, not cached.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:azarian_protector_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:azarian_protector_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:azarian_protector_death"));
		}

		/**
		 * The float argument is ignored; every shot goes through AzarianGuardianRangedItem.shoot
		 * with this mob as shooter.
		 */
		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			AzarianGuardianRangedItem.shoot(this, target);
		}
	}
}
