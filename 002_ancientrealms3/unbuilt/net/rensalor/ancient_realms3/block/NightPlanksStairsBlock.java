/*
 * Defines a stairs block as a mod element under ancient_realms3:night_planks_stairs. The
 * constructor gives StairsBlock a base state taken from a separately built block, plus this
 * block's own properties. initElements queues the block, then a BlockItem that reads the
 * ObjectHolder field, so registration order matters. Map color and fallback drop match the plank
 * block.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class NightPlanksStairsBlock extends AncientRealms3ModElements.ModElement {

    @ObjectHolder("ancient_realms3:night_planks_stairs")
    public static final Block block = null;

    public NightPlanksStairsBlock(AncientRealms3ModElements instance) {
        super(instance, 24);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Calls getRegistryName on the holder field, so the supplier fails with a null block if it
        // runs before registration.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends StairsBlock {

        public CustomBlock() {
            // The first argument is the func_176223_P() state of a Block built inline, with a
            // different Material and its own (1f, 6f) values; only that state is kept, and the
            // inline block is not added to elements.blocks. The second argument carries the stairs
            // block's own properties, matching the plank block's chain.
            super(new Block(Properties.func_200945_a(Material.field_151576_e).func_200948_a(1f, 6f)).func_176223_P(), Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 6f).func_200951_a(5).harvestLevel(1).harvestTool(ToolType.AXE));
            setRegistryName("night_planks_stairs");
        }

        
        /**
         * The map color is fixed for every state.
         */
        public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
            return MaterialColor.field_151649_A;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // The fallback list holds one stairs item and is used only when the inherited drops
            // are empty.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, (int) (1)));
        }
    }
}
