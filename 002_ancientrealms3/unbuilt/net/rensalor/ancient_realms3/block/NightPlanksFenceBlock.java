/*
 * Defines a fence block as a mod element, registered under ancient_realms3:night_planks_fence,
 * using the same property chain as the plank block. initElements queues a CustomBlock supplier and
 * a BlockItem supplier that reads the ObjectHolder field, so the block must be registered before
 * the item supplier runs. CustomBlock overrides the link test toward neighbours, fixes the map
 * color and gives a fallback drop.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class NightPlanksFenceBlock extends AncientRealms3ModElements.ModElement {

    @ObjectHolder("ancient_realms3:night_planks_fence")
    public static final Block block = null;

    public NightPlanksFenceBlock(AncientRealms3ModElements instance) {
        super(instance, 25);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Depends on block already holding the registered fence; if it is still null,
        // getRegistryName throws.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends FenceBlock {

        public CustomBlock() {
            super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 6f).func_200951_a(5).harvestLevel(1).harvestTool(ToolType.AXE));
            setRegistryName("night_planks_fence");
        }

        
        /**
         * Decides whether this fence links toward a neighbouring state on side face. flag is true
         * when the neighbour's block is a FenceBlock whose func_185904_a() equals this block's
         * field_149764_J. flag1 is true when the neighbour is a FenceGateBlock and
         * FenceGateBlock.func_220253_a accepts it for face. Either is enough; otherwise the result
         * needs checkattach true and func_220073_a false for the neighbour's block. Example: a
         * neighbour that is neither fence nor gate, with checkattach false, gives false.
         */
        public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
            boolean flag = ((state.func_177230_c() instanceof FenceBlock) && (state.func_185904_a() == this.field_149764_J));
            boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
            return ((!func_220073_a(state.func_177230_c()) && checkattach) || flag || flag1);
        }

        
        /**
         * The map color is a single constant for all states.
         */
        public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
            return MaterialColor.field_151649_A;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // An empty inherited result becomes a list with one fence; a non-empty one is returned
            // unchanged.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, (int) (1)));
        }
    }
}
