/*
 * Registers a bouncing cloud block and its item. The block's walk handler changes the motion of
 * any entity that steps on it. Breaking it yields no items.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Bouncy cloud at the centre of a cloud platform (CloudPlatformRightClickedInAir): it throws
 * whatever steps on it into the air.
 */
@AncientRealms3ModElements.ModElement.Tag
public class JumpingCloudBlockBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge sets this to the registered block after registration; it is null before that.
	 */
	@ObjectHolder("ancient_realms3:jumping_cloud_block")
	public static final Block block = null;
	public JumpingCloudBlockBlock(AncientRealms3ModElements instance) {
		super(instance, 211);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Needs the holder field already injected, since getRegistryName is read from it. Null is
		// passed where other blocks pass AnicentBlocksItemGroup.tab, so the item is not in that
		// group.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(0.3f, 0.3f).func_235838_a_(s -> 0).func_226896_b_());
			setRegistryName("jumping_cloud_block");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops nothing.
			return Collections.emptyList();
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			super.func_176199_a(world, pos, entity);
			// Launches whatever steps on it upwards.
			entity.func_213317_d(entity.func_213322_ci().func_72441_c(0, 1.2, 0));
		}
	}
}
