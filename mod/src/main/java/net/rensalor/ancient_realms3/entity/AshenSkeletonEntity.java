/*
 * Registers the ashen skeleton as a mod element: a fire-immune undead monster type, its spawn egg
 * and its base attributes, which are handed over when the mod event bus posts the attribute
 * creation event. The static entity field is built when the class loads and is shared by the
 * element's suppliers, the attribute handler and both entity constructors. The entity hunts
 * players in melee. On death it drops an extra bone, and it takes no damage from one particular
 * source.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.CreatureAttribute;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
import net.rensalor.ancient_realms3.entity.renderer.AshenSkeletonRenderer;
import net.rensalor.ancient_realms3.item.AshenBoneItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

/**
 * The ashen skeleton; its tick runs AshenSkeletonOnEntityTickUpdateProcedure, as the oba skeleton's does.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AshenSkeletonEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Monster category, 0.6 wide and 1.8 tall, immune to fire, and tracked within 64 blocks with
	 * updates every 3 ticks, velocity included. The custom client factory lets an incoming spawn
	 * packet build a CustomEntity.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f))
					.func_206830_a("ashen_skeleton").setRegistryName("ashen_skeleton");
	public AshenSkeletonEntity(AncientRealms3ModElements instance) {
		super(instance, 1087);
		// Both handlers go on the mod event bus, where model registration and
		// EntityAttributeCreationEvent are posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new AshenSkeletonRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers are added rather than instances, so the egg is created only when its supplier
		// is called, by which time the static entity field is already set.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's packed base and spot colours.
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -1572609,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
						.setRegistryName("ashen_skeleton_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the default mob attribute set and overrides movement speed 0.3, max
			// health 50, armor 0 and attack damage 10, then builds the map for the shared type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 50);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 10);
			event.put(entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are not read; the shared type goes to the main constructor.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Base experience value of 4, with AI explicitly left on.
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet makes the client build the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Targets go in the target selector and actions in the goal selector, and within each
			// a lower number means higher priority. Targeting the player needs neither line of
			// sight nor nearness.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// The no-argument call turns on calls for help, so a hit also alerts nearby mobs of
			// the same kind.
			this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a());
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// UNDEAD, which vanilla uses for Smite's bonus damage and for healing and harming
			// effects that work in reverse.
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		protected void func_213333_a(DamageSource dds, int looting, boolean recentlyHitIn) {
			super.func_213333_a(dds, looting, recentlyHitIn);
			// One extra stack of AshenBoneItem.block drops after the vanilla drops on every death,
			// and the looting level does not change it.
			this.func_199701_a_(new ItemStack(AshenBoneItem.block));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in Forge's sound registry on every call.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:ashen_skeleton_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:ashen_skeleton_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:ashen_skeleton_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compared by identity with one DamageSource constant. Returning false before super
			// means that hit deals no damage and skips the rest of super's hurt handling.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// The vanilla base tick runs first, so the procedure sees the position and state as
			// already updated for this tick.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				// The procedure gets its inputs as a map keyed by name, so renaming a key here
				// changes what it finds under that name.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				net.rensalor.ancient_realms3.procedures.AshenSkeletonOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
