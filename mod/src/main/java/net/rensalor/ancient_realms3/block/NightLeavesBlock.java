/*
 * Defines a block as a mod element under ancient_realms3:nightleaves. It has no harvest tool, a
 * client-only render layer override, a predicate that answers false everywhere and a fixed map
 * color. initElements queues the block supplier before the BlockItem supplier; the latter reads
 * the ObjectHolder field, so it needs the block registered first. Its fallback drop is a
 * zero-count stack.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class NightLeavesBlock extends AncientRealms3ModElements.ModElement {

    @ObjectHolder("ancient_realms3:nightleaves")
    public static final Block block = null;

    public NightLeavesBlock(AncientRealms3ModElements instance) {
        super(instance, 28);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The item supplier needs block filled by the holder; otherwise getRegistryName is called
        // on null.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            // Unlike the wooden blocks, it sets no harvest tool or harvest level and uses other
            // Material and SoundType constants, with 0.4f and 2.5f as its two values.
            super(Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.4f, 2.5f).func_200951_a(0));
            setRegistryName("nightleaves");
        }

        /**
         * OnlyIn(Dist.CLIENT) strips this method from dedicated-server builds, so server code must
         * not call it; it answers CUTOUT for every state.
         */
        @OnlyIn(Dist.CLIENT)
        
        public BlockRenderLayer func_180664_k() {
            return BlockRenderLayer.CUTOUT;
        }

        
        /**
         * Ignores all three arguments and answers false for every state and position.
         */
        public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return false;
        }

        
        /**
         * Returns one map color constant regardless of state or position.
         */
        public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
            return MaterialColor.field_193564_P;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Inherited drops win when present.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // The fallback stack is of Blocks.field_150350_a with count 0, so this branch still
            // returns a one-element list, not an empty one.
            return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 0));
        }
    }
}
