/*
 * Defines a melee hostile mob with a static EntityType, a spawn egg, renderer and attribute
 * handlers on the mod bus, and suppliers added in initElements. CustomEntity adds a goal that
 * targets players, a melee goal with its own reach formula, and wandering, following and looking
 * goals. Two overrides pass the mob's world, position and the mob itself as a string-keyed map to
 * external procedures. The damage hook runs its procedure before the parent handles the hit. The
 * func_70030_z hook runs its procedure after the parent's work on each call.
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
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.AbadonDragaeCommanderRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.AbadonDragaeCommanderEntityIsHurtProcedure;
import net.rensalor.ancient_realms3.procedures.AbadonDragaeCommanderOnEntityTickUpdateProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonDragaeCommanderEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Unlike the archer's builder chain, this one omits func_220320_c; the other builder settings
	 * match.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 2f)).func_206830_a("abadon_dragae_commander")
			.setRegistryName("abadon_dragae_commander");
	public AbadonDragaeCommanderEntity(AncientRealms3ModElements instance) {
		super(instance, 1158);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AbadonDragaeCommanderRenderer.ModelRegisterHandler());
		// Registered during construction, so both handlers are subscribed before the bus posts
		// their events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The egg supplier captures the static entity, so the egg spawns this exact type.
		elements.items.add(() -> new SpawnEggItem(entity, -2455703, -6312269, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("abadon_dragae_commander_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			// Keeps the same first value (0.3) as the archer but uses 600, 1 and 14 where the
			// archer uses 100, 0 and 8.
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 600);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 1);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 14);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored; the client rebuilds the mob from the static type and the
			// world.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// The melee goal at priority 2 chases at speed 1.2. The true flag is passed straight
			// through to MeleeAttackGoal.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, true) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Returns 4.0 plus the square of the target's func_213311_cf value. For a
					// target reporting 0.6 that is 4.0 + 0.36 = 4.36, and the result grows
					// quadratically for larger targets.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// HurtByTargetGoal sits at 3 in the same list as the nearest-player goal at 1, so a
			// found player target ranks above retaliation.
			this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a(new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			this.field_70714_bg.func_75776_a(5, new FollowMobGoal(this, 1.0F, 10.0F, 5.0F));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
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
			// The sound ids are looked up on every call. The ambient id is the commander's own,
			// and the hurt and death ids are shared with the archer.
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

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Position and self are read before super runs, so the procedure sees the mob as it
			// was before this hit. It runs on every call, including calls the parent then rejects.
			// If it throws, super is never reached.
			Entity entity = this;
			double i = this.func_226277_ct_();
			double j = this.func_226278_cu_();
			double k = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			// The keys are the fixed strings world, x, y, z and entity, with x, y and z stored as
			// boxed doubles. The three-argument collect fills a HashMap and uses putAll only to
			// merge partial maps. Because the keys are distinct, no entry overwrites another.
			AbadonDragaeCommanderEntityIsHurtProcedure.executeProcedure(Stream.<AbstractMap.SimpleEntry<String, Object>>of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p), new AbstractMap.SimpleEntry<>("x", i), new AbstractMap.SimpleEntry<>("y", j),
							new AbstractMap.SimpleEntry<>("z", k), new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// The parent's result is returned unchanged, so the procedure cannot change this
			// method's answer.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// super runs first, so the position passed below is read after the parent's work for
			// this call.
			super.func_70030_z();
			double i = this.func_226277_ct_();
			double j = this.func_226278_cu_();
			double k = this.func_226281_cx_();
			Entity entity = this;
			// The map has the same key set as the damage hook's, so the two procedures receive
			// data in the same layout.
			AbadonDragaeCommanderOnEntityTickUpdateProcedure.executeProcedure(Stream.<AbstractMap.SimpleEntry<String, Object>>of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p), new AbstractMap.SimpleEntry<>("x", i), new AbstractMap.SimpleEntry<>("y", j),
							new AbstractMap.SimpleEntry<>("z", k), new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
