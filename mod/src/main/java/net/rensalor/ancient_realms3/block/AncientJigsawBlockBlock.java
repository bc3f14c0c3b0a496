/*
 * Registers the ancient jigsaw block, its item and a tile entity type. The constructor hooks a
 * handler on the mod event bus, which registers the tile entity type under the same id as the
 * block. Every placed block then gets a CustomTileEntity, whose type comes from the injected
 * static field. The block keeps a horizontal FACING set by placement, rotation and mirroring,
 * cannot be broken by players and drops nothing.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Village jigsaw marker. VillagePatern1 to 4 place it with a facing and a "StructureSelect" value
 * in its tile data, and AJSetVillageType adds the "VillageType" of the place.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AncientJigsawBlockBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Block injected by Forge for ancient_jigsaw_block.
	 */
	@ObjectHolder("ancient_realms3:ancient_jigsaw_block")
	public static final Block block = null;
	/**
	 * The tile entity type shares the block's id. Forge injects it after the handler below
	 * registers it, and CustomTileEntity reads it on construction.
	 */
	@ObjectHolder("ancient_realms3:ancient_jigsaw_block")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;
	public AncientJigsawBlockBlock(AncientRealms3ModElements instance) {
		// The handler must be registered here, before the registry events fire, or the tile entity
		// type would never be registered and tileEntityType would stay null.
		super(instance, 2408);
		// The tile entity type is registered on the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is in no creative tab and uses the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Unbreakable (hardness -1, very high resistance) with light level 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1f, 3600000f).func_235838_a_(s -> 0));
			// Defaults to NORTH, which a placement context or rotation overrides.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("ancient_jigsaw_block");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING has to be declared here before any with-call on it is legal.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation turns FACING; EAST turned 90 degrees clockwise becomes SOUTH.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is applied as the rotation it implies for the current facing.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The block faces the placer: a player looking west places it facing EAST.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops nothing.
			return Collections.emptyList();
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			// True for every state, so each placed block gets a tile entity from createTileEntity.
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			// A new entity for each block. Its type comes from tileEntityType, which must already
			// be injected.
			return new CustomTileEntity();
		}
	}

	/**
	 * Listens on the mod bus for the tile entity type registry event.
	 */
	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// The builder ties CustomTileEntity::new to block. It relies on block already being
			// injected, which holds because Forge registers blocks before tile entity types. The
			// null argument means no data fixer type is supplied.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("ancient_jigsaw_block"));
		}
	}

	/**
	 * Keeps the "StructureSelect" and "VillageType" values the village procedures write.
	 */
	public static class CustomTileEntity extends TileEntity {
		public CustomTileEntity() {
			// Passes the injected type to the base class. Creating one before registration would
			// pass null.
			super(tileEntityType);
		}
	}
}
