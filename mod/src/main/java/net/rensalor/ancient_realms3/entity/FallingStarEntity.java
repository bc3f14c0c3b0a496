/*
 * Defines a creature-class entity type named falling_star, with a 0.6 by 1.8 box, and registers
 * its renderer handler and attribute values on the mod event bus. The static entity field is built
 * once, when the class loads. The element constructor, the attribute handler and both CustomEntity
 * constructors all read that one shared type. CustomEntity turns away several kinds of damage.
 * Each time its overridden func_70030_z runs, it passes the world and its own coordinates to
 * FallingStarPlacingStarProcedure.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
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
import net.rensalor.ancient_realms3.entity.renderer.FallingStarRenderer;
import net.rensalor.ancient_realms3.procedures.FallingStarPlacingStarProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class FallingStarEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * The builder chain runs in a static initializer, so the type exists before any constructor or
	 * handler reads it. Both func_206830_a and setRegistryName receive "falling_star", so the
	 * built type and its registry entry share one name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("falling_star").setRegistryName("falling_star");
	public FallingStarEntity(AncientRealms3ModElements instance) {
		super(instance, 1020);
		// Both handlers go on the mod event bus, which is the bus where
		// EntityAttributeCreationEvent is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FallingStarRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// A supplier is added instead of the value itself, so the shared static type is read only
		// when the supplier is called.
		elements.entities.add(() -> entity);
	}

	/**
	 * This is left empty, so no spawn placement is registered for this type during common setup.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {

	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base map returned by MobEntity.func_233666_p_ and sets four
			// attributes to 0, 1, 0 and 3. Each func_233815_a_ returns the builder, and the result
			// is reassigned so the chain carries on. func_233813_a_ then builds the map that is
			// stored for the shared type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 1);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The client factory uses this constructor. It ignores the packet's contents and delegates
		 * to the shared static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks builds the Forge spawn packet, and that packet is what routes client
			// creation through the factory set on the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// This adds one RandomWalkingGoal at priority 1 with a speed argument of 0, on top of
			// whatever the super call registers.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0));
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
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The checks run in order, and any match returns false without calling super. For
			// example, a source whose func_76364_f is an AbstractArrowEntity stops here, so the
			// amount never reaches the parent. A PlayerEntity, a PotionEntity or an
			// AreaEffectCloudEntity stops the same way.
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
				return false;
			// These three constants are compared with ==, so only those exact shared instances are
			// refused. Any other DamageSource object falls through to super.
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// Super runs first, and the coordinates are read only after it returns.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				// A fresh map is built on every call. It holds only world, x, y and z; the local
				// entity variable is not passed on.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				FallingStarPlacingStarProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
