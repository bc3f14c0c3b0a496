// Stand-in for the game's block state: a block plus its property values. Its methods route to the
// block's hooks as the game's do.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
		super(block, values);
	}

	public Block func_177230_c() { // getBlock
		return field_235892_c_;
	}

	public Material func_185904_a() { // getMaterial
		return field_235892_c_.func_149688_o(this);
	}

	public boolean func_235714_a_(ITag<Block> tag) { // isIn (later generation)
		return tag.func_230235_a_(field_235892_c_);
	}

	public boolean func_196958_f() { // isAir
		return field_235892_c_.field_235684_aB_.isAir;
	}

	public boolean isAir(IBlockReader world, BlockPos pos) {
		return field_235892_c_.isAir(this, world, pos);
	}

	public boolean func_200132_m() { // isSolid
		return field_235892_c_.field_235684_aB_.isSolid;
	}

	public boolean func_200015_d(IBlockReader world, BlockPos pos) { // isOpaqueCube
		return field_235892_c_.field_235684_aB_.isOpaque.test(this, world, pos);
	}

	public boolean func_215686_e(IBlockReader world, BlockPos pos) { // isNormalCube
		return field_235892_c_.func_220081_d(this, world, pos);
	}

	/**
	 * Ignores world, pos and side: the game checks whether the state's collision shape covers the
	 * whole face, while here every face counts as solid once the state and its material are both
	 * solid.
	 */
	public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction side) { // isSolidSide
		return func_200132_m() && func_185904_a().func_76220_a();
	}

	public int func_185906_d() { // getLightValue
		return field_235892_c_.field_235684_aB_.lightLevel.applyAsInt(this);
	}

	public int getLightValue(IBlockReader world, BlockPos pos) {
		return field_235892_c_.getLightValue(this, world, pos);
	}

	public float func_185887_b(IBlockReader world, BlockPos pos) { // getBlockHardness
		return field_235892_c_.field_235684_aB_.hardness;
	}

	public int func_200016_a(IBlockReader world, BlockPos pos) { // getOpacity
		return field_235892_c_.func_200011_d(this, world, pos);
	}

	public BlockState func_185907_a(Rotation rot) { // rotate
		return field_235892_c_.func_185499_a(this, rot);
	}

	public boolean func_196955_c(IWorldReader world, BlockPos pos) { // isValidPosition
		return field_235892_c_.func_196260_a(this, world, pos);
	}

	public boolean func_196953_a(BlockItemUseContext context) { // isReplaceable
		return field_235892_c_.func_196253_a(this, context);
	}

	public FluidState func_204520_s() { // getFluidState
		return field_235892_c_.func_204507_t(this);
	}

	public boolean func_204519_t() { // ticksRandomly
		return field_235892_c_.func_149653_t(this);
	}

	public boolean hasTileEntity() {
		return field_235892_c_.hasTileEntity(this);
	}

	public VoxelShape func_215700_a(IBlockReader world, BlockPos pos, ISelectionContext context) { // getShape
		return field_235892_c_.func_220053_a(this, world, pos, context);
	}

	public VoxelShape func_196952_d(IBlockReader world, BlockPos pos) { // getCollisionShape
		return func_215685_b(world, pos, ISelectionContext.func_216377_a());
	}

	public VoxelShape func_215685_b(IBlockReader world, BlockPos pos, ISelectionContext context) { // getCollisionShape
		return field_235892_c_.func_220071_b(this, world, pos, context);
	}

	/** getOffset: the random shift of plants whose offset type asks for one. */
	public Vec3d func_191059_e(IBlockReader world, BlockPos pos) {
		AbstractBlock.OffsetType t = field_235892_c_.func_176218_Q();
		if (t == AbstractBlock.OffsetType.NONE)
			return Vec3d.field_186680_a;
		long i = (long) (pos.func_177958_n() * 3129871) ^ (long) pos.func_177952_p() * 116129781L;
		i = i * i * 42317861L + i * 11L;
		double y = t == AbstractBlock.OffsetType.XYZ ? ((double) ((float) (i >> 20 & 15L) / 15.0F) - 1.0D) * 0.2D : 0.0D;
		return new Vec3d(((double) ((float) (i >> 16 & 15L) / 15.0F) - 0.5D) * 0.5D, y, ((double) ((float) (i >> 24 & 15L) / 15.0F) - 0.5D) * 0.5D);
	}

	public boolean isToolEffective(net.minecraftforge.common.ToolType tool) {
		return field_235892_c_.isToolEffective(this, tool);
	}

	public net.minecraftforge.common.ToolType getHarvestTool() {
		return field_235892_c_.getHarvestTool(this);
	}

	public int getHarvestLevel() {
		return field_235892_c_.getHarvestLevel(this);
	}

	public boolean func_235783_q_() { // getRequiresTool
		return field_235892_c_.field_235684_aB_.requiresTool;
	}

	public boolean canSustainPlant(IBlockReader world, BlockPos pos, Direction facing, net.minecraftforge.common.IPlantable plantable) {
		return field_235892_c_.canSustainPlant(this, world, pos, facing, plantable);
	}

	public int func_185911_a(IBlockReader world, BlockPos pos, Direction side) { // getWeakPower
		return field_235892_c_.func_180656_a(this, world, pos, side);
	}

	public int func_185893_b(IBlockReader world, BlockPos pos, Direction side) { // getStrongPower
		return field_235892_c_.func_176211_b(this, world, pos, side);
	}

	public BlockState func_196956_a(Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) { // updatePostPlacement
		return field_235892_c_.func_196271_a(this, facing, facingState, world, pos, facingPos);
	}

	public void func_227033_a_(ServerWorld world, BlockPos pos, Random random) { // tick
		field_235892_c_.func_225534_a_(this, world, pos, random);
	}

	public void func_227034_b_(ServerWorld world, BlockPos pos, Random random) { // randomTick
		field_235892_c_.func_225542_b_(this, world, pos, random);
	}

	public void func_215705_a(World world, BlockPos pos, BlockState oldState, boolean isMoving) { // onBlockAdded
		field_235892_c_.func_220082_b(this, world, pos, oldState, isMoving);
	}

	public void func_196947_b(World world, BlockPos pos, BlockState newState, boolean isMoving) { // onReplaced
		field_235892_c_.func_196243_a(this, world, pos, newState, isMoving);
	}

	public void func_215697_a(World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) { // neighborChanged
		field_235892_c_.func_220069_a(this, world, pos, fromBlock, fromPos, isMoving);
	}

	public ActionResultType func_227031_a_(World world, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { // onBlockActivated
		return field_235892_c_.func_225533_a_(this, world, hit.func_216350_a(), player, hand, hit);
	}

	public void func_196950_a(World world, BlockPos pos, Entity entity) { // onEntityCollision
		field_235892_c_.func_196262_a(this, world, pos, entity);
	}

	public List<ItemStack> func_215693_a(LootContext.Builder builder) { // getDrops
		if (builder instanceof net.minecraft.world.storage.loot.LootContext.Builder old)
			return field_235892_c_.func_220076_a(this, old);
		return field_235892_c_.func_220076_a(this, builder);
	}
}
