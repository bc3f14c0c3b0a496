/*
 * Defines the air_cobblestone_stairs block and its block item. The stairs take their base state
 * from a separately built, unregistered block, and they fall back to dropping themselves when the
 * loot result is empty.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AirCobblestoneStairsBlock extends AncientRealms3ModElements.ModElement {
    /**
     * Forge injects the registered stairs here; the item supplier dereferences it.
     */
    @ObjectHolder("ancient_realms3:air_cobblestone_stairs")
    public static final Block block = null;

    public AirCobblestoneStairsBlock(AncientRealms3ModElements instance) {
        super(instance, 203);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends StairsBlock {
        public CustomBlock() {
            // StairsBlock needs a supplier of a base state. This one constructs a fresh,
            // unregistered Block with the same property chain and returns its func_176223_P(). The
            // two chains are written out separately, so changing one leaves the other as it was.
            super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                            .func_200948_a(2f, 6f).func_235838_a_(s -> 0).harvestLevel(1)
                            .harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(),
                    AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f)
                            .func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
            // Must match the holder path above, or block stays null.
            setRegistryName("air_cobblestone_stairs");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // An empty loot result gives one stairs item; anything else is returned unchanged.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
