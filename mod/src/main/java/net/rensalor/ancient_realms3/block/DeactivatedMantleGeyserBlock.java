/*
 * Defines a block that runs a separate procedure on server ticks and spawns decorative particles
 * on the client. The block supplier and the BlockItem supplier are queued for registration, and
 * the item supplier reads the ObjectHolder-injected static field. On the server, func_225534_a_
 * packs the world and the block's integer coordinates into a map and passes it to
 * DeactivatedMantleGeyserUpdateTickProcedure. On the client, func_180655_c emits three particles
 * around the top of the block on each call. The property chain ends with func_200944_c, which the
 * other darkstone elements do not call.
 */
package net.rensalor.ancient_realms3.block;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;
import net.rensalor.ancient_realms3.procedures.DeactivatedMantleGeyserUpdateTickProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class DeactivatedMantleGeyserBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the registered block, so only code running after registration may
	 * use it.
	 */
	@ObjectHolder("ancient_realms3:deactivated_mantle_geyser")
	public static final Block block = null;
	public DeactivatedMantleGeyserBlock(AncientRealms3ModElements instance) {
		super(instance, 431);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Compared with the tiles, this chain uses 2.5f for both numbers and adds
			// func_200944_c at the end.
			super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200947_a(SoundType.field_185851_d).func_200948_a(2.5f, 2.5f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200944_c());
			setRegistryName("deactivated_mantle_geyser");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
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
			// When the loot table yields nothing, the block drops one of itself.
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// The superclass behaviour runs first, and the procedure is called afterwards.
			super.func_225534_a_(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The procedure gets its inputs only through this map. Values are stored as Object
			// under the keys "world", "x", "y" and "z", with the coordinates as boxed Integers.
			// The collect call gathers them into a HashMap, merging partial maps with putAll.
			DeactivatedMantleGeyserUpdateTickProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}

		/**
		 * Client-only because it uses Minecraft and ClientPlayerEntity, which do not exist on a
		 * dedicated server.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			super.func_180655_c(blockstate, world, pos, random);
			ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Three particles are emitted per call, each at its own random position.
			for(int l = 0; l < 3; ++l) {
				// nextFloat lies in [0,1), so the horizontal offset covers about [x, x+1), centred
				// on the block. For example, a random value of 0.25 gives x + 0.25.
				double particleX = (float)x + 0.5 + (random.nextFloat() - 0.5) * 1.000000001490116;
				// The 0.7 and the extra 0.5 lift the band to about [y+0.7, y+1.7). A random value
				// of 0.5 places the particle at y + 1.2, above the block's top face.
				double particleY = (float)y + 0.7 + (random.nextFloat() - 0.5) * 1.000000001490116 + 0.5;
				double particleZ = (float)z + 0.5 + (random.nextFloat() - 0.5) * 1.000000001490116;
				// The three trailing zeros give each particle no initial motion in x, y or z.
				world.func_195594_a(ParticleTypes.field_197595_F, particleX, particleY, particleZ, (double)0, (double)0, (double)0);
			}
		}

	}

}
