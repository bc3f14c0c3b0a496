/*
 * Drives the mod's quest givers through a booted Host. Each step puts an item in the player's hand
 * with hold, interacts with a dark mage, a cookie villager or a sky blacksmith block, and then
 * checks three results: the chat lines drained by said, the item totals from count, and the stored
 * quest stage. Because said clears the player's message list, each assertion sees only what was
 * said since the previous call. The second test places its villager at x 6001, so its bedrock
 * markers stay apart from the first test's at x 5010.
 */
package net.rensalor.ancient_realms3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.Host;
import net.rensalor.ancient_realms3.block.SkyBlacksmithBlock;
import net.rensalor.ancient_realms3.entity.CookieVillagerEntity;
import net.rensalor.ancient_realms3.entity.DarkMageEntity;
import net.rensalor.ancient_realms3.item.CreeperQueenHeartItem;
import net.rensalor.ancient_realms3.item.DarkPearlItem;
import net.rensalor.ancient_realms3.item.SmallLollipopItem;
import net.rensalor.ancient_realms3.item.UnstableVoidPearlItem;
import net.rensalor.ancient_realms3.item.ZantiumKeyItem;
import net.rensalor.ancient_realms3.item.ZantiumMassItem;

class QuestsTest {
	private static int count(ServerPlayerEntity player, Item item) {
		// Sums stack sizes rather than counting stacks, so stacks of 1 and 3 give 4; the result is
		// 0 when no stack holds the item.
		return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
	}

	private static List<String> said(ServerPlayerEntity player) {
		// Copies the text out before clearing, so the returned list survives the clear. A second
		// call with nothing said in between returns an empty list, which the tests use to assert
		// silence.
		List<String> out = player.messages.stream().map(ITextComponent::getString).collect(Collectors.toList());
		player.messages.clear();
		return out;
	}

	private static void hold(ServerPlayerEntity player, Item item) {
		// A null item means an empty hand and is written as the empty ItemStack constant, so the
		// slot never holds null; whatever was in that slot is replaced.
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, item == null ? ItemStack.field_190927_a : new ItemStack(item));
	}

	private static Entity spawn(ServerWorld world, Entity npc, double x, double z) {
		// Only x and z are chosen; every NPC stands at y 64, above the y 5 marker the villager
		// uses.
		npc.func_70107_b(x, 64, z);
		world.func_217376_c(npc);
		return npc;
	}

	@Test
	void questGiversCheckTheHeldItemTakeItAndGiveTheirReward() {
		Host host = Host.boot();
		ServerWorld world = host.overworld();
		ServerPlayerEntity player = host.newPlayer("Quester");

		// the dark mage (an entity clicked by the player) wants a dark pearl and gives an unstable void pearl
		player.func_70107_b(5000.5, 64, 5000.5);
		// The mage stands one block east of the player at 5000.5, close enough for the
		// interaction.
		Entity mage = spawn(world, new DarkMageEntity.CustomEntity(DarkMageEntity.entity, world), 5001.5, 5000.5);
		hold(player, null);
		// With an empty hand the mage only states its demand, and the zero void pearl count shows
		// it gives nothing.
		player.func_190775_a(mage, Hand.MAIN_HAND);
		assertEquals(List.of("Dark Mage: Bring me a dark pearl."), said(player));
		assertEquals(0, count(player, UnstableVoidPearlItem.block));
		hold(player, DarkPearlItem.block);
		// Holding the pearl, the same interaction consumes it and grants exactly one reward.
		player.func_190775_a(mage, Hand.MAIN_HAND);
		assertEquals(List.of("Dark Mage: finally......"), said(player));
		assertEquals(0, count(player, DarkPearlItem.block));
		assertEquals(1, count(player, UnstableVoidPearlItem.block));

		// a cookie villager keeps its quest stage as a bedrock marker at y 5 under where it stands
		Entity villager = spawn(world, new CookieVillagerEntity.CustomEntity(CookieVillagerEntity.entity, world), 5010.5, 5000.5);
		// The marker lies under the villager's x 5010.5 and z 5000.5, floored to (5010, 5, 5000).
		BlockPos marker = new BlockPos(5010, 5, 5000);
		player.func_190775_a(villager, Hand.MAIN_HAND);
		// Without a lollipop the villager says nothing and leaves the marker position unset.
		assertEquals(List.of(), said(player));
		assertTrue(world.func_180495_p(marker).func_196958_f());
		hold(player, SmallLollipopItem.block);
		player.func_190775_a(villager, Hand.MAIN_HAND);
		assertEquals(List.of("Tasty!"), said(player));
		assertEquals(0, count(player, SmallLollipopItem.block));
		// Once the lollipop is taken, bedrock appears at y 5 and records the first stage.
		assertSame(Blocks.field_150357_h, world.func_180495_p(marker).func_177230_c());

		// the sky blacksmith (a block clicked by the player) at stage 2 forges zantium mass into a key
		BlockPos smith = new BlockPos(5020, 64, 5000);
		world.func_175656_a(smith, SkyBlacksmithBlock.block.func_176223_P());
		// questprogress is seeded to 2 before any click, because the forging step only runs at
		// stage 2.
		world.func_175625_s(smith).getTileData().func_74780_a("questprogress", 2);
		hold(player, null);
		world.rightClickBlock(player, Hand.MAIN_HAND, smith, Direction.NORTH);
		assertEquals(List.of(), said(player));
		// An empty-handed click leaves the stage at 2 and says nothing.
		assertEquals(2, world.func_175625_s(smith).getTileData().func_74769_h("questprogress"));
		hold(player, ZantiumMassItem.block);
		world.rightClickBlock(player, Hand.MAIN_HAND, smith, Direction.NORTH);
		assertEquals(List.of("That's a nice piece of zantium"), said(player));
		assertEquals(0, count(player, ZantiumMassItem.block));
		assertEquals(1, count(player, ZantiumKeyItem.block));
		// Besides swapping the mass for a key, the trade advances the stored stage from 2 to 3.
		assertEquals(3, world.func_175625_s(smith).getTileData().func_74769_h("questprogress"));
	}

	@Test
	void aCookieVillagerQuestStageIsDoneOnce() {
		Host host = Host.boot();
		ServerWorld world = host.overworld();
		ServerPlayerEntity player = host.newPlayer("Returner");

		// past stage 2 (the marker moved up to y 6), the stage 1 item is not taken again and no second marker appears
		player.func_70107_b(6000.5, 64, 5000.5);
		Entity villager = spawn(world, new CookieVillagerEntity.CustomEntity(CookieVillagerEntity.entity, world), 6001.5, 5000.5);
		// The lollipop and then the heart run stages 1 and 2 in a row; the heart moves the marker
		// from y 5 up to y 6.
		hold(player, SmallLollipopItem.block);
		player.func_190775_a(villager, Hand.MAIN_HAND);
		hold(player, CreeperQueenHeartItem.block);
		player.func_190775_a(villager, Hand.MAIN_HAND);
		assertEquals(List.of("Tasty!", "She finally got her well deserved punishment"), said(player));
		assertSame(Blocks.field_150357_h, world.func_180495_p(new BlockPos(6001, 6, 5000)).func_177230_c());
		hold(player, SmallLollipopItem.block);
		// A second lollipop at this stage is refused: nothing is said, the single lollipop stays
		// in hand, and y 5 holds no marker.
		player.func_190775_a(villager, Hand.MAIN_HAND);
		assertEquals(List.of(), said(player));
		assertEquals(1, count(player, SmallLollipopItem.block));
		assertTrue(world.func_180495_p(new BlockPos(6001, 5, 5000)).func_196958_f());
	}
}
