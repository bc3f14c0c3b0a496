/*
 * Registers a stone-material block with its item in the ancient blocks tab. The block has a fixed
 * map colour, a fallback drop of itself, and a client-side animation that sprays particles above
 * it. func_235697_s_ is overridden to return the same MaterialColor given in the properties.
 * func_200011_d answers 15 for every state and position.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class CursedMantleGusherBlockBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:cursed_mantle_gusher_block")
	public static final Block block = null;

	public CursedMantleGusherBlockBlock(AncientRealms3ModElements instance) {
		super(instance, 432);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(2.5f, 2.5f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_235861_h_());
			setRegistryName("cursed_mantle_gusher_block");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		@Override
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151646_E;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// When the loot result is empty the block drops one of itself, so the returned list is
			// never empty.
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * This runs only on the client, after the inherited behaviour. Each call spawns three
		 * particles with zero velocity.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			super.func_180655_c(blockstate, world, pos, random);
			ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			for (int l = 0; l < 3; ++l) {
				// Each offset is (nextFloat() - 0.5) times about 1, so the coordinate lands within
				// half a block of the centre. For x = 10 and nextFloat() = 0.75, dx = 10 + 0.5 +
				// 0.25, about 10.75.
				double dx = (float) x + 0.5 + (random.nextFloat() - 0.5) * 1.000000001490116;
				// The extra 0.7 and 0.5 lift the spawn point above the block. With nextFloat() =
				// 0.5, dy = y + 1.2, and the full range runs from about y + 0.7 to y + 1.7.
				double dy = (float) y + 0.7 + (random.nextFloat() - 0.5) * 1.000000001490116 + 0.5;
				double dz = (float) z + 0.5 + (random.nextFloat() - 0.5) * 1.000000001490116;
				world.func_195594_a(ParticleTypes.field_197607_R, dx, dy, dz, 0, 0, 0);
			}
		}
	}
}
