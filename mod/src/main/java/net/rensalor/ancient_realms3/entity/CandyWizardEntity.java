/*
 * Registers and defines the candy wizard, a melee mob with no spawn placement or biome spawns of
 * its own. Registration mirrors the warrior: a static EntityType, a spawn egg, and an attribute
 * handler on the mod event bus. CustomEntity targets attackers and players, closes in for melee,
 * and answers false to func_213397_c. It also takes over the incoming-damage path: every hit first
 * runs CookieWizardAttackProcedure with the world, the position and the wizard, and then a filter
 * decides whether super gets to apply the damage.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.AreaEffectCloudEntity;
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
import net.minecraft.entity.projectile.PotionEntity;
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
import net.rensalor.ancient_realms3.entity.renderer.CandyWizardRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.CookieWizardAttackProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class CandyWizardEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Uses the same builder settings as the warrior, including the func_220320_c() call and the
	 * values 0.6f and 2f.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(0.6f, 2f)).func_206830_a("candy_wizard").setRegistryName("candy_wizard");
	public CandyWizardEntity(AncientRealms3ModElements instance) {
		super(instance, 1002);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CandyWizardRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1927168, -1032935, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("candy_wizard_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Overrides four values on MobEntity's base map: field_233821_d_ to 0.15,
			// field_233818_a_ to 100, field_233826_i_ to 0 and field_233823_f_ to 8. The built map
			// is stored against the static type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.15);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 100);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 8);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used for the client factory. It delegates with the static type so that client and
			// server agree on the type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawning packet, which the custom client factory needs in order to
			// rebuild the mob on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Here HurtByTargetGoal is added without func_220794_a(). Both targeting goals take
			// priorities 1 and 2, ahead of the melee goal.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			// The third argument is false, unlike the warrior's, so the chase does not continue
			// after the target leaves sight.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Uses the same threshold formula as the warrior. For example, a
					// func_213311_cf() of 0.9 gives 4.0 + 0.81 = 4.81.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60.0F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge sound registry on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The procedure runs before any filtering, so it fires on every call. That includes
			// hits the filter then rejects. The map passes the wizard as entity but not the
			// attacker.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				CookieWizardAttackProcedure.executeProcedure($_dependencies);
			}
			// Potions, effect clouds, a few fixed damage sources and wither skulls deal no damage
			if (!((source.func_76364_f() instanceof PotionEntity) || (source.func_76364_f() instanceof AreaEffectCloudEntity))) {
				// The three fixed sources are compared by reference with ==, so only those shared
				// DamageSource constants match.
				if (source == DamageSource.field_76367_g) {
					return false;
				}
				if (source == DamageSource.field_76369_e) {
					return false;
				}
				if (source == DamageSource.field_82727_n) {
					return false;
				}
				// Any other source is matched by the string that func_76355_l() returns, so every
				// source named witherSkull is refused.
				if ((source.func_76355_l().equals("witherSkull"))) {
					return false;
				}
				// Only a source that passes every check reaches super, and super's own result is
				// returned.
				return super.func_70097_a(source, amount);
			}
			// Reached when the direct source from func_76364_f() is a PotionEntity or an
			// AreaEffectCloudEntity.
			return false;
		}
	}
}
