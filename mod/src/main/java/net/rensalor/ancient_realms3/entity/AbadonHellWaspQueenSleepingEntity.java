/*
 * Registers the sleeping form of the hell wasp queen: a static EntityType, a spawn egg in the
 * AncientMobsItemGroup tab, and an attribute map that is put for that type when
 * EntityAttributeCreationEvent fires. The constructor registers the renderer's model handler and
 * the attribute handler on the mod event bus. initElements hands suppliers for the type and the
 * egg to the shared elements lists. The CustomEntity never fights back: on the server, a hit whose
 * source entity is a player swaps it for an AbadonHellWaspQueenEntity at the same spot.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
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
import net.rensalor.ancient_realms3.entity.renderer.AbadonHellWaspQueenSleepingRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonHellWaspQueenSleepingEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Built once when the class loads and read by the egg, the attribute handler and the packet
	 * constructor, so all of them refer to the same type; tracking range 64 and update interval 3
	 * are passed to Forge's builder.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c()
			.func_220321_a(2.5f, 2.0f)).func_206830_a("abadon_hell_wasp_queen_sleeping").setRegistryName("abadon_hell_wasp_queen_sleeping");

	public AbadonHellWaspQueenSleepingEntity(AncientRealms3ModElements instance) {
		super(instance, 1110);
		// Both handlers go on the mod event bus because the model and attribute creation events
		// are posted there, not on the general Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new AbadonHellWaspQueenSleepingRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers are stored, not instances, so the egg item is built only when the list is
		// consumed; by then the static entity field it captures has already been initialised.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -26368, -12377855, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("abadon_hell_wasp_queen_sleeping_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's default builder and overrides five values; each call returns
			// the builder, which is reassigned to keep the chain, and the final put binds the
			// built map to entity.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 600);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 10);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 1);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	/**
	 * The queen asleep in her hive: she does not move or attack. The first hit a player deals wakes
	 * her: an AbadonHellWaspQueen takes her place and the sleeper is removed.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client path: the packet contents are not read, and the entity is rebuilt from the
			// static type alone.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Assigned after super so these values replace whatever the MonsterEntity constructor
			// set.
			field_70728_aV = 0;
			func_94061_f(true);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client side build this entity through the custom
			// client factory given to the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:ashen_wasp_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:ashen_wasp_death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Only a player as func_76346_g of the source, on the side where func_201670_d is
			// false, triggers the swap; any other source, or the same hit on the other side, falls
			// through to the base handling below.
			if (source.func_76346_g() instanceof PlayerEntity && !this.field_70170_p.func_201670_d()) {
				Entity queen = new AbadonHellWaspQueenEntity.CustomEntity(AbadonHellWaspQueenEntity.entity, this.field_70170_p);
				// The new queen takes this entity's x, y, z and field_70177_z, with 0 passed as
				// the last angle, and is added to the same world before this one is removed.
				queen.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70177_z, 0);
				this.field_70170_p.func_217376_c(queen);
				this.func_70106_y();
				// false reports the hit as not applied; the damage amount is never used on this
				// path.
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_70104_M() {
			// With the two empty overrides below, this drops the base behaviour of these three
			// hooks for the sleeper.
			return false;
		}

		@Override
		protected void func_82167_n(Entity entityIn) {
		}

		@Override
		protected void func_85033_bc() {
		}
	}
}
