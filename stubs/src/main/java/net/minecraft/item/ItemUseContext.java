// Stand-in for the game's item-used-on-a-block context: who, with which hand and stack, where.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ItemUseContext {
	protected final PlayerEntity player;
	/**
	 * The hand is stored, but nothing here returns it, unlike the game's context, which has a
	 * getter for the hand.
	 */
	protected final Hand hand;
	protected final BlockRayTraceResult rayTraceResult;
	protected final World world;
	protected final ItemStack item;

	public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		this(player.field_70170_p, player, hand, player.func_184586_b(hand), hit);
	}

	protected ItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
		this.player = player;
		this.hand = hand;
		this.rayTraceResult = hit;
		this.item = stack;
		this.world = world;
	}

	/** getPos */
	public BlockPos func_195995_a() {
		return rayTraceResult.func_216350_a();
	}

	/** getFace */
	public Direction func_196000_l() {
		return rayTraceResult.func_216354_b();
	}

	/** getHitVec */
	public Vector3d func_221532_j() {
		return rayTraceResult.func_216347_e();
	}

	/** getItem */
	public ItemStack func_195996_i() {
		return item;
	}

	/** getPlayer */
	public PlayerEntity func_195999_j() {
		return player;
	}

	/** getWorld */
	public World func_195991_k() {
		return world;
	}

	/** getPlacementHorizontalFacing */
	public Direction func_195992_f() {
		return player == null ? Direction.NORTH : player.func_174811_aO();
	}

}
