/*
 * Defines a creature registered as ghost_oak_ent that moves by flying. It is wired the same way as
 * the endling: one static entity type is used by the spawn egg, the attribute handler and both
 * CustomEntity constructors, and both handlers are registered on the mod event bus. CustomEntity
 * swaps in flying movement and navigation and sets func_189654_d to true after every func_70636_d
 * tick. It also returns false from func_225503_b_ and leaves func_184231_a empty. Every hit is
 * first reported to LiteEntEntityIsHurtProcedure with only the entity, and then the same list of
 * sources as the endling's is rejected.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.GhostOakEntRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.LiteEntEntityIsHurtProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class GhostOakEntEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Classed as CREATURE rather than MONSTER, yet its goals still target players; 0.9f and 6f go
	 * to func_220321_a as given.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.9f, 6f))
					.func_206830_a("ghost_oak_ent").setRegistryName("ghost_oak_ent");
	public GhostOakEntEntity(AncientRealms3ModElements instance) {
		// The number 1139 is handed to the ModElement superclass unchanged.
		super(instance, 1139);
		FMLJavaModLoadingContext.get().getModEventBus().register(new GhostOakEntRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// Queued as a supplier, so the egg is only built when elements invokes it, and it reads
		// the same static entity.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -5050635, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("ghost_oak_ent_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Five values are set, one more than the endling sets: field_233822_e_ also gets 0.1
			// here.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.1);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 50);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 6);
			attributes = attributes.func_233815_a_(Attributes.field_233822_e_, 0.1);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	/**
	 * Extends CreatureEntity rather than MonsterEntity, so any aggression comes only from the
	 * goals added in func_184651_r.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path through setCustomClientFactory; the packet is ignored and the
			// static type is used.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Both the movement controller and the navigator are replaced together, so path
			// planning and movement both use the flying implementations; 10 and true are passed as
			// given.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The melee goal takes priority 1 and the target goals follow at 2 and 3, which
			// reverses the endling's order. func_220794_a is applied to the HurtByTargetGoal
			// before it is added.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Same reach formula as the endling: 4.0 plus the target's func_213311_cf
					// value squared, e.g. 0.6 gives 4.36.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a());
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 20));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The idle and death sounds come from the mod's own namespace, while the hurt sound
			// reuses block.wood.hit; each is looked up again on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:entidle"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:entdeath"));
		}
		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			Entity entity = this;
			source.func_76346_g();
			// Unlike the endling, the map holds only the entity key, so the procedure receives no
			// world or coordinates. It still runs before the immunity checks, so it fires on every
			// hit.
			LiteEntEntityIsHurtProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("entity", entity))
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
			// A source that matches none of the checks falls through to CreatureEntity with the
			// original amount.
			return super.func_70097_a(source, amount);
		}
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Always keeps gravity disabled so the entity stays airborne
		@Override
		public void func_189654_d(boolean enable) {
			// The argument is ignored, so a caller passing false still ends up with true.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Runs after super, so if anything during the superclass tick sets the flag to false,
			// this call, which goes through the override above, sets it back to true before the
			// tick ends.
			this.func_189654_d(true);
		}
	}
}
