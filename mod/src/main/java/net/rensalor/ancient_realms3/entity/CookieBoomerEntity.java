/*
 * Defines the cookie boomer mob and hooks it into the mod's loading. The constructor puts a
 * renderer handler and an attribute handler on the mod event bus, and initElements adds suppliers
 * for the entity type and its spawn egg to the shared element lists. The static type is the one
 * object that the suppliers, the attribute map and the client factory all use. At runtime
 * CustomEntity drives its behaviour through two goal selectors, refuses the shared fall damage
 * source, adds a cookie chunk to its drops, and hands its world, position and itself to a
 * procedure after death handling.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;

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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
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
import net.rensalor.ancient_realms3.entity.renderer.CookieBoomerRenderer;
import net.rensalor.ancient_realms3.item.CookieChunkItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.CookieBoomerEntityDiesProcedure;

/**
 * Mod element for the cookie boomer, a hostile melee mob that drops a cookie chunk and runs a
 * procedure when it dies.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CookieBoomerEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * The hitbox is 0.9 wide and 2.8 tall, larger than the 0.6 by 1.8 of the other two mobs.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.9f, 2.8f)).func_206830_a("cookie_boomer")
					.setRegistryName("cookie_boomer");

	public CookieBoomerEntity(AncientRealms3ModElements instance) {
		super(instance, 1128);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CookieBoomerRenderer.ModelRegisterHandler());
		// Registered on the mod bus, where EntityAttributeCreationEvent is posted; nothing else in
		// this file supplies the type's attribute map.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The egg is built inside a supplier, so the item is only created when the list is read,
		// and it points at the same static type added just above.
		elements.items.add(() -> new SpawnEggItem(entity, -6264520, -14545661, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("cookie_boomer_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			// Compared with the wizard's 0.3, 80, 0 and 5, this mob sets 0.1, 50, 0 and 6 on the
			// same four attributes in the same order.
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.1);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 50);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 6);
			// The builder's final call produces the value that is stored against the shared type.
			event.put(CookieBoomerEntity.entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet is ignored; the entity is rebuilt from the shared static type
			// through the main constructor.
			this(CookieBoomerEntity.entity, world);
		}
	
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Set to 12 here, against 4 for the wizard and 0 for the clode.
			field_70728_aV = 12;
			func_94061_f(false);
		}
	
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client side build this entity with the
			// custom client factory named in the type builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// field_70714_bg holds the goals at 1, 3, 5 and 6, and field_70715_bh holds those at 2
			// and 4. Random walking at 1 therefore ranks above the melee attack at 3 within the
			// same selector.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a());
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Reach grows with the square of the target's func_213311_cf value: for 0.6 it
					// gives 4.0 + 0.36 = 4.36, and for 0.9 it gives 4.0 + 0.81 = 4.81.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// Both flags are true here, whereas the wizard passes false for both.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			// Players are watched from up to 60, far beyond the wizard's 18.
			this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, 0.8F));
		}
	
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
	
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass handles normal drops first. One extra chunk is always added, whatever
			// the looting level or whether the hit was recent.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(CookieChunkItem.block));
		}
	
		@Override
		public SoundEvent func_184639_G() {
			// Each call builds a new location and looks the sound up in the Forge registry; the
			// result is not cached.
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
	
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to fall damage
			if (source == DamageSource.field_76379_h)
				return false;
			// The check compares by reference, so only the shared fall source instance is refused.
			// Every other source reaches the superclass.
			return super.func_70097_a(source, amount);
		}
	
		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass's death handling runs before the procedure, and the position is read
			// after it.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			{
				// Values are passed by string key, so renaming a key changes what the procedure
				// receives.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				// The procedure gets the world under "world", the coordinates as boxed doubles
				// under "x", "y" and "z", and this entity under "entity". It runs once per call to
				// this method.
				CookieBoomerEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
