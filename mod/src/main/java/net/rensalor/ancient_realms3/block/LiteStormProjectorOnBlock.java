/*
 * Defines the active storm projector and its item. The item is built with null where the off form
 * passes AnicentBlocksItemGroup.tab. After it is added, the block ticks every 40 ticks, drawing a
 * cloud and sometimes spawning a lightning bolt near itself, and each tick queues the next. A
 * neighbor change that finds no redstone power passes the world and coordinates to
 * AzarianSpikeTrapRedstoneOnProcedure, and breaking the block yields the off form.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.procedures.AzarianSpikeTrapRedstoneOnProcedure;

/**
 * Redstone storm projector, on form, placed by AzarianSpikeTrapRedstoneOn while powered; losing
 * the signal runs that procedure again to swap back to LiteStormProjectorBlock, which is also what
 * it drops.
 */
@AncientRealms3ModElements.ModElement.Tag
public class LiteStormProjectorOnBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:lite_storm_projector_on")
	public static final Block block = null;
	public LiteStormProjectorOnBlock(AncientRealms3ModElements instance) {
		super(instance, 310);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The per-state lambda returns 7 here versus 0 in the off form. Every other setting is
			// the same.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f).func_235838_a_(s -> 7).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("lite_storm_projector_on");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The off form is the fallback drop, so a collected projector is placed inactive.
			return Collections.singletonList(new ItemStack(LiteStormProjectorBlock.block, 1));
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// Scheduling follows super on every addition, so the procedure's swap to this form
			// starts the 40-tick loop each time.
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// Placing the block starts its tick loop.
			world.func_205220_G_().func_205360_a(pos, this, 40);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			// Projects a storm cloud; a quarter of the time a bolt strikes within 4 blocks.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The +0.5 centers the cloud over the block column. The burst is 20 particles five
			// blocks up, with spread arguments of 2, 0.3 and 2, which are wider and taller than
			// the rain projector's.
			world.func_195598_a(ParticleTypes.field_197613_f, x + 0.5, y + 5, z + 0.5, 20, 2, 0.3, 2, 0);
			// One draw every 40 ticks at a 0.25 chance averages one bolt per 160 ticks, about 8
			// seconds at 20 ticks a second.
			if (random.nextFloat() < 0.25) {
				LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a(world);
				// nextInt(9) gives 0 to 8, and subtracting 4 shifts that to -4 to +4 on each
				// horizontal axis. For example, draws of 0 and 8 put the strike at (x-4, y+1,
				// z+4). The height is always one above the projector.
				_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + random.nextInt(9) - 4, y + 1, z + random.nextInt(9) - 4)));
				_ent.func_233623_a_(false);
				world.func_217376_c(_ent);
			}
			// The next tick is queued after the optional bolt, so a strike never breaks the
			// 40-tick cycle. Without this line, the block would tick only once per addition.
			world.func_205220_G_().func_205360_a(pos, this, 40);
		}

		@Override
		public void func_220069_a(BlockState blockstate, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
			// A neighbor change that still finds power leaves the block alone. Only a reading of
			// exactly zero runs the procedure.
			super.func_220069_a(blockstate, world, pos, neighborBlock, fromPos, moving);
			// Losing redstone power turns this on form back into its off form.
			if (world.func_175687_A(pos) == 0) {
				// The keys and values are the same as in the off form, so the procedure receives
				// identical input from both forms.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", pos.func_177958_n());
				$_dependencies.put("y", pos.func_177956_o());
				$_dependencies.put("z", pos.func_177952_p());
				AzarianSpikeTrapRedstoneOnProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
