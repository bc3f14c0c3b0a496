/*
 * Registers a hostile melee monster type with its spawn egg, attribute set and renderer hookup,
 * and defines how the mob chooses targets and fights. The static entity type is built once when
 * the class loads. It is shared by the element's entity and item suppliers, the attribute handler
 * and both CustomEntity constructors. The constructor puts the renderer and attribute handlers on
 * the mod event bus, and the attribute event later binds the type to its attribute values. Each
 * mob ranks its targets: the Abadamander mob first, then any living entity while the rage
 * procedure agrees, then players.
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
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
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.AbadonHellWaspWorkerRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.HellwaspAttractedRageProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonHellWaspWorkerEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * The type is sized 2 wide by 0.9 tall and tracked up to 64 blocks away, with updates every 3
	 * ticks. The attribute map is keyed by this same instance, so registration and event.put must
	 * use it.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(2f, 0.9f)).func_206830_a("abadon_hell_wasp_worker")
					.setRegistryName("abadon_hell_wasp_worker");

	public AbadonHellWaspWorkerEntity(AncientRealms3ModElements instance) {
		super(instance, 1107);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AbadonHellWaspWorkerRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer the lookup until the registry event asks for them, by which time the
		// static type exists.
		elements.entities.add(() -> entity);
		// The egg spawns this type and is listed in the mod's mob tab.
		elements.items.add(() -> new SpawnEggItem(entity, -26368, -12381696,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("abadon_hell_wasp_worker_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base mob attributes and overrides four of them. Each call returns
			// the builder, so reassigning just keeps the chain.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			 attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			 attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 50);
			 attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.5);
			 attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 5);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client-side spawn path builds from the shared static type rather than from
			// anything read out of the packet.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience value is 20, and AI stays enabled so the goals below run.
			field_70728_aV = 20;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client build the mob through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win within a selector. Target goals and action goals live in separate
			// selectors, so 1 to 3 and 6 rank targets while 4, 5 and 7 to 9 rank actions.
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal(this, AbadamanderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, LivingEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					// The && short-circuits, so the procedure runs only after vanilla has found a
					// candidate. Its map holds just "entity" mapped to this wasp, so the candidate
					// itself is never passed in.
					return (super.func_75250_a()
							&& HellwaspAttractedRageProcedure.executeProcedure(Stream
									.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					// The same gate applies while the goal continues, so the target is dropped on
					// the first tick the procedure returns false.
					return (super.func_75253_b()
							&& HellwaspAttractedRageProcedure.executeProcedure(Stream
									.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)));
				}
			});
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true) {
				protected double func_179512_a(LivingEntity entity) {
					// This is squared reach from the target's width. A target 0.6 wide gives 4.0 +
					// 0.36 = 4.36, about 2.09 blocks, and wider targets can be hit from farther
					// away.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// Retaliates against whatever hurt it and alerts nearby mobs, ranked below the three
			// nearest-target goals.
			this.field_70715_bh.func_75776_a(6, (new HurtByTargetGoal(this)).func_220794_a());
			this.field_70714_bg.func_75776_a(7, new LeapAtTargetGoal(this, 0.5F));
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(9, new RandomWalkingGoal(this, 0.8));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public double func_70042_X() {
			// Riders sit 0.2 higher than the default mount offset.
			return super.func_70042_X() + 0.2;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each call looks the sound up in the Forge registry by id.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:ashen_wasp_ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:ashen_wasp_hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:ashen_wasp_death"));
		}
	}
}
