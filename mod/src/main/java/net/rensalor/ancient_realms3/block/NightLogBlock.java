/*
 * Defines a directional block as a mod element under ancient_realms3:nightlog, storing one FACING
 * value per state. CustomBlock adds FACING to its state container, defaults it to SOUTH, picks it
 * at placement from the context's direction and remaps it on quarter-turn rotations. Both steps
 * squeeze the six directions onto three values (UP, EAST or WEST, SOUTH). initElements queues the
 * block before the BlockItem supplier, which reads the ObjectHolder field and so needs the block
 * registered first.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class NightLogBlock extends AncientRealms3ModElements.ModElement {

    @ObjectHolder("ancient_realms3:nightlog")
    public static final Block block = null;

    public NightLogBlock(AncientRealms3ModElements instance) {
        super(instance, 21);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The block field must be set by the holder before this runs; a null block makes
        // getRegistryName throw.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {

        /**
         * Reuses DirectionalBlock's property object rather than creating a new one, so the FACING
         * values seen here are the same Direction constants that property defines.
         */
        public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

        public CustomBlock() {
            super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 6f).func_200951_a(5).harvestLevel(1).harvestTool(ToolType.AXE));
            // Changes the default state to FACING = SOUTH; this only works because func_206840_a
            // adds FACING to the state container, or the property would be unknown to the base
            // state.
            func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
            setRegistryName("nightlog");
        }

        
        /**
         * Adding FACING here makes it part of every state of this block; without it, each FACING
         * read or write in this class would fail.
         */
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            builder.func_206894_a(FACING);
        }

        
        /**
         * Only CLOCKWISE_90 and COUNTERCLOCKWISE_90 change anything, and both act the same way:
         * WEST or EAST becomes UP, and UP or DOWN becomes WEST. NORTH and SOUTH stay put, as does
         * any state under other rotations. Example: EAST turned once becomes UP, and turned again
         * becomes WEST, not EAST.
         */
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            if (((rot == Rotation.CLOCKWISE_90) || (rot == Rotation.COUNTERCLOCKWISE_90))) {
                if (((state.func_177229_b(FACING) == Direction.WEST) || (state.func_177229_b(FACING) == Direction.EAST))) {
                    return state.func_206870_a(FACING, Direction.UP);
                }
                else if (((state.func_177229_b(FACING) == Direction.UP) || (state.func_177229_b(FACING) == Direction.DOWN))) {
                    return state.func_206870_a(FACING, Direction.WEST);
                }
            }
            return state;
        }

        /**
         * Maps the Direction the context reports into FACING: WEST or EAST gives UP, NORTH or
         * SOUTH gives EAST, and UP or DOWN gives SOUTH. Example: NORTH yields a state with FACING
         * = EAST, built from func_176223_P() so other state values stay at their defaults.
         */
        public BlockState func_196258_a(BlockItemUseContext context) {
            Direction facing;
            facing = context.func_196000_l();
            if (((facing == Direction.WEST) || (facing == Direction.EAST)))
                facing = Direction.UP;
            else if (((facing == Direction.NORTH) || (facing == Direction.SOUTH)))
                facing = Direction.EAST;
            else
                facing = Direction.SOUTH;
            return this.func_176223_P().func_206870_a(FACING, facing);
        }

        
        /**
         * The map color is a fixed constant for all states.
         */
        public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
            return MaterialColor.field_151649_A;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Non-empty inherited drops pass through; an empty result is replaced by a list
            // holding one of this block.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
