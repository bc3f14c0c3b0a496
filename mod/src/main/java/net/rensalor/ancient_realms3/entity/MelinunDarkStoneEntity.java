/*
 * Registers a hostile mob with the id melinun_dark_stone. A static EntityType built at class load
 * is handed to the element registry along with a spawn egg, and its attribute map is supplied when
 * EntityAttributeCreationEvent fires on the mod bus. CustomEntity holds the runtime behaviour:
 * goals, silverfish sounds, a Forge spawn packet and two damage sources it ignores. The static
 * entity field is the one value shared by the egg, the attribute handler and the client
 * constructor.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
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
import net.rensalor.ancient_realms3.entity.renderer.MelinunDarkStoneRenderer;

@AncientRealms3ModElements.ModElement.Tag
public class MelinunDarkStoneEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Built in the static initializer, so it already exists when the constructor and the handlers
	 * run. setCustomClientFactory sends client-side spawns through the packet constructor, and the
	 * string passed to func_206830_a matches the registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("melinun_dark_stone")
					.setRegistryName("melinun_dark_stone");

	public MelinunDarkStoneEntity(AncientRealms3ModElements instance) {
		super(instance, 2374);
		// Both handlers must be on the mod bus before model registration and attribute creation
		// fire, so they are registered while the element is constructed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new MelinunDarkStoneRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The egg spawns this same type. Null is passed to func_200916_a here, whereas
		// MelinunEntity passes AncientMobsItemGroup.tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -10066330, -16777216, new Item.Properties().func_200916_a(null)).setRegistryName("melinun_dark_stone_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the map returned by MobEntity.func_233666_p_ and overrides four
			// attributes with 0.3, 35, 0.3 and 5. Each func_233815_a_ call returns the builder,
			// which is reassigned.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 35);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 5);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is never read. The type comes from the static field, and all setup
			// happens in the other constructor.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs for server and client instances alike, because the packet constructor delegates
			// here.
			field_70728_aV = 11;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client build the entity through the custom
			// client factory set on the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so inherited goals remain, and lower numbers take precedence.
			// field_70715_bh receives the target goals: nearest player at 1 and retaliation at 4.
			// field_70714_bg receives melee at 2, wandering at 3 and looking around at 5.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, true) {
				protected double func_179512_a(LivingEntity target) {
					// For a target whose func_213311_cf returns 0.6, this gives 4.0 + 0.36 = 4.36.
					// With 0 it stays at 4.0.
					return 4.0 + target.func_213311_cf() * target.func_213311_cf();
				}
			});
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.79));
			this.field_70715_bh.func_75776_a(4, (new HurtByTargetGoal(this)).func_220794_a(new Class[0]));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance; the argument is ignored.
			return false;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each call looks the sound up by resource location in the Forge registry; nothing is
			// cached between calls.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.silverfish.ambient"));
		}

		@Override
		public void func_180429_a(BlockPos blockpos, BlockState blockstate) {
			// Plays the step sound with 0.15f and 1, whatever block position and state are passed
			// in.
			this.func_184185_a((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.silverfish.step")), 0.15f, 1);
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.silverfish.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.silverfish.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compares by reference against two DamageSource constants. Either match returns false
			// before super runs, so no damage is applied; every other source takes the normal
			// path.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

	}
}
