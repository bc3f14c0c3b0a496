/*
 * Defines a block as a mod element under ancient_realms3:nightshroomblock, with weaker property
 * values than the plank blocks. initElements queues the block supplier and a BlockItem supplier,
 * which reads the ObjectHolder field and so needs the block registered first. Its only override
 * swaps an empty drop list for a stack that is not this block.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class NightShroomBlockBlock extends AncientRealms3ModElements.ModElement {

    @ObjectHolder("ancient_realms3:nightshroomblock")
    public static final Block block = null;

    public NightShroomBlockBlock(AncientRealms3ModElements instance) {
        super(instance, 32);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The block field must already be filled, or getRegistryName on null throws.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {

        public CustomBlock() {
            // Compared with the plank blocks, this uses 0.7f and 2.5f in place of 1f and 6f and
            // passes 0 instead of 5 to func_200951_a, while keeping axe harvesting at level 1.
            super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.7f, 2.5f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
            setRegistryName("nightshroomblock");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Inherited drops are kept when present; otherwise the fallback stack is of
            // Blocks.field_150350_a, not of this block, with a count of 1.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(Blocks.field_150350_a, (int) (1)));
        }
    }
}
