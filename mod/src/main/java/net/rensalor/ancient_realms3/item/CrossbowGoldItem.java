/*
 * Registers a held ranged item and the projectile entity type it fires, through one mod element.
 * Holding the item starts a BOW-style use. When the use ends on the server, the handler locates a
 * stack of Items.field_151032_g, fires through the static shoot helper, settles the ammo and runs
 * KunziteCrossbowRangedItemUsedProcedure. Both shoot overloads create an ArrowCustomEntity from
 * the shared static arrow type, set its speed, damage and knockback, add it to the world and play
 * the "item.crossbow.shoot" sound. Registration is reached only through the suppliers added in
 * initElements.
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
import net.rensalor.ancient_realms3.entity.renderer.CrossbowGoldRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;
import net.rensalor.ancient_realms3.procedures.KunziteCrossbowRangedItemUsedProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class CrossbowGoldItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects this null final field by registry name once the item named "crossbow_gold" in
	 * ItemRanged is registered, so it must only be read after registration.
	 */
	@ObjectHolder("ancient_realms3:crossbow_gold")
	public static final Item block = null;
	/**
	 * Created once at class load and shared by the item, both shoot overloads and the packet
	 * constructor. ArrowCustomEntity::new binds to the (type, world) constructor for the normal
	 * factory and to the (packet, world) constructor for the client factory.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("projectile_crossbow_gold").setRegistryName("projectile_crossbow_gold");
	public CrossbowGoldItem(AncientRealms3ModElements instance) {
		// Passes 716 to the base element and subscribes the renderer's model handler to the mod
		// event bus as soon as the element is constructed.
		super(instance, 716);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CrossbowGoldRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Each call of the item supplier builds a new ItemRanged, while the entity supplier always
		// returns the single static arrow type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// The registry name below must stay equal to the ObjectHolder path "crossbow_gold" or
			// the static block field is never filled.
			super(new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab).func_200918_c(2500));
			setRegistryName("crossbow_gold");
		}

		/**
		 * Only begins the use with the given hand and returns SUCCESS with the held stack; the
		 * projectile is fired when the use ends in func_77615_a.
		 */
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
			// Returns the same value for every stack, and the release handler fires at a fixed
			// power of 1.2 regardless of how long the use lasted.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Proceeds only where world.field_72995_K is false and the user is a
			// ServerPlayerEntity; other living users fire nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The result is checked by identity against the ItemStack.field_190927_a constant.
				// Only that exact instance starts the fallback scan of field_70462_a, which passes
				// over null slots and keeps the first slot holding the matching item.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == Items.field_151032_g);
				if (stack == ItemStack.field_190927_a)
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == Items.field_151032_g) {
							stack = teststack;
							break;
						}
					}
				// Fires when field_75098_d is set or ammo was found. With the flag set and no
				// ammo, stack is still the empty constant, so the flag branch must be tested
				// before the consuming branches.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Fires with power 1.2, damage 1.8 and knockback 0, using the item's
					// field_77697_d as the Random; power 1.2 becomes speed 2.4 in shoot and adds
					// 0.6 to the pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.2f, 1.8, 0);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// With the flag set, the arrow can only be picked up under CREATIVE_ONLY
						// and no ammo is spent.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(Items.field_151032_g).func_77984_f()) {
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					} else {
						// Otherwise one unit is always removed, and a stack left empty is taken
						// out of the inventory.
						stack.func_190918_g(1);
						if (stack.func_190926_b()) {
							entity.field_71071_by.func_184437_d(stack);
						}
					}
					// Builds a new HashMap holding the shooter under "entity" and the fired item
					// under "itemstack"; this is reached only when a shot fired, after the ammo is
					// settled.
					KunziteCrossbowRangedItemUsedProcedure.executeProcedure(Stream.<Map.Entry<String, Object>>of(new AbstractMap.SimpleEntry<>("entity", entity), new AbstractMap.SimpleEntry<>("itemstack", itemstack)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Disregards the packet contents and always uses the static arrow type.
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

		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets clients construct the entity through the custom client
			// factory on the arrow type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return ItemStack.field_190927_a;
		}

		protected ItemStack func_184550_j() {
			// Creates a new stack of the same item the release handler spends as ammo.
			return new ItemStack(Items.field_151032_g);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base handling, takes func_85035_bI from the hit entity and stores it back
			// reduced by one through func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double i = this.func_226277_ct_();
			double j = this.func_226278_cu_();
			double k = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity entity = this.func_234616_v_();
			Entity immediatesourceentity = this;

			// Evaluated after the base tick, so once field_70254_i is true, func_70106_y runs on
			// this arrow in that same tick.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Aims along the shooter's func_70676_i(1) vector at speed power * 2 with no spread, and
	 * spawns the arrow before playing the sound at the shooter. Pitch is 1 / (r * 0.5 + 1) + power
	 * / 2 with r from nextFloat() in [0, 1). At power 1.2 it falls from 1.6 at r = 0 to just above
	 * 1.267 as r approaches 1.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b, entity.func_70676_i(1).field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.shoot")), SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Overload aimed at a target, with damage fixed at 1.8 and knockback 0 as on the player path.
	 * Speed 2.4 matches power * 2 at power 1.2, and a spread of 12.0 replaces the 0 used there.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d1 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d2 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// d2 and d3 are the x and z offsets to the target. The vertical part adds 0.2 times
		// MathHelper.func_76133_a(d2*d2 + d3*d3) to the gap between d1 and the arrow's own y;
		// offsets of 3 and 4 pass 25.
		entityarrow.func_70186_c(d2, d1 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d2 * d2 + d3 * d3) * 0.2F, d3, 2.4F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.8);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Has no power term and uses a new Random per call, so the pitch 1 / (r * 0.5 + 1) stays
		// in (0.667, 1].
		entity.field_70170_p.func_184148_a(null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.shoot")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}

}
