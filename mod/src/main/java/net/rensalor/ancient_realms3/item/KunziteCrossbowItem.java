/*
 * Defines a kunzite crossbow item and the projectile entity it fires. Releasing the item runs on
 * the server only: it looks for kunzite arrows as ammo, fires through the first shoot helper, uses
 * up ammo, then calls KunziteCrossbowRangedItemUsedProcedure. The projectile's EntityType lives in
 * the static arrow field, which the item path, the second shoot helper and the packet constructor
 * all read. initElements hands the item and that type to the mod's element lists.
 */
package net.rensalor.ancient_realms3.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.KunziteCrossbowRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;
import net.rensalor.ancient_realms3.procedures.KunziteCrossbowRangedItemUsedProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class KunziteCrossbowItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Starts null; Forge's ObjectHolder injection fills it with the item registered under this
	 * name, which matches the registry name set in ItemRanged.
	 */
	@ObjectHolder("ancient_realms3:kunzite_crossbow")
	public static final Item block = null;
	/**
	 * Uses ArrowCustomEntity::new both as the factory and as the custom client factory, which
	 * resolves to the packet constructor. It passes 64 to setTrackingRange and 1 to
	 * setUpdateInterval, and registers the type as "projectile_kunzite_crossbow".
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("projectile_kunzite_crossbow")
					.setRegistryName("projectile_kunzite_crossbow");
	public KunziteCrossbowItem(AncientRealms3ModElements instance) {
		// Passes 804 to the base element and registers the renderer's model handler on the mod
		// event bus as the element is built.
		super(instance, 804);
		FMLJavaModLoadingContext.get().getModEventBus().register(new KunziteCrossbowRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both lists take suppliers, so the item is only built when the supplier is called, while
		// the entity supplier returns the one shared static type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab).func_200918_c(2500));
			setRegistryName("kunzite_crossbow");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A use time of 72000 ticks; firing still depends only on release, not on how long the
			// item was held.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only on the server side and only for server players, so client calls and
			// non-player users fire nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The predicate accepts only stacks whose item is KunziteArrowItem.block; no other
				// arrow counts as ammo.
				ItemStack stack = ShootableItem.func_220005_a(entity, (e) -> {
					return (e.func_77973_b() == KunziteArrowItem.block);
				});
				// fall back to searching the main inventory for ammo
				if (stack == ItemStack.field_190927_a) {
					// The loop stops at the first matching slot, so ammo is taken from the lowest
					// index.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == KunziteArrowItem.block) {
							stack = teststack;
							break;
						}
					}
				}
				// The shot goes ahead if the player's field_75098_d ability flag is set, even when
				// no ammo was found, or else when an ammo stack was found.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Uses the item's own Random with power 1.2, damage 8 and knockback 0; the
					// helper sends 2.4 (power times 2) as the launch speed.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.2F, 8, 0);
					// The callback runs func_213334_d for the active hand on the shooting player.
					itemstack.func_222118_a(1, entity, (e) -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					// With the ability flag set, no ammo is used and the arrow is marked
					// CREATIVE_ONLY for pickup.
					if (entity.field_71075_bZ.field_75098_d)
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					else if (new ItemStack(KunziteArrowItem.block).func_77984_f()) {
						// Only when this check returns true does the stack lose one and get 0 set,
						// and it is removed from the inventory once it reports empty.
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					} else {
						// Takes one from the ammo stack and removes it from the inventory when it
						// reports empty.
						stack.func_190918_g(1);
						if (stack.func_190926_b()) {
							entity.field_71071_by.func_184437_d(stack);
						}
					}
// Runs only after a shot and hands the procedure a HashMap holding "entity" (the server player)
// and "itemstack" (the crossbow stack).
KunziteCrossbowRangedItemUsedProcedure.executeProcedure(Stream.of(
					new AbstractMap.SimpleEntry<>("entity", entity),
					  new AbstractMap.SimpleEntry<>("itemstack", itemstack)
					).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));

				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the spawn packet and builds the entity from the static arrow type; this is
			// the constructor the client factory reaches.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawning packet so the client builds the entity through the custom
			// client factory and not the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return ItemStack.field_190927_a;
		}

		@Override
		protected ItemStack func_184550_j() {
			// Builds a new kunzite arrow stack on each call.
			return new ItemStack(KunziteArrowItem.block);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After the base handling, calls func_85034_r on the hit entity with its func_85035_bI
			// value minus one.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			World world = this.field_70170_p;
Entity shooter = this.func_234616_v_();
			// After the base tick, once field_70254_i is set, the projectile calls func_70106_y on
			// itself.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Aims along the shooter's func_70676_i vector with zero spread. Pitch is 1/(r*0.5+1) +
		// power/2, so with power 1.2 and r in [0,1) it falls between about 1.27 and 1.6.
		entityarrow.func_70186_c(entity.func_70676_i(1.0F).field_72450_a, entity.func_70676_i(1.0F).field_72448_b, entity.func_70676_i(1.0F).field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// The entity is added to the world before the sound plays; the sound is looked up by
		// "item.crossbow.shoot" and played at the shooter's position.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a((PlayerEntity) null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.shoot")), SoundCategory.PLAYERS,
				1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Aims at a target instead of along the shooter's view. Speed is fixed at 2.4 with 12 spread,
	 * damage is 8 and knockback is 0.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Target height is the target's y plus its func_70047_e value, minus 1.1.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical part adds 0.2 times the MathHelper func_76133_a value of the squared
		// horizontal offsets. For dx=3 and dz=4 that input is 25.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2f, d3, 2.4F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(8.0);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// This helper has no Random parameter, so it makes a new one; the pitch has no power term
		// and lies in (0.667, 1].
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.shoot")), SoundCategory.PLAYERS,
				1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
