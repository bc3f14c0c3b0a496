/*
 * Defines a temporary spike block and its item. When the block is added to the world it queues a
 * single tick 40 ticks ahead, and that tick replaces it with air. Until then, any entity touching
 * it takes 3.0 damage on each contact call. The block also keeps a horizontal FACING value, which
 * comes from the placement context and is carried through rotation and mirroring. The item is
 * built from the registered block, so the block must be registered before the item supplier runs.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Spike that TrappedDarkLiteBricksUpdateTick thrusts out of the trapped bricks, facing away from
 * them. It wounds whatever it touches and withdraws 40 ticks later.
 */
@AncientRealms3ModElements.ModElement.Tag
public class LiteMouthSpikeBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this field with the block registered under this name and leaves it null until
	 * then, so nothing may read it while registration is still under way.
	 */
	@ObjectHolder("ancient_realms3:lite_mouth_spike")
	public static final Block block = null;
	public LiteMouthSpikeBlock(AncientRealms3ModElements instance) {
		super(instance, 239);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built here. The item supplier reads block,
		// which works only if it runs after the block has been registered and this holder has been
		// filled.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1f, 3600000f).func_235838_a_(s -> 0).func_200942_a().func_226896_b_());
			// FACING has to be in the state container before this call, which the builder override
			// below ensures. North is only a default until placement picks a direction.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("lite_mouth_spike");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this, FACING would be unknown to the state, and setting it here, at
			// placement or under rotation would fail.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotating the stored FACING keeps a rotated structure's spike pointing the same way
			// relative to its bricks. Without this override, a rotated copy would keep its old
			// direction.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Flips the direction the placement context reports, so the stored FACING is the
			// reverse of that direction.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops nothing.
			return Collections.emptyList();
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// The countdown starts on every addition, not only a player's placement, so a spike
			// put down by any code withdraws by itself. Without this line it would stay for good.
			world.func_205220_G_().func_205360_a(pos, this, 40);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			// The spike withdraws.
			world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// The damage call comes after super and runs on every contact call, with no cooldown
			// kept in this class, so an entity that stays inside is hit again on later calls.
			super.func_196262_a(blockstate, world, pos, entity);
			// Wounds whatever touches it.
			entity.func_70097_a(DamageSource.field_76377_j, 3.0F);
		}
	}
}
