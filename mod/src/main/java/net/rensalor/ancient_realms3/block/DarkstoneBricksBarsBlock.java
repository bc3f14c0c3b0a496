/*
 * Defines a pane-type block that joins to its neighbours the way PaneBlock does, together with its
 * block item. initElements queues the block and item suppliers, and the item supplier reads the
 * ObjectHolder-injected static field. On the client, clientLoad assigns the block a render layer
 * during client setup, which runs after registration, so block is already filled there.
 * CustomBlock overrides the map colour to match its properties and falls back to dropping itself
 * when the loot table is empty.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PaneBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class DarkstoneBricksBarsBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Injected by Forge after registration. Both the item supplier and clientLoad depend on it
	 * being non-null when they run.
	 */
	@ObjectHolder("ancient_realms3:darkstone_bricks_bars")
	public static final Block block = null;
	public DarkstoneBricksBarsBlock(AncientRealms3ModElements instance) {
		super(instance, 384);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
			RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends PaneBlock {
		public CustomBlock() {
			// PaneBlock supplies the connection states and shapes; this chain supplies only the
			// material, sound, numbers and tool requirements.
			super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200947_a(SoundType.field_185851_d).func_200948_a(5f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("darkstone_bricks_bars");
		}

		@Override
		public MaterialColor func_235697_s_() {
			// Same constant as in the constructor, so the two colour sources agree.
			return MaterialColor.field_151646_E;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned unchanged. Otherwise exactly one item of this
			// block is dropped.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
