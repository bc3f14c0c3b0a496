/*
 * Registers a leaf-like block and its item through the mod's element list, and on the client gives
 * the block a render layer. CustomBlock fixes its material, sound, hardness and axe harvesting,
 * and returns a constant 15 from func_200011_d. Its drops fall back to a count-0 stack of
 * Blocks.field_201940_ji whenever the loot table returns an empty list. The item is built with
 * null passed to func_200916_a instead of a tab.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

@AncientRealms3ModElements.ModElement.Tag
public class CursedAshenLeaves6Block extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge assigns the registered block here after registration, so the field is null before that
	 * point.
	 */
	@ObjectHolder("ancient_realms3:cursed_ashen_leaves_6")
	public static final Block block = null;

	public CursedAshenLeaves6Block(AncientRealms3ModElements instance) {
		super(instance, 1986);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Because this supplier is evaluated lazily, block is already injected when it runs. A
		// call before block registration would hit null at getRegistryName.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Only on the client side does this set which render layer draws the block.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.2f, 0.2f)
					.func_235838_a_(s -> 0).harvestLevel(-1).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("cursed_ashen_leaves_6");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's list is preferred whenever it is non-empty. Only an empty list
			// leads to the fallback.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The stack uses count 0, so only its item type is set and it holds no quantity.
			return Collections.singletonList(new ItemStack(Blocks.field_201940_ji, 0));
		}
	}
}
