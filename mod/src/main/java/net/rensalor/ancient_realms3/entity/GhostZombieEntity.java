/*
 * Registers a zombie-based monster type with Forge: one static EntityType, a spawn egg and an
 * attribute map all built from it, and a client factory that builds the mob from a spawn packet.
 * The constructor puts the renderer and attribute handlers on the mod event bus, and initElements
 * hands suppliers for the type and the egg to the shared element lists. CustomEntity adds player
 * targeting and melee goals on top of the inherited zombie goals, reuses vanilla zombie sounds,
 * and returns false for a fixed set of damage sources before deferring to ZombieEntity.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.AreaEffectCloudEntity;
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
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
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
import net.rensalor.ancient_realms3.entity.renderer.GhostZombieRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class GhostZombieEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * The setup matches GhostWildFireEntity except for the id and the second size value, 1.8
	 * instead of 1.6. The egg, the attribute map and the packet constructor share this static
	 * instance.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("ghost_zombie")
					.setRegistryName("ghost_zombie");

	/**
	 * The attribute handler is registered here so it is on the mod bus before attribute creation
	 * is posted.
	 */
	public GhostZombieEntity(AncientRealms3ModElements instance) {
		super(instance, 1134);
		FMLJavaModLoadingContext.get().getModEventBus().register(new GhostZombieRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built until registration asks for it; by then
		// the static initializer has set `entity`, which the egg lambda reads.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -2949633, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("ghost_zombie_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The map starts from the MobEntity base, not the zombie's own defaults. Against
			// GhostWildFireEntity, the second value is 20 instead of 40 and the fourth is 6
			// instead of 3.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 20);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 6);
			// Unlike the four calls above, this attribute is added with no value given.
			attributes = attributes.func_233814_a_(Attributes.field_233829_l_);
			// event.put keys the finished map by the same static `entity` instance that
			// initElements adds, so the egg, the registered type and these attributes all refer to
			// one object.
			event.put(entity, attributes.func_233813_a_());
		}
	}

	/**
	 * Because this extends ZombieEntity, super.func_184651_r keeps the zombie goals, and the goals
	 * below run alongside them.
	 */
	public static class CustomEntity extends ZombieEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// This is the constructor that setCustomClientFactory points at. The packet contents
			// are ignored, and the type always comes from the static `entity`.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		/**
		 * Forge's spawning packet is what makes the client use the custom client factory instead
		 * of the vanilla path.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so the zombie's inherited goals stay registered. The four goals
			// below are added to the same two selectors, where lower numbers take precedence.
			super.func_184651_r();
			// Players are the first target here, unlike GhostWildFireEntity, which targets only
			// AbadamanderEntity.CustomEntity.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// The third argument is false here and true in GhostWildFireEntity.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false) {
				protected double func_179512_a(LivingEntity entity) {
					// Same reach rule as GhostWildFireEntity: a func_213311_cf of 0.6 gives 4.36.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// No func_220794_a call is made here, while GhostWildFireEntity chains one with an
			// empty class array.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			// The look goal follows players, matching the priority-1 target class, where
			// GhostWildFireEntity looks at AbadamanderEntity.CustomEntity.
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60.0F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public SoundEvent func_184639_G() {
			// These ids have no namespace, so ResourceLocation resolves them under minecraft and
			// reuses the vanilla zombie sounds.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.death"));
		}

		/**
		 * The checks and their order match GhostWildFireEntity. Any match returns false and deals
		 * no damage; an unmatched source goes to ZombieEntity's own handling. A source whose
		 * func_76364_f() is null fails all three instanceof tests and moves on to the later
		 * checks.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source.func_94541_c())
				return false;
			// This string check and the one for "witherSkull" compare by name, so they also catch
			// separately created sources with that name, which the == checks would miss.
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
