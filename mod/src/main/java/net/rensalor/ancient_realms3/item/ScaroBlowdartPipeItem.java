/*
 * Defines a ranged weapon that fires its own dart entity and uses blowdart items from the player's
 * inventory as ammunition. On release, the server finds ammo, fires through the player shoot
 * helper, wears the pipe and the ammo, and then runs ScaroBlowdartPipeRangedItemUsedProcedure. The
 * static entity type is shared by the item, the client spawn constructor and both shoot helpers.
 */
package net.rensalor.ancient_realms3.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.client.util.ITooltipFlag;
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
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.ScaroBlowdartPipeRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;
import net.rensalor.ancient_realms3.procedures.ScaroBlowdartPipeBulletHitsLivingEntityProcedure;
import net.rensalor.ancient_realms3.procedures.ScaroBlowdartPipeRangedItemUsedProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class ScaroBlowdartPipeItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:scaro_blowdart_pipe")
	public static final Item block = null;
	/**
	 * Built once at class load with a 0.5 by 0.5 size, tracking range 64, updates every tick with
	 * velocity sync, and a client factory that sends spawn packets to the packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new,
			EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f))
							.func_206830_a("projectile_scaro_blowdart_pipe")
							.setRegistryName("projectile_scaro_blowdart_pipe");

	public ScaroBlowdartPipeItem(AncientRealms3ModElements instance) {
		super(instance, 802);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ScaroBlowdartPipeRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab).func_200918_c(256));
			setRegistryName("scaro_blowdart_pipe");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts the use; the shot happens in func_77615_a when the player lets go, and
			// SUCCESS is returned with the held stack.
			entity.func_184598_c(hand);
			return new ActionResult<>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("\u00a77Weakens enemies"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks means use ends when the player releases rather than by timing out; the
			// release handler ignores timeLeft, so every shot has the same power.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// The client returns at once, so only the server spawns darts and consumes items.
			if (world.field_72995_K)
				return;
			if (entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// First asks ShootableItem's helper for a matching stack. If that returns the
				// shared empty-stack constant, the loop scans field_70462_a in slot order and
				// takes the first blowdart stack.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == ScaroBlowdartItem.block);
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == ScaroBlowdartItem.block) {
							stack = teststack;
							break;
						}
					}
				}
				// A shot fires when field_75098_d is set even if no ammo was found; with the flag
				// clear and no ammo, releasing does nothing.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Fixed values are power 1 (speed 2 inside shoot), damage 3 and knockback 0.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 3, 0);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// With the flag set, no ammo is taken and the dart is marked CREATIVE_ONLY
						// for pickup.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(ScaroBlowdartItem.block).func_77984_f()) {
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					} else {
						// Otherwise one dart is spent per shot, and the stack is taken out of the
						// inventory once it is empty.
						stack.func_190918_g(1);
						if (stack.func_190926_b()) {
							entity.field_71071_by.func_184437_d(stack);
						}
					}
					// Runs after whichever ammo branch applied, with the shooter and the pipe
					// stack in a map keyed "entity" and "itemstack".
					ScaroBlowdartPipeRangedItemUsedProcedure.executeProcedure(Stream.of(
							new AbstractMap.SimpleEntry<>("entity", entity), new AbstractMap.SimpleEntry<>("itemstack", itemstack))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
		}
	}

	/**
	 * The interface is stripped outside the client, so the class loads on both sides but only the
	 * client treats it as rendered from an item.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z,
				World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet makes the client build the dart through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return ItemStack.field_190927_a;
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(ScaroBlowdartItem.block);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit logic, this writes back the value read from func_85035_bI minus
			// one; a value of 0 becomes -1.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_213868_a(EntityRayTraceResult entityRayTraceResult) {
			// Base handling runs first; the procedure then receives only the hit entity, under the
			// key "entity".
			super.func_213868_a(entityRayTraceResult);
			Entity entity = entityRayTraceResult.func_216348_a();
			{
				Entity _shootFrom = this.func_234616_v_();
				Entity immediatesourceentity = this;
				double x = this.func_226277_ct_();
				double y = this.func_226278_cu_();
				double z = this.func_226281_cx_();
				World world = this.field_70170_p;
				ScaroBlowdartPipeBulletHitsLivingEntityProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity _shootFrom = this.func_234616_v_();
			Entity immediatesourceentity = this;
			// Checked after the base tick, so the dart removes itself on the first tick in which
			// field_70254_i is true.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Player helper that aims along the shooter's look vector at speed power*2 with zero spread,
	 * spawns the dart and plays the crossbow shoot sound. The pitch is 1/(r*0.5+1) + power/2, so
	 * with power 1 it falls above 1.3 and up to 1.5.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b,
				entity.func_70676_i(1).field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("item.crossbow.shoot")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Mob helper that aims at the target with speed 2, spread 12 and damage 3. The vertical part
	 * is the target's y plus eye height minus 1.1, minus the dart's y, plus 0.2 of the horizontal
	 * distance, so a target 10 blocks away adds 2 for the arc. The sound pitch has no power term
	 * and falls above 0.8 and up to 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double xtarget;
		double ytarget;
		double ztarget;
		ytarget = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		xtarget = target.func_226277_ct_() - entity.func_226277_ct_();
		ztarget = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(xtarget,
				ytarget - (double) entityarrow.func_226278_cu_()
						+ (double) MathHelper.func_76133_a(xtarget * xtarget + ztarget * ztarget) * 0.2F,
				ztarget, 2, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(3);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("item.crossbow.shoot")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
