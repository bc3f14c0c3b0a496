/*
 * Defines and registers a hostile mob: a static entity type built at class load, a spawn egg,
 * default attribute values and the mob class itself. The constructor puts a renderer handler and
 * an attribute handler on the mod event bus. initElements hands suppliers for the type and the egg
 * to the shared element lists, so the static type must exist before any of them runs. The mob
 * retaliates against whatever hurts it and targets players. It forwards lightning strikes,
 * incoming damage and one more overridden callback to three procedures through string-keyed maps.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.ClodaWizardRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.ClodaWizardEntityIsHurtProcedure;
import net.rensalor.ancient_realms3.procedures.ClodaWizardItIsStruckByLightningProcedure;
import net.rensalor.ancient_realms3.procedures.ClodaWizardOnEntityTickUpdateProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class ClodaWizardEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Built once at class load and shared by initElements, the attribute handler and the packet
	 * constructor. It uses MONSTER classification, a tracking range of 64 and an update interval
	 * of 3. The packet constructor is the client factory, so clients rebuild the mob from Forge's
	 * spawn packet.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("cloda_wizard")
					.setRegistryName("cloda_wizard");

	public ClodaWizardEntity(AncientRealms3ModElements instance) {
		super(instance, 1129);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ClodaWizardRenderer.ModelRegisterHandler());
		// Only the mod event bus is used here. Unlike the ambient mob, this element never
		// registers itself on the Forge bus and has no biome spawn handler.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The egg is only created when the supplier runs, after the static type exists; its two
		// int arguments are the egg's primary and secondary colours.
		elements.items.add(() -> new SpawnEggItem(entity, -3355444, -3381505, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("cloda_wizard_spawn_egg"));
	}

	/**
	 * Nothing happens at common setup; in particular no spawn placement rule is registered, unlike
	 * the ambient mob.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {

	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the default mob attribute map and overrides four base values (0.3, 80,
			// 0, 5), each call returning the builder; the built map is stored for the static type.
			// Only the second value differs from the ambient mob, which uses 30.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 80);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 5);
			event.put(ClodaWizardEntity.entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor reached through the custom client factory; the packet is ignored
		 * and the static type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(ClodaWizardEntity.entity, world);
		}
	
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
			func_110163_bv();
		}
	
		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn packet, which is what makes the client call the packet
			// constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals go in one selector and look and walk goals in the other, and lower
			// numbers take precedence. Retaliating against whatever hurt the mob therefore
			// outranks going after the nearest player.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a());
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 18.0F));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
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
			// Each sound is looked up in the Forge registry by id on every call rather than
			// cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_mystic_ambient"));
		}
	
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_mystic_hurt"));
		}
	
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_mystic_death"));
		}
	
		@Override
		public void func_241841_a(ServerWorld serverWorld, LightningBoltEntity entityLightningBolt) {
			// Superclass handling runs first. Then only the entity itself goes to the lightning
			// procedure, with no world or coordinates in the map.
			super.func_241841_a(serverWorld, entityLightningBolt);
			func_226277_ct_();
			func_226278_cu_();
			func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ClodaWizardItIsStruckByLightningProcedure.executeProcedure($_dependencies);
			}
		}
	
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			source.func_76346_g();
			{
				// The procedure reads these entries by key, so the key strings must match what it
				// expects. It runs before the explosion check, so it also fires for explosion
				// damage that is then refused.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				ClodaWizardEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			// immune to explosions
			if (source.func_94541_c())
				return false;
			// Non-explosive damage falls through to the normal handling, whose result is returned
			// unchanged.
			return super.func_70097_a(source, amount);
		}
	
		@Override
		public void func_70030_z() {
			// Superclass behaviour runs first, then the procedure gets the same world, x, y, z and
			// entity keys as the hurt procedure.
			super.func_70030_z();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				ClodaWizardOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
