/*
 * Defines a ranged hostile mob and wires it into the mod: a single static EntityType, a spawn egg,
 * a renderer model handler and an attribute map. The element's constructor subscribes two handlers
 * to the mod event bus. initElements hands suppliers for the type and the egg to the shared
 * element lists, and the attribute handler pairs that same type with its values when Forge posts
 * the creation event. CustomEntity is the mob itself: it sets up targeting and movement goals,
 * looks up its sounds by id, and delegates each ranged attack to KunzitearrowsmobdebugItem.shoot.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
import net.rensalor.ancient_realms3.entity.renderer.AbadonDragaeArcherKunziteRenderer;
import net.rensalor.ancient_realms3.item.KunzitearrowsmobdebugItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonDragaeArcherKunziteEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Built once when the class loads and shared by initElements, the attribute handler and the
	 * packet constructor, so every registration refers to this one object. The client factory
	 * points at the constructor that takes a spawn packet.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 2f)).func_206830_a("abadon_dragae_archer_kunzite")
			.setRegistryName("abadon_dragae_archer_kunzite");
	public AbadonDragaeArcherKunziteEntity(AncientRealms3ModElements instance) {
		super(instance, 1097);
		// Both handlers go on the mod event bus while this element is constructed, so they are
		// already listening when the bus later posts the events they subscribe to.
		FMLJavaModLoadingContext.get().getModEventBus().register(new AbadonDragaeArcherKunziteRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The lambdas defer handing over the type and the egg until the element lists are read.
		// The egg captures the same static entity, so egg and mob share one type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1122903, -11758352, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("abadon_dragae_archer_kunzite_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Forge needs an attribute map for every living entity type. This one starts from the
	 * MobEntity defaults and overrides four values (0.3, 100, 0, 8). Each call returns the
	 * builder, which is why attributes is reassigned.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 100);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 8);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * The packet is never read; it only gives the client factory a matching signature, and the
		 * mob is rebuilt from the static type and the world.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is returned so that the client builds the mob through the
			// custom client factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the parent's. Within each list a lower number wins, so in
			// field_70715_bh the nearest-player goal (1) ranks above retaliation (2).
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, (new HurtByTargetGoal(this)).func_220794_a(new Class[0]));
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			// Players within 3 blocks make the mob back away, at speeds 1 and 1.2. At priority 4
			// this yields to the ranged attack at 1.
			this.field_70714_bg.func_75776_a(4, new AvoidEntityGoal(this, PlayerEntity.class, 3.0F, 1, 1.2));
			this.field_70714_bg.func_75776_a(5, new FollowMobGoal(this, 1.0F, 10.0F, 5.0F));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
			// Added last but at priority 1, so the ranged attack outranks looking, avoiding,
			// following and wandering in this list. The arguments are move speed 1.25, 20 ticks
			// between shots and a 10-block range. The override makes func_75253_b return
			// func_75250_a's answer on every call.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					return func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound id is looked up in the Forge registry on every call, not cached. This
			// ambient id differs from the commander's, while the hurt and death ids are the same.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_archer_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_death"));
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// The float argument is ignored. Aiming and damage are left to
			// KunzitearrowsmobdebugItem.shoot, which receives only the shooter and the target.
			KunzitearrowsmobdebugItem.shoot(this, target);
		}
	}
}
