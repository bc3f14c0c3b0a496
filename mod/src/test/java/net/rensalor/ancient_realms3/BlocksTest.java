package net.rensalor.ancient_realms3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.FourWayBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.Host;
import net.rensalor.ancient_realms3.block.*;
import net.rensalor.ancient_realms3.item.JellyberryItem;
import net.rensalor.ancient_realms3.item.SugaraldAxeItem;
import net.rensalor.ancient_realms3.item.SugaraldPickaxeItem;

class BlocksTest {
	private static final Host HOST = Host.boot();
	private static final ServerWorld WORLD = HOST.overworld();

	/** A stone floor at y 99 around (x, z) and a survival player standing on it, looking west. */
	private static ServerPlayerEntity playerOnFloor(int x, int z) {
		for (int dx = -8; dx <= 8; dx++)
			for (int dz = -8; dz <= 8; dz++)
				WORLD.func_175656_a(new BlockPos(x + dx, 99, z + dz), Blocks.field_150348_b.func_176223_P());
		ServerPlayerEntity player = HOST.newPlayer("p" + x);
		player.func_70012_b(x + 0.5, 100, z + 7.5, 90, 0);
		return player;
	}

	/** The player clicks the face of a block with the block's item, as the game routes it; returns the state where it went. */
	private static BlockState place(ServerPlayerEntity player, Block block, BlockPos clicked, Direction face) {
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(block));
		WORLD.rightClickBlock(player, Hand.MAIN_HAND, clicked, face);
		return WORLD.func_180495_p(clicked.func_177972_a(face));
	}

	/** The items lying within 4 blocks of pos, by item (they are taken away). */
	private static Map<Item, Integer> dropsAround(BlockPos pos) {
		Map<Item, Integer> drops = new HashMap<>();
		for (Entity e : WORLD.getAllEntities())
			if (e instanceof ItemEntity item && !e.field_70128_L && e.func_70092_e(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5) < 16) {
				drops.merge(item.func_92059_d().func_77973_b(), item.func_92059_d().func_190916_E(), Integer::sum);
				e.func_70106_y();
			}
		return drops;
	}

	private static Map<Item, Integer> breakWith(ServerPlayerEntity player, Item tool, BlockPos pos) {
		player.func_184611_a(Hand.MAIN_HAND, tool == null ? ItemStack.field_190927_a : new ItemStack(tool));
		WORLD.playerBreakBlock(player, pos);
		return dropsAround(pos);
	}

	@Test
	void buildingBlocksPlaceWithTheirStateAndDropWhatTheirCodeComputes() {
		ServerPlayerEntity player = playerOnFloor(-7000, -7000);
		BlockPos floor = new BlockPos(-7000, 99, -7000);

		// a second slab onto a bottom slab makes a double slab, which drops two
		BlockPos slab = floor.func_177984_a();
		assertSame(SlabType.BOTTOM, place(player, LitePlanksSlabBlock.block, floor, Direction.UP).func_177229_b(SlabBlock.field_196505_a));
		place(player, LitePlanksSlabBlock.block, slab, Direction.UP);
		assertSame(SlabType.DOUBLE, WORLD.func_180495_p(slab).func_177229_b(SlabBlock.field_196505_a));
		assertEquals(Map.of(LitePlanksSlabBlock.block.func_199767_j(), 2), breakWith(player, SugaraldAxeItem.block, slab));

		// stairs face the way the player looks; a log takes the axis of the face clicked
		assertSame(Direction.WEST, place(player, LitePlanksStairsBlock.block, floor.func_177982_a(2, 0, 0), Direction.UP).func_177229_b(StairsBlock.field_176309_a));
		assertSame(Direction.Axis.X, place(player, LiteLogBlock.block, floor.func_177982_a(2, 1, 0), Direction.EAST)
				.func_177229_b(BlockStateProperties.field_208148_A));

		// a fence joins the gate beside it, and the gate opens on a click
		BlockPos gate = floor.func_177982_a(0, 1, 3);
		place(player, LitePlanksGateBlock.block, floor.func_177982_a(0, 0, 3), Direction.UP);
		assertTrue(place(player, LitePlanksFenceBlock.block, floor.func_177982_a(0, 0, 2), Direction.UP).func_177229_b(FourWayBlock.field_196413_c));
		WORLD.rightClickBlock(player, Hand.MAIN_HAND, gate, Direction.WEST);
		assertTrue(WORLD.func_180495_p(gate).func_177229_b(FenceGateBlock.field_176466_a));

		// a wall and a pane join the stone beside them; the pane's code drops nothing
		BlockPos post = floor.func_177982_a(0, 1, -3);
		WORLD.func_175656_a(post, Blocks.field_150348_b.func_176223_P());
		assertTrue(place(player, AzarianWallBlock.block, floor.func_177982_a(1, 0, -3), Direction.UP).func_177229_b(FourWayBlock.field_196414_y));
		assertTrue(place(player, SugarGlassPanelBlock.block, floor.func_177982_a(-1, 0, -3), Direction.UP).func_177229_b(FourWayBlock.field_196411_b));
		assertEquals(Map.of(), breakWith(player, null, post.func_177976_e()));

		// a door stands in two halves and drops one door; a trapdoor hung under a block sits in the top half
		BlockPos door = floor.func_177982_a(-4, 1, 0);
		assertSame(Direction.WEST, place(player, VaneDoorBlock.block, floor.func_177982_a(-4, 0, 0), Direction.UP).func_177229_b(DoorBlock.field_176520_a));
		assertSame(DoubleBlockHalf.UPPER, WORLD.func_180495_p(door.func_177984_a()).func_177229_b(DoorBlock.field_176523_O));
		assertEquals(Map.of(VaneDoorBlock.block.func_199767_j(), 1), breakWith(player, SugaraldAxeItem.block, door));
		assertTrue(WORLD.func_175623_d(door.func_177984_a()));
		BlockPos roof = floor.func_177982_a(5, 3, 0);
		WORLD.func_175656_a(roof, Blocks.field_150348_b.func_176223_P());
		assertSame(Half.TOP, place(player, NightTrapdoorBlock.block, roof, Direction.DOWN).func_177229_b(TrapDoorBlock.field_176285_M));

		// air stone gives two air cobblestone, but only to a pickaxe of its level
		BlockPos stone = floor.func_177982_a(0, 1, -6);
		place(player, AirStoneBlock.block, floor.func_177982_a(0, 0, -6), Direction.UP);
		assertEquals(Map.of(), breakWith(player, null, stone));
		place(player, AirStoneBlock.block, floor.func_177982_a(0, 0, -6), Direction.UP);
		assertEquals(Map.of(AirCobblestoneBlock.block.func_199767_j(), 2), breakWith(player, SugaraldPickaxeItem.block, stone));
	}

	private static Block at(BlockPos pos) {
		return WORLD.func_180495_p(pos).func_177230_c();
	}

	private static void ticks(int n, int randomTickSpeed) {
		int speed = WORLD.randomTickSpeed;
		WORLD.randomTickSpeed = randomTickSpeed; // 4096: every randomly ticking block gets a random tick each game tick
		try {
			for (int i = 0; i < n; i++)
				WORLD.tick();
		} finally {
			WORLD.randomTickSpeed = speed;
		}
	}

	@Test
	void plantsStayOnlyOnTheGroundTheirCodeAcceptsAndBerriesGrowAndDrop() {
		ServerPlayerEntity player = playerOnFloor(-7100, -7000);
		BlockPos ground = new BlockPos(-7100, 99, -7000);

		// a flower is refused on stone, takes to the mod's jelly grass, and pops off when its ground turns to stone
		assertTrue(place(player, JellyFlowerBlock.block, ground, Direction.UP).func_196958_f());
		WORLD.func_175656_a(ground, JellyGrassBlock.block.func_176223_P());
		assertSame(JellyFlowerBlock.block, place(player, JellyFlowerBlock.block, ground, Direction.UP).func_177230_c());
		WORLD.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		assertTrue(WORLD.func_175623_d(ground.func_177984_a()));

		// a tall plant stands two high on grass; when the grass goes, both halves go and the bush drops once
		BlockPos grass = ground.func_177982_a(3, 0, 0);
		WORLD.func_175656_a(grass, Blocks.field_196658_i.func_176223_P());
		place(player, FieryBushBlock.block, grass, Direction.UP);
		assertSame(DoubleBlockHalf.UPPER, WORLD.func_180495_p(grass.func_177981_b(2)).func_177229_b(BlockStateProperties.field_208163_P));
		WORLD.func_175656_a(grass, Blocks.field_150348_b.func_176223_P());
		assertTrue(WORLD.func_175623_d(grass.func_177984_a()) && WORLD.func_175623_d(grass.func_177981_b(2)));
		assertEquals(Map.of(FieryBushBlock.block.func_199767_j(), 1), dropsAround(grass));

		// jelly berries on dirt grow with random ticks to four high, and tall sunrals (002, older tick) on grass to five;
		// each jelly stalk that breaks gives three jellyberries
		BlockPos dirt = ground.func_177982_a(0, 0, -4), sunralsGrass = ground.func_177982_a(-4, 0, -4);
		WORLD.func_175656_a(dirt, Blocks.field_150346_d.func_176223_P());
		WORLD.func_175656_a(sunralsGrass, Blocks.field_196658_i.func_176223_P());
		place(player, JellyBerriesBlock.block, dirt, Direction.UP);
		place(player, TallSunralsBlock.block, sunralsGrass, Direction.UP);
		ticks(100, 4096);
		for (int h = 1; h <= 5; h++)
			assertSame(h <= 4 ? JellyBerriesBlock.block : Blocks.field_150350_a, at(dirt.func_177981_b(h)));
		for (int h = 1; h <= 6; h++)
			assertSame(h <= 5 ? TallSunralsBlock.block : Blocks.field_150350_a, at(sunralsGrass.func_177981_b(h)));
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		WORLD.playerBreakBlock(player, dirt.func_177984_a());
		ticks(5, 0);
		assertEquals(Map.of(JellyberryItem.block, 12), dropsAround(dirt.func_177981_b(2)));
	}

	@Test
	void activeBlocksRunTheirProceduresOnRedstoneWalkingTicksAndRandomTicks() {
		ServerPlayerEntity player = playerOnFloor(-7200, -7000);
		BlockPos base = new BlockPos(-7200, 99, -7000);

		// a spike trap turns on with redstone beside it, hurts whoever walks on it, and turns off without redstone
		BlockPos trap = base.func_177982_a(4, 0, 0);
		WORLD.func_175656_a(trap, AzarianSpikeTrapBlock.block.func_176223_P());
		WORLD.func_175656_a(trap.func_177968_d(), Blocks.field_150451_bX.func_176223_P());
		assertSame(AzarianSpikeTrapOnBlock.block, at(trap));
		player.func_70012_b(trap.func_177958_n() + 0.5, 100, trap.func_177952_p() + 0.5, 0, 0);
		float health = player.func_110143_aJ();
		WORLD.tick();
		assertEquals(health - 2, player.func_110143_aJ());
		WORLD.func_175656_a(trap.func_177968_d(), Blocks.field_150348_b.func_176223_P());
		assertSame(AzarianSpikeTrapBlock.block, at(trap));

		// the laser cannon hits the nearest player within 16 blocks every 50 ticks
		BlockPos laser = base.func_177982_a(0, 1, -5);
		WORLD.func_175656_a(laser, LaserCannonBlock.block.func_176223_P());
		health = player.func_110143_aJ();
		ticks(50, 0);
		assertEquals(health - 6, player.func_110143_aJ());
		WORLD.func_175656_a(laser, Blocks.field_150350_a.func_176223_P());

		// mantle (in the mantle_powered tag) powers the wire facing it, that wire the next, and both go off when it goes;
		// on random ticks a deactivated geyser over mantle turns gusher, and dirt beside bubble gum grass turns grass
		BlockPos mantle = base.func_177982_a(-4, 1, 0), wire = mantle.func_177974_f(), wire2 = wire.func_177974_f();
		for (Direction d : new Direction[] { Direction.NORTH, Direction.SOUTH, Direction.WEST })
			WORLD.func_175656_a(mantle.func_177972_a(d), Blocks.field_150348_b.func_176223_P());
		player.func_70012_b(base.func_177958_n() + 0.5, 100, base.func_177952_p() + 7.5, -90, 0); // looking east: wires face west
		assertSame(Direction.WEST, place(player, BadonMantleWireOffBlock.block, wire.func_177977_b(), Direction.UP).func_177229_b(HorizontalBlock.field_185512_D));
		place(player, BadonMantleWireOffBlock.block, wire2.func_177977_b(), Direction.UP);
		WORLD.func_175656_a(mantle, MantleBlock.block.func_176223_P());
		WORLD.func_175656_a(mantle.func_177984_a(), DeactivatedMantleGeyserBlock.block.func_176223_P());
		BlockPos dirt = base.func_177982_a(-4, 0, 4);
		WORLD.func_175656_a(dirt, BubbleGumDirtBlock.block.func_176223_P());
		WORLD.func_175656_a(dirt.func_177976_e(), BubbleGumGrassBlock.block.func_176223_P());
		ticks(25, 4096);
		assertSame(AbadonMantleWireBlockBlock.block, at(wire));
		assertSame(AbadonMantleWireBlockBlock.block, at(wire2));
		assertSame(MantleGusherBlockBlock.block, at(mantle.func_177984_a()));
		assertSame(BubbleGumGrassBlock.block, at(dirt));
		WORLD.func_175656_a(mantle, Blocks.field_150348_b.func_176223_P());
		ticks(25, 0);
		assertSame(BadonMantleWireOffBlock.block, at(wire));
		assertSame(BadonMantleWireOffBlock.block, at(wire2));
	}

	@Test
	void trapsAndSwitchesActOnTheNeighboursTheirCodeNames() {
		playerOnFloor(-7300, -7000);
		BlockPos base = new BlockPos(-7300, 100, -7000);

		// a circle trap beside mantle hurts the 6x6 square of block corners centred on it: three east of it, not three west
		BlockPos circle = base;
		WORLD.func_175656_a(circle.func_177978_c(), MantleBlock.block.func_176223_P());
		ServerPlayerEntity east = HOST.newPlayer("circleEast"), west = HOST.newPlayer("circleWest");
		east.func_70012_b(circle.func_177958_n() + 3, 100, circle.func_177952_p() + 1, 0, 0);
		west.func_70012_b(circle.func_177958_n() - 3, 100, circle.func_177952_p() + 1, 0, 0);
		WORLD.func_175656_a(circle, CastleCircleTrapBlock.block.func_176223_P());
		ticks(25, 0);
		assertSame(CastleCircleTrapOnBlock.block, at(circle));
		assertTrue(east.func_110143_aJ() < east.func_110138_aP());
		assertEquals(west.func_110138_aP(), west.func_110143_aJ());

		// a cutting trap powered only by mantle on top stays on, and its blade does not take the mantle's place
		BlockPos cutting = base.func_177982_a(10, 0, 0);
		WORLD.func_175656_a(cutting.func_177984_a(), MantleBlock.block.func_176223_P());
		WORLD.func_175656_a(cutting, CastleCuttingTrapBlock.block.func_176223_P());
		ticks(40, 0);
		assertSame(CastleCuttingTrapOnBlock.block, at(cutting));
		assertSame(MantleBlock.block, at(cutting.func_177984_a()));

		// a wire switch facing west clicks when mantle west of it turns it on and when its going turns it off,
		// and is silent while it stays off beside mantle it does not face
		BlockPos wireSwitch = base.func_177982_a(20, 0, 0);
		String here = " at " + (wireSwitch.func_177958_n() + 0.5) + "," + (wireSwitch.func_177956_o() + 0.5) + "," + (wireSwitch.func_177952_p() + 0.5);
		WORLD.func_175656_a(wireSwitch.func_177978_c(), MantleBlock.block.func_176223_P());
		WORLD.func_175656_a(wireSwitch, AbadonWireSwitchOffBlock.block.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.WEST));
		ticks(30, 0);
		assertSame(AbadonWireSwitchOffBlock.block, at(wireSwitch));
		assertEquals(0, WORLD.soundsPlayed.stream().filter(s -> s.endsWith(here)).count());
		WORLD.func_175656_a(wireSwitch.func_177976_e(), MantleBlock.block.func_176223_P());
		ticks(10, 0);
		assertSame(AbadonWireSwitchOnBlock.block, at(wireSwitch));
		assertEquals(1, WORLD.soundsPlayed.stream().filter(s -> s.endsWith(here)).count());
		WORLD.func_175656_a(wireSwitch.func_177976_e(), Blocks.field_150348_b.func_176223_P());
		ticks(30, 0);
		assertSame(AbadonWireSwitchOffBlock.block, at(wireSwitch));
		assertEquals(2, WORLD.soundsPlayed.stream().filter(s -> s.endsWith(here)).count());
	}
}
