/*
 * Defines a ranged wand item and the projectile it fires. While use is held on the server,
 * onUsingTick looks for a pearl to use as ammunition. It then fires one projectile through the
 * static shoot helper, wears the wand and the pearl, and ends the use, so each press gives a
 * single shot. The projectile type is built once in a static field and registered along with the
 * item in initElements. Both shoot overloads and the client spawn constructor reuse it. When the
 * projectile hits an entity it passes the world, its position and the struck entity to an external
 * procedure, and it removes itself once it lands in the ground.
 */
package net.rensalor.ancient_realms3.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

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
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.EntityRayTraceResult;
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
import net.rensalor.ancient_realms3.entity.renderer.LiteWandRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;
import net.rensalor.ancient_realms3.procedures.LiteWandBulletHitsLivingEntityProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class LiteWandItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this field with the item registered under this key once registries load, so it
	 * is null before then.
	 */
	@ObjectHolder("ancient_realms3:lite_wand")
	public static final Item block = null;
	/**
	 * The projectile is 0.5 by 0.5 blocks, tracked up to 64 blocks away and updated every tick
	 * with velocity updates, which keeps its fast motion in step on clients. The custom client
	 * factory lets the client build it from the spawn packet.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("projectile_lite_wand").setRegistryName("projectile_lite_wand");
	public LiteWandItem(AncientRealms3ModElements instance) {
		super(instance, 795);
		FMLJavaModLoadingContext.get().getModEventBus().register(new LiteWandRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// A maximum damage of 300 lets the wand survive 300 shots, since each shot costs one
			// point.
			super(new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab).func_200918_c(300));
			setRegistryName("lite_wand");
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
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only the server spawns projectiles and edits inventories, so clients do not fire a
			// second shot.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				if (true) {
					// Checks the hands first for a pearl and yields the empty stack when neither
					// matches.
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == AgenovPearlItem.block);
					if (stack == ItemStack.field_190927_a) {
						// Falls back to the first pearl in the main inventory, in slot order.
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == AgenovPearlItem.block) {
								stack = teststack;
								break;
							}
						}
					}
					// Creative players fire without ammunition; everyone else needs a pearl to
					// have been found.
					if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
						// Power 1.5 becomes a launch speed of 3.0 in shoot, with damage 3.0 and
						// knockback 1.
						ArrowCustomEntity entityarrow = (ArrowCustomEntity) LiteWandItem.shoot(world, entity, field_77697_d, 1.5f, 3.0, 1);
						// Takes one point of wand durability, and if the wand breaks, plays the
						// break animation for the active hand.
						itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
						if (entity.field_71075_bZ.field_75098_d) {
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						} else {
							// A damageable pearl loses durability rather than count, and one
							// leaves the stack only when that damage breaks it. Its damage is then
							// reset to zero so the next pearl starts fresh.
							if (new ItemStack(AgenovPearlItem.block).func_77984_f()) {
								if (stack.func_96631_a(1, field_77697_d, entity)) {
									stack.func_190918_g(1);
									stack.func_196085_b(0);
									if (stack.func_190926_b()) {
										entity.field_71071_by.func_184437_d(stack);
									}
								}
							} else {
								// A plain pearl is used up one per shot, and an emptied stack is
								// deleted from the inventory.
								stack.func_190918_g(1);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						}
					}
					// Ends use after this tick, even when no ammunition was found, so holding the
					// button does not keep firing.
					entity.func_184597_cx();
				}
			}
		}
	}
	/**
	 * On a dedicated server only the render interface is stripped; the entity class stays.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The client factory calls this when the spawn packet arrives; it ignores the packet and
		 * uses the shared type.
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

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client rebuild this custom entity through its client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(AgenovPearlItem.block);
		}

		@Override
		protected ItemStack func_184550_j() {
			// This stack is handed over when the projectile is picked up.
			return new ItemStack(AgenovPearlItem.block);
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After the normal hit handling, takes one off the count of arrows stuck in the struck
			// entity.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_213868_a(EntityRayTraceResult entityRayTraceResult) {
			// The base hit logic runs first. The procedure then gets the world, this projectile's
			// position and the struck entity in a map keyed by name.
			super.func_213868_a(entityRayTraceResult);
			Entity entity = entityRayTraceResult.func_216348_a();
			Entity sourceentity = this.func_234616_v_();
			Entity immediatesourceentity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				LiteWandBulletHitsLivingEntityProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity sourceentity = this.func_234616_v_();
			Entity immediatesourceentity = this;
			// A projectile that lands in the ground is removed at once instead of resting there.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
	/**
	 * Fires along the shooter's look vector at twice the given power with no spread, silent and
	 * critical. The sound pitch is 1 / (r * 0.5 + 1) + power / 2 for r in [0,1). With power 1.5
	 * and r = 0.5 that gives 0.8 + 0.75 = 1.55.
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
		world.func_184148_a(null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Aims at a target rather than the look direction. The vertical aim ends at the target's eye
	 * height minus 1.1 and is lifted by a fifth of the horizontal distance to arc, so a target 10
	 * blocks away raises it by 2. Speed is 3 with spread 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2f, dz, 3f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(3);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundCategory.PLAYERS, 1,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
