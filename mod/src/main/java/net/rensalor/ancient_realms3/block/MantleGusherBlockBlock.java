/*
 * Registers mantle_gusher_block, a stone-material block broken with a pickaxe, and its block item
 * in the AnicentBlocksItemGroup tab. initElements queues suppliers rather than finished objects,
 * so the item supplier can read the static block field after Forge has injected the registered
 * block into it. On the client, the block spawns three particles in a loose cloud above itself
 * each time its client-only hook runs. When its loot table yields nothing, breaking it drops one
 * of itself.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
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
public class MantleGusherBlockBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until Forge's object holder injection fills it with the block registered as
	 * ancient_realms3:mantle_gusher_block, so any read before then sees null.
	 */
	@ObjectHolder("ancient_realms3:mantle_gusher_block")
	public static final Block block = null;
	public MantleGusherBlockBlock(AncientRealms3ModElements instance) {
		super(instance, 430);
	}

	@Override
	public void initElements() {
		// The suppliers delay construction, so neither the block nor the item exists until the
		// mod's registration code invokes them.
		elements.blocks.add(() -> new CustomBlock());
		// The item copies the block's registry name, so this supplier needs the block to be
		// registered and injected before it runs.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Needs a pickaxe at harvest level 1, and the s -> 0 lambda maps every block state to
			// 0.
			super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E)
			 .func_200947_a(SoundType.field_185851_d).func_200948_a(2.5f, 2.5f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("mantle_gusher_block");
		}

		/**
		 * Returns 15 for every state, world and position and ignores all three arguments.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151646_E;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table result wins whenever it is non-empty. Only an empty list falls
			// through to the single-item fallback, so breaking the block always returns at least
			// one item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		  public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
		    super.func_180655_c(blockstate, world, pos, random);
		    ClientPlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
		    int x = pos.func_177958_n();
		    int y = pos.func_177956_o();
		    int z = pos.func_177952_p();
		    {
		      // Adds three particles per call, each with its own random offsets and zero velocity.
		      for (int l = 0; l < 3; ++l) {
		          double d0 = (float) x + 0.5 + (random.nextFloat() - 0.5) * 1.000000001490116;
		          // Each offset is (nextFloat - 0.5) times a factor just above 1, so it falls
		          // between about -0.5 and +0.5. For y the base is y + 0.7 + 0.5, so a nextFloat
		          // of 0.25 gives y + 0.95, and the cloud spans roughly y + 0.7 to y + 1.7, while
		          // x and z stay centred on the block.
		          double d1 = (float) y + 0.7 + (random.nextFloat() - 0.5) * 1.000000001490116 + 0.5;
		          double d2 = (float) z + 0.5 + (random.nextFloat() - 0.5) * 1.000000001490116;
		          world.func_195594_a(ParticleTypes.field_197595_F, d0, d1, d2, 0.0D, 0.0D, 0.0D);
		      }
		    }
		  }
	}
}
