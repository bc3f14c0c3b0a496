/*
 * Adds a netherite crossbow item and a matching arrow entity type, both handed to the mod's
 * element lists when initElements runs. Holding use draws it like a bow. When a server player lets
 * go, the release handler looks for arrows, fires one through the first shoot helper at damage
 * 4.8, wears the crossbow by one point and uses up an arrow unless the player is in creative. It
 * then passes the player and crossbow stack to KunziteCrossbowRangedItemUsedProcedure. Every
 * ArrowCustomEntity is built with the static arrow type, removes itself once it is in the ground,
 * and the second shoot overload aims a shot from any living entity at a target.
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
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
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
import net.rensalor.ancient_realms3.entity.renderer.CrossbowNetheriteRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;
import net.rensalor.ancient_realms3.procedures.KunziteCrossbowRangedItemUsedProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class CrossbowNetheriteItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this with the item registered under this id, so it stays null until registration
	 * has run.
	 */
	@ObjectHolder("ancient_realms3:crossbow_netherite")
	public static final Item block = null;
	/**
	 * Shared arrow type of 0.5 by 0.5, tracked up to 64 and updated every tick with velocity. Its
	 * client factory builds arrows from spawn packets, and every constructor call and shot in this
	 * class uses this one instance.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("projectile_crossbow_netherite").setRegistryName("projectile_crossbow_netherite"));
	/**
	 * Registers the renderer's model handler on the mod event bus as soon as the element is
	 * created; 737 is passed to the element base unchanged.
	 */
	public CrossbowNetheriteItem(AncientRealms3ModElements instance) {
		super(instance, 737);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CrossbowNetheriteRenderer.ModelRegisterHandler());
	}

	/**
	 * The item is added as a supplier, so it is only built when the element lists are read. The
	 * entity type is the one static instance.
	 */
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	/**
	 * Crossbow item whose durability the release handler wears down by one point per shot.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Places the item in the swords tab and gives it a maximum durability of 2500.
			super(new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab).func_200918_c(2500));
			setRegistryName("crossbow_netherite");
		}

		/**
		 * Only starts using the item in the given hand and reports success with the held stack;
		 * the shot happens on release, not here.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		/**
		 * A use length of 72000 ticks keeps the draw going until the player lets go. The release
		 * handler ignores timeLeft, so every shot has the same power however long it was held.
		 */
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * Runs only on the server and only for a server player, so clients and other living
		 * entities releasing it do nothing.
		 */
		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Asks the library ammo helper for held arrows; it gives the empty stack when none
				// match, which the identity checks below rely on.
				ItemStack stack = ShootableItem.func_220005_a(entity, item -> item.func_77973_b() == Items.field_151032_g);
				// fall back to any arrow in the main inventory
				if (stack == ItemStack.field_190927_a) {
					// Scans the main inventory slots in order and takes the first arrow stack
					// found.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == Items.field_151032_g) {
							stack = teststack;
							break;
						}
					}
				}
				// Fires for a creative player even with no arrow found, or for anyone once a stack
				// was found. Otherwise the release does nothing, and the procedure does not run
				// either.
				if (entity.field_71075_bZ.field_75098_d || (stack != ItemStack.field_190927_a)) {
					// Power 1.2 becomes speed 2.4 inside shoot. Damage is 4.8 with no knockback,
					// and the item's own random sets the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.2f, 4.8, 0);
					// Wears the crossbow by one point; if that breaks it, the break effect is sent
					// for the hand that was in use.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// Creative shots use up nothing, and only creative players may pick the
						// arrow up.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// damageable ammo loses durability first and is only used up once it breaks
						if (new ItemStack(Items.field_151032_g).func_77984_f()) {
							// The stack only shrinks when the damage attempt reports that the item
							// broke. Its damage is then reset to 0, so the next item in the stack
							// starts undamaged.
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							// Takes one arrow; a stack emptied this way is deleted from the
							// inventory.
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
					// Builds a HashMap with "entity" as the shooter and "itemstack" as the
					// crossbow. The procedure runs once per fired arrow, after ammo use.
					KunziteCrossbowRangedItemUsedProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity), new AbstractMap.SimpleEntry<>("itemstack", itemstack))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
		}
	}
	/**
	 * Projectile fired by both shoot helpers; the annotation keeps the render-as-item interface to
	 * the client side.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the client factory; it ignores the packet and takes the type from the static
		 * arrow field.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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

		/**
		 * Sends a Forge spawn packet so the client builds this modded entity through its custom
		 * client factory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Gives the empty stack, not an arrow, as the item this entity renders as.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return ItemStack.field_190927_a;
		}

		/**
		 * Picking the arrow up yields a plain arrow.
		 */
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151032_g);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// Base hit handling runs first, then the count of arrows stuck in the target is
			// lowered by one.
			super.func_184548_a(entity);
			// the arrow does not stay stuck in the hit entity
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity entity = this.func_234616_v_();
			Entity immediatesourceentity = this;
			// Once the base tick has put the arrow in the ground, it is removed at once, so it
			// never lies there to be picked up.
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}

	/**
	 * Fires along the shooter's look vector at speed power * 2 with no spread. The arrow is
	 * silent, since the sound is played separately, and critical, and it takes the given damage
	 * and knockback before being added to the world.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70676_i(1.0f).field_72450_a, entity.func_70676_i(1.0f).field_72448_b, entity.func_70676_i(1.0f).field_72449_c,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1). For power 1.2, r = 0 gives 1.6
		// and r near 1 gives about 1.27. A null player means every nearby player hears it.
		world.func_184148_a(null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.shoot")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aimed overload: the arrow is built at the shooter and sent toward the target with fixed
	 * speed, spread and damage.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aim height is the target's y plus its eye height minus 1.1.
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d2 = d0 - entityarrow.func_226278_cu_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// This horizontal distance adds 0.2 of itself to the vertical delta to lift the aim
		// against drop. At 10 blocks away with d2 = 0, the direction is (d1, 2.0, d3).
		double d4 = (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3);
		float heading = 2.4f;
		float inaccuracy = 12.0f;
		// Speed 2.4, the same as the player shot, but with spread 12 instead of 0.
		entityarrow.func_70186_c(d1, d2 + d4 * (double) 0.2F, d3, heading, inaccuracy);
		entityarrow.func_70243_d(true);
		// Damage is fixed at 4.8, the same as the player shot.
		entityarrow.func_70239_b(4.8);
		entityarrow.func_70240_a(0);
		entityarrow.func_174810_b(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1), between about 0.67 and 1, from a new Random each call and
		// with no power term.
		entity.field_70170_p.func_184148_a(null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.shoot")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
