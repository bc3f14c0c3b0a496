/*
 * Defines a hostile mob registered as ghost_endling, built around one static entity type that is
 * shared by a spawn egg, an attribute handler and the CustomEntity class. The constructor
 * registers the renderer's model handler and the attribute handler on the mod event bus, and
 * initElements queues the type and its egg on elements as suppliers. CustomEntity sets up its
 * goals and uses enderman sounds. In func_70097_a it first reports every hit to
 * EndlingEntityIsHurtProcedure with its world and position, then returns false for a fixed list of
 * sources and passes every other source to MonsterEntity.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
import net.rensalor.ancient_realms3.entity.renderer.GhostEndlingRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.EndlingEntityIsHurtProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class GhostEndlingEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Built once when the class loads and read by every member below, including both CustomEntity
	 * constructors, so the client factory and the normal constructor produce the same type; 0.6f
	 * and 2.8f go to func_220321_a as given.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 2.8f))
					.func_206830_a("ghost_endling").setRegistryName("ghost_endling");
	public GhostEndlingEntity(AncientRealms3ModElements instance) {
		// The number 1138 is handed to the ModElement superclass unchanged.
		super(instance, 1138);
		// Both handlers declare @SubscribeEvent instance methods, so the bus needs an instance of
		// each to find them; onEntityAttributeCreation only runs because of the second register
		// call.
		FMLJavaModLoadingContext.get().getModEventBus().register(new GhostEndlingRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built here; the egg reads the same static
		// entity when elements later invokes the supplier.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -16777216, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("ghost_endling_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity base map and chains four func_233815_a_ calls, each of
			// which returns the map. The result is then built with func_233813_a_ and stored under
			// entity.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 30);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 7);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor reached through setCustomClientFactory; it ignores the packet
		 * and delegates to the main constructor with the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals are added with priorities 1 to 7 across two selectors: field_70715_bh receives
			// the player-targeting goal and the hurt-by-target goal, and field_70714_bg receives
			// the melee, movement and look goals.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Reach is 4.0 plus the square of the target's func_213311_cf value, so a
					// value of 0.6 gives 4.0 + 0.36 = 4.36.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 12));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter builds a new ResourceLocation and looks it up in the Forge sound
			// registry on every call instead of caching the result.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.death"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			source.func_76346_g();
			World world = this.field_70170_p;
			// Collects the five entries into a HashMap keyed world, x, y, z and entity, where x, y
			// and z are the position read just above.
			EndlingEntityIsHurtProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
							new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// Immune to these damage sources; everything else is handled normally
			if (((source.func_76364_f() instanceof AbstractArrowEntity) || source.func_76364_f() instanceof PlayerEntity)) {
				return false;
			} else if (((source.func_76364_f() instanceof PotionEntity) || source.func_76364_f() instanceof AreaEffectCloudEntity)) {
				return false;
			} else if (source == DamageSource.field_76379_h) {
				return false;
			}  else if (source == DamageSource.field_76367_g) {
				return false;
			}  else if (source == DamageSource.field_76369_e) {
				return false;
			} else if (source == DamageSource.field_180137_b) {
				return false;
			}  else if (source.func_94541_c()) {
				return false;
			} else if (source.func_76355_l().equals("trident")) {
				return false;
			} else if (source == DamageSource.field_82728_o) {
				return false;
			} else if (source == DamageSource.field_188407_q) {
				return false;
			} else if (source == DamageSource.field_82727_n) {
				return false;
			} else if (source.func_76355_l().equals("witherSkull")) {
				return false;
			}
			// A source that matches none of the checks falls through to MonsterEntity with the
			// original amount.
			return super.func_70097_a(source, amount);
		}
	}
}
