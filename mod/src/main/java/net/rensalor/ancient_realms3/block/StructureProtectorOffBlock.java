/*
 * Registers a block with no block-state properties, along with its block item, as a mod element.
 * The block supplier builds CustomBlock, and the item supplier wraps the holder-injected block.
 * When the block's loot result comes back empty, it drops one stack of itself instead.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

@AncientRealms3ModElements.ModElement.Tag
public class StructureProtectorOffBlock extends AncientRealms3ModElements.ModElement {

  /**
   * Forge fills this field after registration; the item supplier below depends on it being set
   * before the supplier runs.
   */
  @ObjectHolder("ancient_realms3:structure_protector_off")
  public static final Block block = null;

  public StructureProtectorOffBlock(AncientRealms3ModElements instance) {
    super(instance, 2401);
  }

  @Override
  public void initElements() {
    elements.blocks.add(() -> (Block) new CustomBlock());
    elements.items.add(() -> (Item) new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
  }

  public static class CustomBlock extends Block {

    public CustomBlock() {
      super(
          Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(80f, 80f).func_235838_a_(s -> 0));
      setRegistryName("structure_protector_off");
    }

    @Override
    public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
      return 15;
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
      List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
      // An empty loot result falls back to one copy of this block; any non-empty result is
      // returned unchanged.
      if (!dropsOriginal.isEmpty()) return dropsOriginal;
      return Collections.singletonList(new ItemStack(this, 1));
    }
  }
}
