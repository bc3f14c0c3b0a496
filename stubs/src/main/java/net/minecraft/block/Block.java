// Stand-in for the game's block class: keeps properties and states, and offers the hooks (by their
// obfuscated names, both generations) that the world calls as the game would.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

/**
 * Where a hook has an older and a later form (tick, onBlockActivated, getDrops, getMaterialColor),
 * one form calls the other, so a block that overrides either form is reached; the game has only
 * one form in each generation.
 */
public class Block extends AbstractBlock implements IItemProvider {
	protected final StateContainer<Block, BlockState> field_176227_L; // stateContainer
	private BlockState field_176228_M; // defaultState

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		this.func_206840_a(builder);
		this.field_176227_L = builder.create(BlockState::new);
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	// ---- states

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { // fillStateContainer
	}

	public StateContainer<Block, BlockState> func_176194_O() { // getStateContainer
		return field_176227_L;
	}

	protected final void func_180632_j(BlockState state) { // setDefaultState
		this.field_176228_M = state;
	}

	public final BlockState func_176223_P() { // getDefaultState
		return field_176228_M;
	}

	public BlockState func_196258_a(BlockItemUseContext context) { // getStateForPlacement
		return func_176223_P();
	}

	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) { // updatePostPlacement
		return state;
	}

	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) { // isValidPosition
		return true;
	}

	public boolean func_196253_a(BlockState state, BlockItemUseContext context) { // isReplaceable
		return field_149764_J.func_76222_j() && (context.func_195996_i().func_190926_b() || context.func_195996_i().func_77973_b() != this.func_199767_j());
	}

	public BlockState func_185499_a(BlockState state, Rotation rot) { // rotate
		return state;
	}

	public BlockState func_185471_a(BlockState state, Mirror mirror) { // mirror
		return state;
	}

	public FluidState func_204507_t(BlockState state) { // getFluidState
		return Fluids.field_204541_a.func_207188_f();
	}

	// ---- look and shape

	public Material func_149688_o(BlockState state) { // getMaterial (older generation)
		return field_149764_J;
	}

	public MaterialColor func_235697_s_() { // getMaterialColor
		return field_235684_aB_.mapColor.apply(func_176223_P());
	}

	public MaterialColor func_180659_g(BlockState state, IBlockReader world, BlockPos pos) { // getMaterialColor (older generation)
		return func_235697_s_();
	}

	public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) { // getOpacity
		if (state.func_200015_d(world, pos))
			return 15;
		return this.func_200123_i(state, world, pos) ? 0 : 1;
	}

	/**
	 * Decided by the notSolid flag in the properties, not by the block's shape as in the game, so
	 * a block with a partial shape still blocks skylight unless its properties say it is not
	 * solid.
	 */
	public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) { // propagatesSkylightDown
		return !field_235684_aB_.isSolid && state.func_204520_s().func_206888_e();
	}

	/**
	 * Uses the properties' solid flag where the game looks at whether the block's shape is a full
	 * cube, so shape overrides do not change this result here.
	 */
	public boolean func_220081_d(BlockState state, IBlockReader world, BlockPos pos) { // isNormalCube (older generation)
		return field_149764_J.func_76218_k() && field_235684_aB_.isSolid;
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { // getShape
		return VoxelShapes.func_197868_b();
	}

	public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { // getCollisionShape
		return field_235688_at_ ? state.func_215700_a(world, pos, context) : VoxelShapes.func_197880_a();
	}

	public AbstractBlock.OffsetType func_176218_Q() { // getOffsetType
		return AbstractBlock.OffsetType.NONE;
	}

	public BlockRenderLayer func_180664_k() { // getRenderLayer (older generation)
		return BlockRenderLayer.SOLID;
	}

	public int func_149738_a(IWorldReader world) { // tickRate (older generation)
		return 10;
	}

	public boolean func_149653_t(BlockState state) { // ticksRandomly
		return field_149789_z;
	}

	public float func_149638_a() { // getExplosionResistance
		return field_149781_w;
	}

	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) { // makeCuboidShape
		return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
	}

	/** cannotAttach: leaves and similar blocks do not join fences, panes and walls. */
	public static boolean func_220073_a(Block block) {
		// Only leaves count here; the game's rule also excludes barriers, pumpkins, melons and
		// shulker boxes from joining fences, panes and walls.
		return block instanceof LeavesBlock;
	}

	public static boolean func_220073_a(BlockState state) {
		return func_220073_a(state.func_177230_c());
	}

	// ---- hooks the world calls

	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) { // tick
		this.func_196267_b(state, world, pos, random);
	}

	public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) { // tick (older generation)
	}

	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) { // randomTick
		this.func_225534_a_(state, world, pos, random);
	}

	public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) { // animateTick (client)
	}

	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) { // onBlockAdded
	}

	/**
	 * Removes the tile entity only when the block itself changes; the mod loader's version also
	 * removes it when the new state has no tile entity.
	 */
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) { // onReplaced
		if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c())
			world.func_175713_t(pos);
	}

	public void func_220069_a(BlockState state, World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) { // neighborChanged
	}

	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) { // onBlockPlacedBy
	}

	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { // onBlockActivated
		return func_220051_a(state, world, pos, player, hand, hit) ? ActionResultType.SUCCESS : ActionResultType.PASS;
	}

	public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { // onBlockActivated (older generation)
		return false;
	}

	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) { // onEntityCollision
	}

	public void func_176199_a(World world, BlockPos pos, Entity entity) { // onEntityWalk
	}

	public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) { // onFallenUpon
		entity.func_225503_b_(fallDistance, 1.0F);
	}

	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) { // onBlockHarvested
	}

	public void func_176206_d(IWorld world, BlockPos pos, BlockState state) { // onPlayerDestroy
	}

	/**
	 * Only spawns the drops; the game also adds the mined-block statistic and a small exhaustion
	 * to the player before dropping.
	 */
	public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, TileEntity te, ItemStack stack) { // harvestBlock
		func_220054_a(state, world, pos, te, player, stack);
	}

	public void func_180652_a(World world, BlockPos pos, Explosion explosion) { // onExplosionDestroy
	}

	public boolean func_149659_a(Explosion explosion) { // canDropFromExplosion
		return true;
	}

	public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) { // getWeakPower
		return 0;
	}

	public int func_176211_b(BlockState state, IBlockReader world, BlockPos pos, Direction side) { // getStrongPower
		return 0;
	}

	// ---- drops

	/**
	 * getDrops: what the block's loot table gives. The stand-in ships no loot table data (the mod
	 * ships none either), so the table is the empty one and the result is an empty list, as the
	 * game gives for a block whose table is missing.
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return new ArrayList<>();
	}

	/** getDrops (older generation's loot context): same drops, through the later hook. */
	public List<ItemStack> func_220076_a(BlockState state, net.minecraft.world.storage.loot.LootContext.Builder builder) {
		return func_220076_a(state, (LootContext.Builder) builder);
	}

	public static List<ItemStack> func_220077_a(BlockState state, ServerWorld world, BlockPos pos, TileEntity te, Entity entity, ItemStack tool) { // getDrops
		net.minecraft.world.storage.loot.LootContext.Builder b = new net.minecraft.world.storage.loot.LootContext.Builder(world);
		b.func_216023_a(world.field_73012_v).func_216015_a(LootParameters.field_216286_f, pos).func_216015_a(LootParameters.field_216289_i, tool)
				.func_216021_b(LootParameters.field_216281_a, entity).func_216021_b(LootParameters.field_216288_h, te);
		return state.func_215693_a(b);
	}

	public static void func_220054_a(BlockState state, World world, BlockPos pos, TileEntity te, Entity entity, ItemStack tool) { // spawnDrops
		if (world instanceof ServerWorld sw && !world.field_72995_K && !state.func_177230_c().field_235684_aB_.noDrops)
			for (ItemStack stack : func_220077_a(state, sw, pos, te, entity, tool))
				func_180635_a(world, pos, stack);
	}

	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) { // spawnAsEntity
		// The doTileDrops game rule is not checked here, unlike the game, where turning it off
		// stops these items from spawning.
		if (world.field_72995_K || stack.func_190926_b())
			return;
		double x = pos.func_177958_n() + 0.25 + world.field_73012_v.nextFloat() * 0.5;
		double y = pos.func_177956_o() + 0.25 + world.field_73012_v.nextFloat() * 0.5;
		double z = pos.func_177952_p() + 0.25 + world.field_73012_v.nextFloat() * 0.5;
		ItemEntity item = new ItemEntity(world, x, y, z, stack);
		item.func_174869_p(); // setDefaultPickupDelay
		world.func_217376_c(item);
	}

	// ---- items and names

	@Override
	public Item func_199767_j() { // asItem
		return Item.func_150898_a(this);
	}

	// ---- the mod loader's additions (readable names)

	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
		return new ItemStack(this);
	}

	public boolean hasTileEntity(BlockState state) {
		return this instanceof ITileEntityProvider;
	}

	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return this instanceof ITileEntityProvider p ? p.func_196283_a_(world) : null;
	}

	public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) {
		return field_235684_aB_.lightLevel.applyAsInt(state);
	}

	public boolean isAir(BlockState state, IBlockReader world, BlockPos pos) {
		return field_235684_aB_.isAir;
	}

	public ToolType getHarvestTool(BlockState state) {
		return field_235684_aB_.harvestTool;
	}

	public int getHarvestLevel(BlockState state) {
		return field_235684_aB_.harvestLevel;
	}

	public boolean isToolEffective(BlockState state, ToolType tool) {
		return tool == getHarvestTool(state);
	}

	/**
	 * Always 0 here, as is the spread speed below, so no block burns; the mod loader looks these
	 * values up in the fire block's table, where planks, leaves and the like are flammable.
	 */
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 0;
	}

	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 0;
	}

	/**
	 * Always 0 here; the mod loader gives bookshelves a bonus of 1.
	 */
	public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
		return 0;
	}

	/**
	 * Counts only leaves; the mod loader's rule also counts breakable blocks such as glass.
	 */
	public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidState) {
		return state.func_177230_c() instanceof LeavesBlock;
	}

	/** canSustainPlant: the mod loader's rule of which ground holds which kind of plant. */
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		BlockState plant = plantable.getPlant(world, pos.func_177972_a(facing));
		PlantType type = plantable.getPlantType(world, pos.func_177972_a(facing));
		if (plant.func_177230_c() == Blocks.field_150434_aF)
			return this == Blocks.field_150434_aF || this == Blocks.field_150354_m || this == Blocks.field_196611_F;
		if (plant.func_177230_c() == Blocks.field_196608_cF && this == Blocks.field_196608_cF)
			return true;
		if (plantable instanceof BushBlock bush && bush.func_200014_a_(state, world, pos))
			return true;
		if (PlantType.DESERT.equals(type))
			return this == Blocks.field_150354_m || this == Blocks.field_196611_F;
		if (PlantType.NETHER.equals(type))
			return this == Blocks.field_150425_aM;
		if (PlantType.CROP.equals(type))
			return this == Blocks.field_150458_ak;
		if (PlantType.CAVE.equals(type))
			return state.func_224755_d(world, pos, Direction.UP);
		if (PlantType.PLAINS.equals(type))
			return this == Blocks.field_196658_i || this == Blocks.field_150346_d || this == Blocks.field_196660_k || this == Blocks.field_196661_l
					|| this == Blocks.field_150458_ak;
		if (PlantType.WATER.equals(type))
			return state.func_185904_a() == Material.field_151586_h;
		if (PlantType.BEACH.equals(type)) {
			boolean ground = this == Blocks.field_196658_i || this == Blocks.field_150346_d || this == Blocks.field_196660_k || this == Blocks.field_196661_l
					|| this == Blocks.field_150354_m || this == Blocks.field_196611_F;
			boolean water = false;
			for (Direction d : Direction.Plane.HORIZONTAL)
				water |= world.func_204610_c(pos.func_177972_a(d)).func_206884_a(net.minecraft.tags.FluidTags.field_206959_a);
			return ground && water;
		}
		return false;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
