/*
 * Defines the mantle_golem_spawner monster type, its spawn egg and its attribute map, and makes
 * every instance call a tick procedure. The static type is built when the class loads.
 * initElements hands suppliers for that type and the egg to the shared element lists. The
 * attribute handler on the mod bus stores the map under that same object when
 * EntityAttributeCreationEvent fires. Each CustomEntity then forwards world, position and itself
 * to MantleGolemSpawnerOnEntityTickUpdateProcedure from func_70030_z, after the inherited update.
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
import net.minecraft.entity.monster.MonsterEntity;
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
import net.rensalor.ancient_realms3.entity.renderer.MantleGolemSpawnerRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.MantleGolemSpawnerOnEntityTickUpdateProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class MantleGolemSpawnerEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * The hitbox is 0.8 wide by 1.6 tall. Like the drone, this type gets no biome spawns or
	 * placement rule here.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(0.8f, 1.6f)).func_206830_a("mantle_golem_spawner").setRegistryName("mantle_golem_spawner");
	public MantleGolemSpawnerEntity(AncientRealms3ModElements instance) {
		super(instance, 1106);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MantleGolemSpawnerRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// Built inside a supplier, so entity is read only when the item list is consumed; the egg
		// and the entity entry then refer to the same static type.
		elements.items.add(() -> new SpawnEggItem(entity, -15594485, -12582912, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("mantle_golem_spawner_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity defaults: 250 for field_233818_a_, 0 for field_233823_f_,
			// and an extra field_233820_c_ entry at 8. Anything not set keeps its default.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.2);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 250.0);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 0.0);
			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 8.0);
			// The map is keyed by the static entity, so it must be the same object handed over in
			// initElements, or the registered type would find no attributes.
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side factory passed to setCustomClientFactory: the packet contents are ignored
		 * and the shared static type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns the Forge spawn packet, which is what lets the client rebuild the entity
			// through the packet constructor above instead of the plain type constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// This type adds no goals of its own beyond what super registers.
			super.func_184651_r();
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
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:mantle_golem_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:mantle_golem_death"));
		}

		@Override
		public void func_70030_z() {
			// Runs after super on every call. Unlike the drone, it passes itself under the key
			// entity along with world and position.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static field entity, so within this method entity means this
			// instance, not the EntityType.
			Entity entity = this;
			{
				// A new map is made on every call, so no value from an earlier tick carries over.
				// The five key strings must match what the procedure reads.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				MantleGolemSpawnerOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
