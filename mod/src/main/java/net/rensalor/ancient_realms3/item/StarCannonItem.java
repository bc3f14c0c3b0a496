/*
 * Registers a ranged weapon item and the projectile it fires, plus the client renderer and model
 * that draw that projectile as a flat, spinning star. While the item is held in use, the server
 * looks for a star block in the player's inventory, fires a projectile through the static shoot
 * helper, wears the cannon, uses up ammunition, runs a cooldown procedure and then ends the use.
 * The static holder fields are shared by the item, the helpers and the entity: the entity type
 * handle is what every projectile constructor path ends up using. The second shoot overload aims
 * at a chosen target instead of along the shooter's look vector.
 */
package net.rensalor.ancient_realms3.item;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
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
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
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
import net.rensalor.ancient_realms3.block.StarBlock;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;
import net.rensalor.ancient_realms3.procedures.StarCannonCooldownProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class StarCannonItem extends AncientRealms3ModElements.ModElement{
	/**
	 * Forge fills these holders after registry events, so both stay null until registration has
	 * run; code that reads them, such as shoot, must only run later.
	 */
	@ObjectHolder("ancient_realms3:star_cannon")
	public static final Item block = null;
	@ObjectHolder("ancient_realms3:entitybulletstar_cannon")
	public static final EntityType arrow = null;
	public StarCannonItem(AncientRealms3ModElements instance) {
		super(instance, 315);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The builder is wrapped in a supplier so it is built at registration time; the 0.5 by 0.5
		// box, per-tick updates and velocity sync keep a fast projectile smooth on clients, and
		// the custom client factory routes spawn packets to the packet constructor.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletstar_cannon").setRegistryName("entitybulletstar_cannon"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client-only because renderer classes do not exist on a dedicated server.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new CustomRender(renderManager);
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Stack size 1 keeps durability tracking per cannon.
			super(new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab).func_200917_a(1));
			setRegistryName("star_cannon");
		}
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Shoots fallen stars"));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			// Using the bow action gives the drawing pose while the item is in use.
			return UseAction.BOW;
		}
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting use is what makes onUsingTick run; the shot itself is not fired here.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		public int func_77626_a(ItemStack itemstack) {
			// The long duration is the same as a vanilla bow's; use is ended by onUsingTick after
			// one tick, so the duration does not limit firing.
			return 72000;
		}

		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only the server fires, so the client never spawns a duplicate projectile.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.field_70165_t;
				double y = entity.field_70163_u;
				double z = entity.field_70161_v;
				// Held ammunition in either hand is checked first; if none matches the star block
				// item, the main inventory is scanned in slot order and the first match is taken.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(StarBlock.block, 1).func_77973_b());
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(StarBlock.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// Creative players fire with no ammunition; otherwise a shot needs a found stack.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 2, damage 25 and knockback 1 give a speed of 4 in shoot.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2f, 25, 1);
					// Each shot costs one point of the cannon's durability, and the break
					// animation plays for the hand in use if it wears out.
					itemstack.func_222118_a(1, entity, (i) -> {
						i.func_213334_d(entity.func_184600_cs());
					});
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the ammunition item can take damage, a unit is only used up once its
						// durability runs out, and its damage is reset for the next unit;
						// otherwise one item is taken each shot, and an emptied stack is removed
						// from the inventory.
						if (new ItemStack(StarBlock.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
					{
						// The cooldown procedure looks up its inputs by these exact keys.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("itemstack", itemstack);
						StarCannonCooldownProcedure.executeProcedure($_dependencies);
					}
				}
				// Use is ended every tick it reaches here, hit or miss, so each press fires at
				// most one projectile and an empty inventory still ends the draw.
				entity.func_184597_cx();
			}
		}
	}
	/**
	 * Draws the projectile with the star model instead of an item sprite.
	 */
	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("ancient_realms3:textures/star_mob.png");
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}
		@Override
		public void func_76986_a(ArrowCustomEntity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			// Binds the texture before any geometry is drawn.
			func_180548_c(bullet);
			GlStateManager.pushMatrix();
			GlStateManager.translatef((float) x, (float) y, (float) z);
			GlStateManager.rotatef(entityYaw, 0.0F, 1.0F, 0.0F);
			// Pitch is interpolated between last and current tick by partialTicks, so motion stays
			// smooth between updates.
			GlStateManager.rotatef(90.0F - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F, 0.0F,
					0.0F);
			// A new model instance is built on each render call.
			EntityModel model = new Modelfalling_star();
			// The age argument is ticks lived plus partialTicks, which drives the spin; 0.0625 is
			// one sixteenth, the model-unit scale.
			model.func_212844_a_(bullet, 0, 0, bullet.field_70173_aa + partialTicks, 0, 0, 0.0625f);
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			GlStateManager.popMatrix();
		}
		@Override
		protected ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}
	/**
	 * Flat star model for the projectile, built from thin boxes on a 32 by 32 texture.
	 */
	public static class Modelfalling_star extends EntityModel {
		private final RendererModel Base;
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel bone3;
		private final RendererModel bone4;
		private final RendererModel bone5;
		private final RendererModel bone6;
		private final RendererModel bone7;
		private final RendererModel bone8;
		private final RendererModel bone9;
		private final RendererModel bone10;
		private final RendererModel bone11;
		private final RendererModel bone12;
		private final RendererModel bone13;

		public Modelfalling_star() {
			field_78090_t = 32;
			field_78089_u = 32;
			Base = new RendererModel(this);
			Base.func_78793_a(0.0F, 16.0F, 0.0F);
			// A quarter turn about X stands the flat layer of boxes upright.
			setRotationAngle(Base, -1.5708F, 0.0F, 0.0F);
			bone = new RendererModel(this);
			// Every bone shares this pivot and its box sits one unit thick at the same height, so
			// all pieces lie in one layer: a 6 by 6 centre, strips of 4 on each side, then 2 by 2
			// and 1 by 1 tips reaching out to eight units.
			bone.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.0F, -9.0F, -3.0F, 6, 1, 6, 0.0F, false));
			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 8, 8, -5.0F, -9.0F, -2.0F, 2, 1, 4, 0.0F, false));
			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 7, 3.0F, -9.0F, -2.0F, 2, 1, 4, 0.0F, false));
			bone4 = new RendererModel(this);
			bone4.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 12, 13, -2.0F, -9.0F, 3.0F, 4, 1, 2, 0.0F, false));
			bone5 = new RendererModel(this);
			bone5.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 13, -2.0F, -9.0F, -5.0F, 4, 1, 2, 0.0F, false));
			bone6 = new RendererModel(this);
			bone6.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 16, 7, -1.0F, -9.0F, -7.0F, 2, 1, 2, 0.0F, false));
			bone7 = new RendererModel(this);
			bone7.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone7);
			bone7.field_78804_l.add(new ModelBox(bone7, 16, 16, -1.0F, -9.0F, 5.0F, 2, 1, 2, 0.0F, false));
			bone8 = new RendererModel(this);
			bone8.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone8);
			bone8.field_78804_l.add(new ModelBox(bone8, 8, 16, -7.0F, -9.0F, -1.0F, 2, 1, 2, 0.0F, false));
			bone9 = new RendererModel(this);
			bone9.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone9);
			bone9.field_78804_l.add(new ModelBox(bone9, 0, 16, 5.0F, -9.0F, -1.0F, 2, 1, 2, 0.0F, false));
			bone10 = new RendererModel(this);
			bone10.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone10);
			bone10.field_78804_l.add(new ModelBox(bone10, 0, 7, -0.5F, -9.0F, -8.0F, 1, 1, 1, 0.0F, false));
			bone11 = new RendererModel(this);
			bone11.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone11);
			bone11.field_78804_l.add(new ModelBox(bone11, 0, 4, -0.5F, -9.0F, 7.0F, 1, 1, 1, 0.0F, false));
			bone12 = new RendererModel(this);
			bone12.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone12);
			bone12.field_78804_l.add(new ModelBox(bone12, 0, 2, -8.0F, -9.0F, -0.5F, 1, 1, 1, 0.0F, false));
			bone13 = new RendererModel(this);
			bone13.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone13);
			bone13.field_78804_l.add(new ModelBox(bone13, 0, 0, 7.0F, -9.0F, -0.5F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Drawing the root also draws all thirteen child bones attached to it.
			Base.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Spin about Z grows with age at one radian per 20 ticks, so after 40 ticks the star
			// has turned 2 radians.
			this.Base.field_78808_h = (float) (f2 / 20.0f);
		}
	}
	/**
	 * Fires along the shooter's look vector with no spread at a speed of power times two, then
	 * adds the projectile to the world before playing the shot sound.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.field_70165_t;
		double y = entity.field_70163_u;
		double z = entity.field_70161_v;
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")), SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Aims at a target with fixed damage 25, knockback 1, speed 4 and spread 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Target height is its eye height minus 1.1 blocks.
		double d0 = target.field_70163_u + (double) target.func_70047_e() - 1.1D;
		double d1 = target.field_70165_t - entity.field_70165_t;
		double d3 = target.field_70161_v - entity.field_70161_v;
		// The vertical term adds a fifth of the horizontal distance to lift the arc; with offsets
		// 3 and 4 the distance is 5, so 1.0 is added.
		entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.20000000298023224D, d3, 4, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(25);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.field_70165_t;
		double y = entity.field_70163_u;
		double z = entity.field_70161_v;
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")),
				SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem{
		/**
		 * Used by the client factory for spawn packets; it always takes the type held in the
		 * static holder.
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


		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is needed so the client factory can build this entity.
			return NetworkHooks.getEntitySpawningPacket(this);
		}


		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}


		protected ItemStack func_184550_j() {
			// Picking up a landed projectile would give one star block.
			return new ItemStack(StarBlock.block, 1);
		}


		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the normal hit handling, the target's stuck-arrow count is lowered by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}


		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			World world = this.field_70170_p;
			this.func_212360_k();
			// Once the projectile is in the ground it is removed on that tick.
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}
}
