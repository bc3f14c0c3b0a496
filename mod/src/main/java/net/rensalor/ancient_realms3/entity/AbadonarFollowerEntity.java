/*
 * Defines a hostile melee mob and registers its static entity type, spawn egg and base attributes
 * with the mod's element system. Nothing here adds biome spawns or a placement rule, because init
 * is empty and this class is never put on the Forge bus. CustomEntity targets players and anything
 * that hurts it, follows other mobs, and ignores one specific damage source. On every base tick it
 * passes its world, position and itself to AbadonarFollowerOnEntityTickUpdateProcedure.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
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
import net.rensalor.ancient_realms3.entity.renderer.AbadonarFollowerRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.AbadonarFollowerOnEntityTickUpdateProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonarFollowerEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * This single static type is read by the spawn egg, the attribute handler and the packet
	 * constructor, and it is built in the static initializer before any of them runs.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c()
			.func_220321_a(0.8f, 2f)).func_206830_a("abadonar_follower").setRegistryName("abadonar_follower");

	public AbadonarFollowerEntity(AncientRealms3ModElements instance) {
		super(instance, 1075);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AbadonarFollowerRenderer.ModelRegisterHandler());
		// Only mod-bus handlers are registered here; there is no Forge bus registration.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The supplier creates a new SpawnEggItem with the two colour ints on each call.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -26317, -13421773, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("abadonar_follower_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The builder returns itself on each call, so these lines chain five values onto the
			// base mob attribute set before the map is stored under the static type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.2);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 70);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 14);
			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 0.8);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client path for Forge's spawn packet; it delegates to the type constructor with the
			// static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet leads clients to the packet constructor through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Melee at priority 2 outranks following, looking and wandering, so those goals only
			// run when there is no attack to make.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// The reach is 4 plus the square of the target's func_213311_cf value. For
					// example, a value of 0.6 gives 4 + 0.36 = 4.36, which is used as a squared
					// distance, roughly 2.09 blocks.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			// Following other mobs sits at priority 4, below the attack and targeting goals.
			this.field_70714_bg.func_75776_a(4, new FollowMobGoal(this, 1, 10.0F, 5.0F));
			this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:abadonar_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:abadonar_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:abadonar_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The check is by reference, so only that exact static DamageSource instance is
			// refused, and the method returns false without calling super. Any other source object
			// goes through normal damage handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// The parent tick runs first, so the procedure sees the position after this tick's
			// base update.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// A new map with the keys world, x, y, z and entity is built on every call and handed
			// to the procedure.
			AbadonarFollowerOnEntityTickUpdateProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
							new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
