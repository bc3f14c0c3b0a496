// Stand-in for the game's (older generation) wall: four-way joins plus a post.
package net.minecraft.block;

import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class WallBlock extends FourWayBlock {
	public static final BooleanProperty field_176256_a = BlockStateProperties.UP; // UP

	public WallBlock(AbstractBlock.Properties p) {
		super(p);
		func_180632_j(func_176223_P().func_206870_a(field_176256_a, true));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176256_a, field_196409_a, field_196411_b, field_196414_y, field_196413_c, field_204514_u);
	}

	private boolean connects(BlockState state, boolean solid, Direction d) {
		Block b = state.func_177230_c();
		boolean gate = b instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, d);
		// Here any WallBlock joins, even one outside the walls tag; the game goes by the tag
		// alone.
		return state.func_235714_a_(BlockTags.field_219757_z) || b instanceof WallBlock || !func_220073_a(b) && solid || gate;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		IBlockReader world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		FluidState f = context.func_195991_k().func_204610_c(pos);
		boolean[] j = new boolean[4];
		Direction[] ds = { Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST };
		for (int i = 0; i < 4; i++) {
			BlockPos np = pos.func_177972_a(ds[i]);
			BlockState ns = world.func_180495_p(np);
			j[i] = connects(ns, ns.func_224755_d(world, np, ds[i].func_176734_d()), ds[i].func_176734_d());
		}
		boolean post = (!j[0] || j[1] || !j[2] || j[3]) && (j[0] || !j[1] || j[2] || !j[3]);
		return func_176223_P().func_206870_a(field_176256_a, post || !world.func_180495_p(pos.func_177984_a()).func_196958_f()).func_206870_a(field_196409_a, j[0])
				.func_206870_a(field_196411_b, j[1]).func_206870_a(field_196413_c, j[2]).func_206870_a(field_196414_y, j[3])
				.func_206870_a(field_204514_u, f.func_206886_c() == Fluids.field_204546_a);
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
		if (state.func_177229_b(field_204514_u))
			world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
		if (facing == Direction.DOWN)
			return super.func_196271_a(state, facing, facingState, world, pos, facingPos);
		Direction o = facing.func_176734_d();
		boolean n = facing == Direction.NORTH ? connects(facingState, facingState.func_224755_d(world, facingPos, o), o) : state.func_177229_b(field_196409_a);
		boolean e = facing == Direction.EAST ? connects(facingState, facingState.func_224755_d(world, facingPos, o), o) : state.func_177229_b(field_196411_b);
		boolean s = facing == Direction.SOUTH ? connects(facingState, facingState.func_224755_d(world, facingPos, o), o) : state.func_177229_b(field_196413_c);
		boolean w = facing == Direction.WEST ? connects(facingState, facingState.func_224755_d(world, facingPos, o), o) : state.func_177229_b(field_196414_y);
		boolean post = (!n || e || !s || w) && (n || !e || s || !w);
		return state.func_206870_a(field_176256_a, post || !world.func_175623_d(pos.func_177984_a())).func_206870_a(field_196409_a, n).func_206870_a(field_196411_b, e)
				.func_206870_a(field_196413_c, s).func_206870_a(field_196414_y, w);
	}
}
