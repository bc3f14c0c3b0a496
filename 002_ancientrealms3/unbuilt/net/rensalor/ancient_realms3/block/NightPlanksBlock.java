/*
 * Sets up a full block as a mod element. initElements queues one supplier that builds CustomBlock
 * and another that wraps the registered block in a BlockItem shown in the AnicentBlocksItemGroup
 * tab. Forge fills the static block field from the ancient_realms3:nightplanks registry entry. The
 * item supplier reads that field, so blocks must be registered before items.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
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
public class NightPlanksBlock extends AncientRealms3ModElements.ModElement {

    /**
     * Declared final and null here, this field is assigned by Forge through ObjectHolder once the
     * matching block has been registered.
     */
    @ObjectHolder("ancient_realms3:nightplanks")
    public static final Block block = null;

    public NightPlanksBlock(AncientRealms3ModElements instance) {
        super(instance, 22);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The block field is read when the supplier runs, not when it is queued; run any earlier
        // and block is still null, so getRegistryName throws.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {

        public CustomBlock() {
            super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 6f).func_200951_a(5).harvestLevel(1).harvestTool(ToolType.AXE));
            setRegistryName("nightplanks");
        }

        
        /**
         * Gives the same map color for every state and position.
         */
        public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
            return MaterialColor.field_151649_A;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // The inherited drops win whenever they are non-empty; only an empty result falls back
            // to an immutable one-element list holding one of this block.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, (int) (1)));
        }
    }
}
