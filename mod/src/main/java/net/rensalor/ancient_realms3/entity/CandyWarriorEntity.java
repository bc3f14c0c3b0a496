/*
 * Registers and defines the candy warrior, a melee mob with a static EntityType, a spawn egg and
 * an attribute map. It has no spawn placement and no biome spawns: init is empty and nothing here
 * listens on the Forge bus. The constructor puts the renderer and attribute handlers on the mod
 * event bus. CustomEntity starts holding a sugarald sword, targets whoever hurts it and also
 * targets players, fights in melee, and adds a cookie chunk to its drops.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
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
import net.rensalor.ancient_realms3.entity.renderer.CandyWarriorRenderer;
import net.rensalor.ancient_realms3.item.CookieChunkItem;
import net.rensalor.ancient_realms3.item.SugaraldSwordItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class CandyWarriorEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Uses the same builder settings as the walker, apart from the extra func_220320_c() call and
	 * the values 0.6f and 2f passed to func_220321_a.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(0.6f, 2f)).func_206830_a("candy_warrior").setRegistryName("candy_warrior");
	public CandyWarriorEntity(AncientRealms3ModElements instance) {
		super(instance, 1001);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CandyWarriorRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -6264520, -14545661, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("candy_warrior_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Overrides four values on MobEntity's base map: field_233821_d_ to 0.2,
			// field_233818_a_ to 20, field_233826_i_ to 0 and field_233823_f_ to 5. The built map
			// is stored against the static type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.2);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 20);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 5);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used for the client factory. It delegates with the static type so that client and
			// server agree on the type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
			// Every instance, whichever constructor builds it, gets a new one-item sword stack in
			// the main hand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SugaraldSwordItem.block));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawning packet, which the custom client factory needs in order to
			// rebuild the mob on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Wandering has priority 1, so it outranks the melee goal at priority 3 whenever the
			// two conflict.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(2, (new HurtByTargetGoal(this)).func_220794_a());
			// Chases at speed 1.2. The third argument, true, keeps the pursuit going even after
			// the target is out of sight.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// The attack threshold is 4.0 plus the square of the target's
					// func_213311_cf(). For example, a value of 0.6 gives 4.0 + 0.36 = 4.36.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// Targets players, with both boolean flags set to true.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 60.0F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after super's drops and adds one cookie chunk stack on each call. Looting and
			// recentlyHitIn reach only super, so this extra stack never scales with them.
			this.func_199701_a_(new ItemStack(CookieChunkItem.block));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The ambient sound uses the cookie_folk_angry id. The hurt and death sounds use the
			// cookie_folk ids that the wizard shares.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_angry"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_death"));
		}
	}
}
