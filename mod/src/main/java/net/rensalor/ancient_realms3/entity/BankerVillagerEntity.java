/*
 * Sets up a land creature type for the mod: a static EntityType, a spawn egg built from that type,
 * an attribute map filled when attributes are created, and a model handler. The constructor puts
 * both handlers on the mod event bus, initElements hands the type and egg to the element lists as
 * suppliers, and the attribute handler keys its map on the same static type, so all three share
 * one instance. CustomEntity adds goals for fleeing, looking, swimming, returning to a village and
 * using doors. Its spawn hook calls a procedure with only the entity itself, and its sound hooks
 * return villager sounds.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.BankerVillagerRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.BankerVillagerOnInitialEntitySpawnProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class BankerVillagerEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * The MONSTER category comes from this builder, although CustomEntity extends CreatureEntity.
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6F, 1.8F)
			.func_206830_a("banker_villager").setRegistryName("banker_villager");

	public BankerVillagerEntity(AncientRealms3ModElements instance) {
		super(instance, 1111);
		// The renderer's handler goes on the same mod event bus as the attribute handler below, so
		// both are called for events posted on that bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BankerVillagerRenderer.ModelRegisterHandler());
		// Same registration pattern as the other entities. Without it no attributes are put for
		// this type.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier reads the static field only when the list is consumed, so the registered
		// type is the very instance the egg and the attribute handler use.
		elements.entities.add(() -> entity);
		// SpawnEggItem takes the type, then its two egg colours, then the item properties that
		// place it in the mod's mob tab.
		elements.items.add(() -> new SpawnEggItem(entity, -212565, -13291215,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("banker_villager_spawn_egg"));
	}

	/**
	 * Nothing is done on common setup.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Static and private, so it needs no outer instance. The only instance is the one the
	 * constructor registers.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base builder. Each call returns the builder, which is
			// reassigned, so every later entry adds to the same map.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			// No SWIM_SPEED entry is set, unlike BabyMoctosEntity.
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 20.0);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3.0);
			// The map is built once and put under the shared static type, so any CustomEntity of
			// that type gets these values.
			event.put(entity, attributes.func_233813_a_());
		}
	}

	/**
	 * CustomEntity here is not a MonsterEntity, so the AvoidEntityGoal below does not match other
	 * banker villagers.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * This client-side constructor reads nothing from the packet and uses the shared type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Unlike BabyMoctosEntity, no movement controller or navigator is replaced here, so the
		 * ones inherited from CreatureEntity stay.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build this entity through the custom client
			// factory set on the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata,
				@Nullable CompoundNBT tag) {
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			// The map holds only "entity": no world or coordinates are passed, unlike the
			// BabyMoctos spawn hook.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			BankerVillagerOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			// The value from super is returned unchanged, so the procedure cannot alter it.
			return retval;
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The goal flees MonsterEntity instances within 6 blocks, at speed 1 when farther away
			// and 1.2 when close.
			this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, MonsterEntity.class, 6.0F, 1, 1.2));
			this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 6.0F));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			// SwimGoal ranks below the three look and avoid goals in the same selector.
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// Speed factor 0.6; the false flag is passed as the goal's second option.
			this.field_70714_bg.func_75776_a(5, new ReturnToVillageGoal(this, 0.6, false));
			// There are two OpenDoorGoal instances that differ only in the flag. The true one also
			// closes the door behind the entity.
			this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, whatever value is passed.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound ids have no namespace, so ResourceLocation resolves them under
			// "minecraft".
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.villager.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The same lookup as the ambient sound, with the DamageSource ignored, so every damage
			// type gives one hurt sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.villager.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// The registry is looked up again on each call, and nothing is cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.villager.death"));
		}
	}
}
