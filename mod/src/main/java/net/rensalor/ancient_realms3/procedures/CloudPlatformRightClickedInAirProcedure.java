/*
 * Handles use of the cloud-platform item: it puts the item on a cooldown, completes an
 * advancement, takes one matching item from a player's inventory and plays a sound. It then builds
 * cloud blocks under the x, y, z it was given. The build fills the 3x3 at y-1 with
 * JumpingCloudBlockBlock and the 3x3 at y-2 with FloatingCloudBlockBlock. A
 * FloatingCloudBlockBlock rim at y-1 extends the top layer to a 5x5 without its four corners.
 * Every placement happens only where func_175623_d holds, so existing blocks are left in place.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.FloatingCloudBlockBlock;
import net.rensalor.ancient_realms3.block.JumpingCloudBlockBlock;
import net.rensalor.ancient_realms3.item.CloudPlatformItem;

public class CloudPlatformRightClickedInAirProcedure {

	/**
	 * All six dependencies must be present and non-null, or the method returns before touching the
	 * player or the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure CloudPlatformRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure CloudPlatformRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure CloudPlatformRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure CloudPlatformRightClickedInAir!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure CloudPlatformRightClickedInAir!");
			return;
		}
		// As with the other keys, an absent key logs a warning, while a present null returns
		// silently.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency itemstack for procedure CloudPlatformRightClickedInAir!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened, and any other type is cast to double, so a Float or Long
		// here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Passes the used stack's item and 400 to the player's func_184811_cZ() tracker;
		// non-player entities skip this.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 400);
		if (entity instanceof ServerPlayerEntity) {
			// Looks up the "ancient_realms3:safety_first_a" advancement through the server held in
			// field_71133_b.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ancient_realms3:safety_first_a"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// Criteria are awarded only while func_192105_a reports false, so repeated use grants
			// nothing once it is true.
			if (!_ap.func_192105_a()) {
				for (String _criterion : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
			}
		}
		if (entity instanceof PlayerEntity) {
			// Builds a stack of CloudPlatformItem.block only to compare items: the predicate
			// matches by item, and 1 is the count passed for removal.
			ItemStack _stktoremove = new ItemStack(CloudPlatformItem.block);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
		// func_201670_d selects between func_184133_a with a null first argument and func_184134_a
		// for the "ancient_realms3:whirlwind_hurt" sound, both at 1.0F and 0.4F.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("ancient_realms3:whirlwind_hurt"))), SoundCategory.NEUTRAL, 1.0F, 0.4F);
		} else {
			((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("ancient_realms3:whirlwind_hurt"))), SoundCategory.NEUTRAL, 1.0F,
					0.4F, false);
		}
		// The first nine checks cover the 3x3 at y-1 around x, z with JumpingCloudBlockBlock. Each
		// position is tested on its own, so an occupied cell does not stop the others.
		if (world.func_175623_d(new BlockPos(x - 0, y - 1, z - 0)))
			world.func_180501_a(new BlockPos(x - 0, y - 1, z - 0), JumpingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x - 1, y - 1, z - 0)))
			world.func_180501_a(new BlockPos(x - 1, y - 1, z - 0), JumpingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x + 1, y - 1, z - 0)))
			world.func_180501_a(new BlockPos(x + 1, y - 1, z - 0), JumpingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x - 0, y - 1, z - 1)))
			world.func_180501_a(new BlockPos(x - 0, y - 1, z - 1), JumpingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x - 0, y - 1, z + 1)))
			world.func_180501_a(new BlockPos(x - 0, y - 1, z + 1), JumpingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x - 1, y - 1, z - 1)))
			world.func_180501_a(new BlockPos(x - 1, y - 1, z - 1), JumpingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x + 1, y - 1, z - 1)))
			world.func_180501_a(new BlockPos(x + 1, y - 1, z - 1), JumpingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x + 1, y - 1, z + 1)))
			world.func_180501_a(new BlockPos(x + 1, y - 1, z + 1), JumpingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x - 1, y - 1, z + 1)))
			world.func_180501_a(new BlockPos(x - 1, y - 1, z + 1), JumpingCloudBlockBlock.block.func_176223_P(), 3);
		// The next nine mirror the same 3x3 one block lower with FloatingCloudBlockBlock, under
		// the jumping layer.
		if (world.func_175623_d(new BlockPos(x - 0, y - 2, z - 0)))
			world.func_180501_a(new BlockPos(x - 0, y - 2, z - 0), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x - 1, y - 2, z - 0)))
			world.func_180501_a(new BlockPos(x - 1, y - 2, z - 0), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x + 1, y - 2, z - 0)))
			world.func_180501_a(new BlockPos(x + 1, y - 2, z - 0), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x - 0, y - 2, z - 1)))
			world.func_180501_a(new BlockPos(x - 0, y - 2, z - 1), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x - 0, y - 2, z + 1)))
			world.func_180501_a(new BlockPos(x - 0, y - 2, z + 1), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x - 1, y - 2, z - 1)))
			world.func_180501_a(new BlockPos(x - 1, y - 2, z - 1), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x + 1, y - 2, z - 1)))
			world.func_180501_a(new BlockPos(x + 1, y - 2, z - 1), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x + 1, y - 2, z + 1)))
			world.func_180501_a(new BlockPos(x + 1, y - 2, z + 1), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x - 1, y - 2, z + 1)))
			world.func_180501_a(new BlockPos(x - 1, y - 2, z + 1), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		// The remaining twelve form a rim at y-1, at distance 2 on one axis and within 1 on the
		// other. This stretches the top layer to a 5x5 while the corners (x±2, z±2) are never
		// touched.
		if (world.func_175623_d(new BlockPos(x - 2, y - 1, z + 1)))
			world.func_180501_a(new BlockPos(x - 2, y - 1, z + 1), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x - 2, y - 1, z + 0)))
			world.func_180501_a(new BlockPos(x - 2, y - 1, z + 0), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x - 2, y - 1, z - 1)))
			world.func_180501_a(new BlockPos(x - 2, y - 1, z - 1), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		// East side of the rim, x+2 with z from z+1 to z-1.
		if (world.func_175623_d(new BlockPos(x + 2, y - 1, z + 1)))
			world.func_180501_a(new BlockPos(x + 2, y - 1, z + 1), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x + 2, y - 1, z + 0)))
			world.func_180501_a(new BlockPos(x + 2, y - 1, z + 0), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x + 2, y - 1, z - 1)))
			world.func_180501_a(new BlockPos(x + 2, y - 1, z - 1), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		// Rim side at z+2, x from x-1 to x+1.
		if (world.func_175623_d(new BlockPos(x - 1, y - 1, z + 2)))
			world.func_180501_a(new BlockPos(x - 1, y - 1, z + 2), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x - 0, y - 1, z + 2)))
			world.func_180501_a(new BlockPos(x - 0, y - 1, z + 2), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x + 1, y - 1, z + 2)))
			world.func_180501_a(new BlockPos(x + 1, y - 1, z + 2), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		// Last rim side at z-2. With this, 30 positions have been checked in all: 9 jumping, then
		// 9+12 floating.
		if (world.func_175623_d(new BlockPos(x + 1, y - 1, z - 2)))
			world.func_180501_a(new BlockPos(x + 1, y - 1, z - 2), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x - 0, y - 1, z - 2)))
			world.func_180501_a(new BlockPos(x - 0, y - 1, z - 2), FloatingCloudBlockBlock.block.func_176223_P(), 3);
		if (world.func_175623_d(new BlockPos(x - 1, y - 1, z - 2)))
			world.func_180501_a(new BlockPos(x - 1, y - 1, z - 2), FloatingCloudBlockBlock.block.func_176223_P(), 3);
	}
}
