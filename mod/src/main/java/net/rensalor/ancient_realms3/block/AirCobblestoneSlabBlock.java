/*
 * Defines the air_cobblestone_slab block, with the same property chain as air cobblestone, and its
 * block item; the drop fallback counts the slab halves.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AirCobblestoneSlabBlock extends AncientRealms3ModElements.ModElement {
    /**
     * Injected by Forge at registration. The item supplier reads it, so that supplier must run
     * after the slab is registered.
     */
    @ObjectHolder("ancient_realms3:air_cobblestone_slab")
    public static final Block block = null;

    public AirCobblestoneSlabBlock(AncientRealms3ModElements instance) {
        super(instance, 202);
    }

    @Override
    public void initElements() {
        // Supplier-based registration defers building the slab until the supplier is called.
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends SlabBlock {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f)
                    .func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("air_cobblestone_slab");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Non-empty loot results pass through untouched; otherwise the fallback reads the slab
            // type property field_196505_a.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // A DOUBLE slab is two halves, so it falls back to 2 items, while TOP or BOTTOM gives
            // 1.
            return Collections.singletonList(new ItemStack(this, (int) ((state.func_177229_b(field_196505_a) == SlabType.DOUBLE) ? 2 : 1)));
        }
    }
}
