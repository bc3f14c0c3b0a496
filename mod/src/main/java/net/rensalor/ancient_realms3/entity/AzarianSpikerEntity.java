/*
 * Registers a melee mob, its spawn egg and its attributes, and ties its damage and tick handling
 * to two external procedures. As in the protector class, the static type is built at class load
 * and read by the packet constructor, the egg supplier and the attribute handler. On each damage
 * call, AzarianSpikerEntityIsHurtProcedure runs before the superclass handles it. After each call
 * to the base func_70030_z, AzarianSpikerOnEntityTickUpdateProcedure runs. Both procedures take
 * their inputs as a string-keyed map, so the key names are the contract with them.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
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
import net.rensalor.ancient_realms3.entity.renderer.AzarianSpikerRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.AzarianSpikerEntityIsHurtProcedure;
import net.rensalor.ancient_realms3.procedures.AzarianSpikerOnEntityTickUpdateProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class AzarianSpikerEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Classified as CREATURE although CustomEntity extends MonsterEntity; size, tracking range and
	 * update interval match the protector's type.
	 */
	public static EntityType entity = (EntityType.Builder.<AzarianSpikerEntity.CustomEntity>func_220322_a(AzarianSpikerEntity.CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(AzarianSpikerEntity.CustomEntity::new).func_220321_a(0.7f, 2.4f).func_206830_a("azarian_spiker").setRegistryName("azarian_spiker"));
	public AzarianSpikerEntity(AncientRealms3ModElements instance) {
		super(instance, 1130);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AzarianSpikerRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new AzarianSpikerEntity.EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// Uses the same static type as the entity registration; its two int colour arguments
		// differ from the protector's.
		elements.items.add(() -> new SpawnEggItem(entity, -1122666, -4362513,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("azarian_spiker_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			// Same four attributes as the protector, with 0.2 instead of 0.3 and 60 instead of 35
			// in the first two; the built map is stored under the shared type.
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.2);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 60);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 5);
			event.put(AzarianSpikerEntity.entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The second call gets an empty class array, unlike the protector, which passes its
			// own class.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[0]));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// The override replaces the reach check with 4.0 plus the square of the target's
			// func_213311_cf. For example, a value of 0.6 gives 4.0 + 0.36 = 4.36, so reach grows
			// with the square of that value.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// Watches players within 6.0 at priority 4, after the melee goal at 3.
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Reuses the guardian's ambient, hurt and death sound ids rather than spiker-named ones;
		 * each is fetched from the Forge registry on every call.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:azarian_guardian_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:azarian_guardian_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:azarian_guardian_death"));
		}

		/**
		 * The hurt procedure runs on every damage call, before and regardless of the superclass,
		 * even when super then returns false. Only super's result is returned.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// A new map is built per call, and only the entity key is supplied to this
				// procedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AzarianSpikerEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// Super runs first, so the coordinates read below and passed on are the ones after the
			// base update.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				// The keys world, x, y, z and entity are the names the procedure looks up; the
				// positions go in as boxed Double values.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				AzarianSpikerOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
