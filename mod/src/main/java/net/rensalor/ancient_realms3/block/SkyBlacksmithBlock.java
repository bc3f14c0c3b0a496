/*
 * Registers a block that owns a tile entity and forwards each call of func_225533_a_ to
 * AeriumVillagerQuestProcedure. The constructor subscribes a handler on the mod event bus that
 * registers the tile entity type under the block's own name. Forge then fills both holders, and
 * createTileEntity builds a fresh CustomTileEntity for each placed block. On a click, the world,
 * position and player go into a map for the procedure, and the handler always reports SUCCESS.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.procedures.AeriumVillagerQuestProcedure;

/**
 * Aerium quest giver. Clicking it runs AeriumVillagerQuest, which checks the held item against the
 * stage kept in this block's tile entity ("questprogress") and hands out the next step.
 */
@AncientRealms3ModElements.ModElement.Tag
public class SkyBlacksmithBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:sky_blacksmith")
	public static final Block block = null;
	/**
	 * Shares the block's registry name; it stays null until the type registered by
	 * TileEntityRegisterHandler is injected, and CustomTileEntity reads it at construction.
	 */
	@ObjectHolder("ancient_realms3:sky_blacksmith")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;
	public SkyBlacksmithBlock(AncientRealms3ModElements instance) {
		super(instance, 2411);
		// The tile entity type is registered on the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unlike the ore blocks, it sets no harvestLevel, harvestTool or func_235861_h_, and
			// func_200948_a gets -1 and 3600000.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(-1f, 3600000f).func_235838_a_(s -> 0));
			setRegistryName("sky_blacksmith");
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
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			// True for every state, so each placed block gets its own CustomTileEntity from
			// createTileEntity.
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The super result is discarded: whatever it returns, the procedure still runs and
			// SUCCESS is reported.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			// The quest procedure reads and advances this block's stage.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			// Unlike the geyser maps, this one also carries the clicking player under "entity", so
			// the procedure receives both the position and the player.
			$_dependencies.put("entity", entity);
			AeriumVillagerQuestProcedure.executeProcedure($_dependencies);
			return ActionResultType.SUCCESS;
		}
	}

	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// Builds the type from the CustomTileEntity constructor and the injected block, so
			// block must already be filled when this event fires; func_206865_a receives null.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("sky_blacksmith"));
		}
	}

	/**
	 * Keeps this quest giver's "questprogress" stage in its tile data.
	 */
	public static class CustomTileEntity extends TileEntity {
		public CustomTileEntity() {
			// Passes the injected tileEntityType, so an instance created before that holder is
			// filled would be given null.
			super(tileEntityType);
		}
	}
}
