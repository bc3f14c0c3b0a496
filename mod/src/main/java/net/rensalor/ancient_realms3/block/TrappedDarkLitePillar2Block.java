/*
 * Registers a directional block and its item in the blocks creative tab. A FACING property is
 * chosen from the clicked face on placement and remapped on quarter-turn rotations. The block has
 * no ticking behaviour and drops itself when its loot table is empty.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class TrappedDarkLitePillar2Block extends AncientRealms3ModElements.ModElement {
	/**
	 * Filled by Forge's object holder injection after registration; null before that.
	 */
	@ObjectHolder("ancient_realms3:trapped_dark_lite_pillar_2")
	public static final Block block = null;
	public TrappedDarkLitePillar2Block(AncientRealms3ModElements instance) {
		super(instance, 241);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences block, so it must run after the block registry has been
		// injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * The six-way facing property of directional blocks, so UP and DOWN are allowed.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			// Hardness and resistance of 64000 make the block very slow to mine and resistant to
			// explosions.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185851_d).func_200948_a(64000f, 64000f).func_200951_a(0));
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("trapped_dark_lite_pillar_2");
		}

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(new IProperty[]{FACING});
		}
		/**
		 * Only quarter turns change the state: EAST or WEST becomes UP, and UP or DOWN becomes
		 * WEST. For example, a block facing DOWN turned counterclockwise faces WEST, while NORTH
		 * and SOUTH stay as they are.
		 */
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) {
					return state.func_206870_a(FACING, Direction.UP);
				} else {
					if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
						return state.func_206870_a(FACING, Direction.WEST);
					}
				}
			}
			return state;
		}
		/**
		 * Maps the clicked face: east or west gives UP, north or south gives EAST, and top or
		 * bottom gives SOUTH.
		 */
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction facing = context.func_196000_l();
			if (facing == Direction.WEST || facing == Direction.EAST) {
				facing = Direction.UP;
			} else {
				if (facing == Direction.NORTH || facing == Direction.SOUTH) {
					facing = Direction.EAST;
				} else {
					facing = Direction.SOUTH;
				}
			}
			return func_176223_P().func_206870_a(FACING, facing);
		}

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // Drops one of itself when the loot table returns an empty list.
            return Collections.singletonList(new ItemStack(this, 1));
        }
	}
}
