/*
 * Registers a rapid-fire ranged item, the candy projectile it fires, and a client sprite renderer
 * for that projectile. While the item is in use, the server fires one projectile per use. Each
 * shot uses a RainbowCandyItem stack from the hands or the inventory as ammunition, unless the
 * player is in creative mode, and wears the weapon by one durability point. Both static shoot
 * overloads build the projectile, spawn it and play a fire-charge sound; the second one aims at a
 * target entity. On each entity hit the projectile runs ConverCreepersProcedure, and it removes
 * itself once it lands in the ground.
 */
package net.rensalor.ancient_realms3.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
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
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;
import net.rensalor.ancient_realms3.procedures.ConverCreepersProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class CandyMinigunItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this in from the registry after the item built in initElements is registered, so
	 * it stays null until registration is done.
	 */
	@ObjectHolder("ancient_realms3:candyminigun")
	public static final Item block = null;
	/**
	 * Injected the same way with the type built in initElements; the packet constructor and both
	 * shoot methods read it, so they need registration to have happened first.
	 */
	@ObjectHolder("ancient_realms3:entitybulletcandyminigun")
	public static final EntityType arrow = null;
	public CandyMinigunItem(AncientRealms3ModElements instance) {
		super(instance, 314);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Hitbox of 0.5 by 0.5, tracked to 64 blocks, synced every tick with velocity updates, and
		// built on clients through the packet constructor so the spawn packet can be turned back
		// into this class.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletcandyminigun")
				.setRegistryName("entitybulletcandyminigun"));
	}
	/**
	 * Client-only: draws the projectile as a flat sprite of the item that its render-item method
	 * returns.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Max damage 1420, and each shot costs one point, so a fresh minigun fires 1420 shots
			// in survival.
			super(new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab).func_200918_c(1420));
			setRegistryName("candyminigun");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				entity.func_184598_c(hand);
				return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks, so the use never runs out by itself and ends only when onUsingTick
			// stops it.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.field_70165_t;
				double y = entity.field_70163_u;
				double z = entity.field_70161_v;
				// Checks the hands for candy ammunition first and gets the empty stack when
				// neither hand holds any.
				ItemStack stack =	ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(RainbowCandyItem.block, 1).func_77973_b());
				// Fallback: scan the main inventory in slot order and take the first candy stack;
				// if none is found, stack stays empty.
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); ++i) {
					ItemStack teststack = (ItemStack) entity.field_71071_by.field_70462_a.get(i);
					if ((teststack != null && teststack.func_77973_b() == new ItemStack(RainbowCandyItem.block, 1).func_77973_b())){
					stack = teststack;
					break;
					}}}
				// Shoots only when the player is in creative mode or ammunition was found.
				if (!(!(entity.field_71075_bZ.field_75098_d || stack !=ItemStack.field_190927_a ))) {
					// Power 3 gives a launch speed of 6 with no spread, damage 3 and knockback 1.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d,
								3, 3, 1);
					// Wears the minigun by one point and sends the break animation for the active
					// hand if it breaks.
					itemstack.func_222118_a(1, entity,
								e -> e.func_213334_d(entity.func_184600_cs()));

						if (entity.field_71075_bZ.field_75098_d) {
							 // Creative shots use no candy, and only creative players can pick
							 // this projectile up.
							 entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						} else {
							// Damageable ammunition loses durability and is used up only when the
							// damage attempt reports that it broke; any other ammunition loses one
							// item per shot.
							if (new ItemStack(RainbowCandyItem.block, 1).func_77984_f()) {
									if (stack.func_96631_a(1, field_77697_d, entity))
									{
											stack.func_190918_g(1);
											stack.func_196085_b(0);
									if (stack.func_190926_b()) {
											entity.field_71071_by.func_184437_d(stack);
									}}
								}
							else {
									stack.func_190918_g(1);
									if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}}
						}
				}
				// Stops the use every tick, whether or not a shot went off, so each press of use
				// fires at most one projectile.
				entity.func_184597_cx();
			}}}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {

		/**
		 * Used when the client builds the entity from the spawn packet; the packet is ignored and
		 * the registered projectile type is used.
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(RainbowCandyItem.block, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(RainbowCandyItem.block, 1);
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			this.func_212360_k();
			double x = field_70165_t;
			double y = field_70163_u;
			double z = field_70161_v;
			World world = field_70170_p;
			Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ConverCreepersProcedure.executeProcedure($_dependencies);
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = field_70165_t;
			double y = field_70163_u;
			double z = field_70161_v;
			World world = field_70170_p;
			this.func_212360_k();
			// Removes the projectile as soon as it is in the ground, so it never stays stuck in a
			// block.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Fires along the shooter's look direction at speed power × 2 with no spread, silent and not
	 * critical. Sound pitch is 1 / (1 to 1.5) + power / 2; for power 3 that is about 2.17 to 2.5.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.field_70165_t;
		double y = entity.field_70163_u;
		double z = entity.field_70161_v;
		world.func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundCategory.PLAYERS,
				1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at the target's eye height minus 1.1, raised by a fifth of the horizontal distance to
	 * make up for the drop. A target 3 blocks east and 4 south is 5 away, so the aim rises by 1.0.
	 * Speed is 6 with spread 12, damage 3 and knockback 1, and the sound pitch lies between about
	 * 0.67 and 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.field_70163_u + (double) target.func_70047_e() - 1.1D;
		double d1 = target.field_70165_t - entity.field_70165_t;
		double d3 = target.field_70161_v - entity.field_70161_v;
		entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.20000000298023224D, d3, 6.0F,
				12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(3);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		{
			double x = entity.field_70165_t;
			double y = entity.field_70163_u;
			double z = entity.field_70161_v;
			entity.field_70170_p.func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z,
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundCategory.PLAYERS, 1,
					1 / (new Random().nextFloat() * 0.5f + 1));
		}
		return entityarrow;
	}
}
