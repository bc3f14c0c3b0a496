/*
 * Exercises the mod's items in one host that is booted once for the whole class. playerOnFloor and
 * mobAt build each scene at an x column the test picks: 1000, 2000, 2500 and up, or 3000. Keeping
 * those columns apart stops setups from overlapping in the shared overworld. The tests cover
 * creative tab icons, the diamond hammer and the kunzite set, the blowpipe and its darts, the
 * thrown bombs, the golden hell pepper and fuel burn times. Each test drives the game through
 * player calls and server or player ticks, then reads back health, effects, stacks and recorded
 * particles.
 */
package net.rensalor.ancient_realms3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.entity.CandyWalkerEntity;
import net.rensalor.ancient_realms3.item.*;
import net.rensalor.ancient_realms3.itemgroup.*;

class ItemsTest {
	/**
	 * The static field is set when the class loads, so every test below shares this host's world
	 * and server.
	 */
	private static final Host HOST = Host.boot();

	/**
	 * Sets 45 positions (x-2..x+2 by z -2..6) at y 99 to one block state, then places a player
	 * named "p"+x at (x+0.5, 100, 0.5). For example, x 1000 gives "p1000". The z span reaches 6,
	 * so the mobs at z 2 and 4 and the bomb wall at z 4 stand on the same patch.
	 */
	private static ServerPlayerEntity playerOnFloor(int x) {
		ServerWorld world = HOST.overworld();
		for (int dx = -2; dx <= 2; dx++)
			for (int dz = -2; dz <= 6; dz++)
				world.func_175656_a(new BlockPos(x + dx, 99, dz), Blocks.field_150348_b.func_176223_P());
		ServerPlayerEntity player = HOST.newPlayer("p" + x);
		player.func_70012_b(x + 0.5, 100, 0.5, 0, 0);
		return player;
	}

	private static LivingEntity mobAt(int x, int z) {
		// Builds a candy walker from its type, centres it on the block and adds it to the
		// overworld. The cast holds only if that type makes a LivingEntity.
		LivingEntity mob = (LivingEntity) CandyWalkerEntity.entity.func_200721_a(HOST.overworld());
		mob.func_70012_b(x + 0.5, 100, z + 0.5, 0, 0);
		HOST.overworld().func_217376_c(mob);
		return mob;
	}

	@Test
	void eachCreativeTabHoldsItsIconItem() {
		// Ten tab-to-icon pairs. Map.of rejects a duplicate key, so each tab is checked once.
		Map<ItemGroup, String> icons = Map.of(AncientArmorsItemGroup.tab, "sugarald_armor_chestplate", AncientFoodItemGroup.tab, "small_lollipop",
				AncientItemsItemGroup.tab, "alter_spawner", AncientMobsItemGroup.tab, "dragae_skull_item", AncientPlantsItemGroup.tab, "big_cotton_candy",
				AncientRealmsSwordsItemGroup.tab, "sugarald_sword", AncientToolsItemGroup.tab, "sugarald_pickaxe", AnicentBlocksItemGroup.tab, "candy_bricks",
				AncientMaterialsItemGroup.tab, "razium_ingot", AncientOresItemGroup.tab, "polonium_ore");
		icons.forEach((tab, icon) -> {
			assertTrue(java.util.List.of(ItemGroup.field_78032_a).contains(tab));
			// Compares the registry name of the icon stack's item with ancient_realms3:<icon>,
			// using the tab's func_200300_c as the failure message.
			assertEquals(new ResourceLocation("ancient_realms3", icon), tab.func_78040_i().func_77973_b().getRegistryName(), tab.func_200300_c());
			// Fails with "<tab> is empty" unless at least one registered item reports this tab as
			// its group.
			assertTrue(ForgeRegistries.ITEMS.getValues().stream().anyMatch(i -> i.func_77640_w() == tab), tab.func_200300_c() + " is empty");
		});
		assertSame(AncientArmorsItemGroup.tab, SugaraldArmorItem.body.func_77640_w());
	}

	@Test
	void aHammerHitsWithItsTierAndSlowsAndArmourTicksWhileWorn() {
		ServerPlayerEntity player = playerOnFloor(1000);
		LivingEntity mob = mobAt(1000, 2);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(HammerDiamondItem.block));
		// The held stack must give 1561 from func_77958_k before any tick.
		assertEquals(1561, player.func_184614_ca().func_77958_k());
		assertEquals(9f, ((SwordItem) HammerDiamondItem.block).func_200894_d()); // 3 + the tier's 6
		player.func_70071_h_(); // the held weapon's modifiers apply on the next tick
		float before = mob.func_110143_aJ();
		player.func_71059_n(mob);
		assertEquals(before - 10f, mob.func_110143_aJ(), 1e-4); // the fist's 1 + 9
		// After the hit, the target must carry the field_76421_d effect at func_76458_c 3 and have
		// an upward motion component of at least 0.4. The hammer must report func_77952_i 1.
		assertEquals(3, mob.func_70660_b(Effects.field_76421_d).func_76458_c());
		assertTrue(mob.func_213322_ci().field_72448_b >= 0.4);
		assertEquals(1, player.func_184614_ca().func_77952_i());

		// The array order is boots, legs, body, helmet, so index 2 is the chestplate and index 1
		// is the leggings asserted below.
		Item[] kunzite = {KunziteArmorItem.boots, KunziteArmorItem.legs, KunziteArmorItem.body, KunziteArmorItem.helmet};
		// 16 * 22 = 352 is expected from the chestplate's func_77612_l.
		assertEquals(16 * 22, kunzite[2].func_77612_l());
		assertEquals(18, ((ArmorItem) kunzite[1]).func_200881_e());
		// Each piece goes into the slot its own ArmorItem names, so the order of the array does
		// not matter.
		for (int i = 0; i < 4; i++)
			player.func_184201_a(((ArmorItem) kunzite[i]).func_185083_B_(), new ItemStack(kunzite[i]));
		player.func_70071_h_();
		assertEquals(1, player.func_70660_b(Effects.field_76426_n).func_76458_c());
		// Removes the effect and empties the head slot before ticking. Any effect present
		// afterwards could only come from the three pieces still worn, and the assertion expects
		// none.
		player.func_195063_d(Effects.field_76426_n);
		player.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
		player.func_70071_h_();
		assertTrue(!player.func_70644_a(Effects.field_76426_n), "a partial set gives nothing");
	}

	@Test
	void theBlowpipeFiresADartThatWeakensWhatItHits() {
		ServerPlayerEntity player = playerOnFloor(2000);
		LivingEntity mob = mobAt(2000, 4);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ScaroBlowdartPipeItem.block));
		// Gives 5 darts, so the count check below can see exactly one being used up.
		player.field_71071_by.func_70441_a(new ItemStack(ScaroBlowdartItem.block, 5));
		player.func_184614_ca().func_77957_a(HOST.overworld(), player, Hand.MAIN_HAND);
		player.func_184597_cx();
		// Sums dart counts across the main inventory: 5 given minus 1 fired leaves 4.
		assertEquals(4, player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == ScaroBlowdartItem.block).mapToInt(ItemStack::func_190916_E).sum());
		assertEquals(1, player.func_184614_ca().func_77952_i());
		assertTrue(player.func_184811_cZ().func_185141_a(ScaroBlowdartPipeItem.block));
		// Ticks the server up to 20 times and stops early once the mob shows the first effect. The
		// bound keeps a missed dart from looping forever.
		for (int i = 0; i < 20 && !mob.func_70644_a(Effects.field_76437_t); i++)
			HOST.server.tick();
		assertTrue(mob.func_70644_a(Effects.field_76437_t) && mob.func_70644_a(Effects.field_76436_u), "the dart's hit procedure ran");
	}

	@Test
	void aThrownBombGoesOffOnceWhereItLands() {
		Item[] bombs = {BombBlueSugarGemItem.block, BombDiamondItem.block, BombSugaraldItem.block, BombZantiumItem.block};
		for (int b = 0; b < bombs.length; b++) {
			// Columns 2500, 2520, 2540 and 2560 keep each bomb's floor, wall and particle prefix
			// apart.
			int x = 2500 + 20 * b;
			ServerPlayerEntity player = playerOnFloor(x);
			// Builds a 5-wide, 4-high wall of 20 positions at z 4 in front of the player for the
			// thrown bomb to land on.
			for (int dx = -2; dx <= 2; dx++)
				for (int y = 100; y <= 103; y++)
					HOST.overworld().func_175656_a(new BlockPos(x + dx, y, 4), Blocks.field_150348_b.func_176223_P());
			player.func_184611_a(Hand.MAIN_HAND, new ItemStack(bombs[b]));
			player.func_184614_ca().func_77957_a(HOST.overworld(), player, Hand.MAIN_HAND);
			player.func_184597_cx();
			for (int i = 0; i < 20; i++)
				HOST.server.tick();
			String at = "minecraft:explosion x20 at " + x;
			// Exactly one particle record with this x prefix must exist, so a bomb that goes off
			// twice or never fails, with its registry name as the message.
			assertEquals(1, HOST.overworld().particlesShown.stream().filter(s -> s.startsWith(at)).count(), bombs[b].getRegistryName().toString());
		}
	}

	@Test
	void theGoldenHellPepperFeedsAndWarms() {
		ServerPlayerEntity player = playerOnFloor(3000);
		// Starts the food stats at 10, so the expected 14 below means one pepper added 4.
		player.func_71024_bL().func_75114_a(10);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(GoldenHellPepperItem.block, 2));
		player.func_184614_ca().func_77957_a(HOST.overworld(), player, Hand.MAIN_HAND);
		// Ticks only the player 20 times so the use of the held item can finish. Of the 2 peppers,
		// 1 must remain.
		for (int i = 0; i < 20; i++)
			player.func_70071_h_();
		assertEquals(14, player.func_71024_bL().func_75116_a());
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertTrue(player.func_70644_a(Effects.field_76426_n) && player.func_70644_a(Effects.field_76420_g) && player.func_70027_ad());
	}

	@Test
	void flimeAndGlyteBurnForTheirCodedTime() {
		// ForgeHooks.getBurnTime reads each stack's fuel time in ticks. The gem's 0 shows it is
		// not fuel.
		assertEquals(3600, ForgeHooks.getBurnTime(new ItemStack(FlimeItemItem.block)));
		assertEquals(2000, ForgeHooks.getBurnTime(new ItemStack(GlyteItem.block)));
		assertEquals(0, ForgeHooks.getBurnTime(new ItemStack(AbadonGemItem.block)));
	}
}
