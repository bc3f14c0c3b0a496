/*
 * Opens the mod's two block screens through NetworkHooks with a hand-made container provider, then
 * drives the window left in ScreenManager.current. The tablet is checked for the position it reads
 * and the texture it binds. The recaller table is checked for shift-click moves between the hotbar
 * and its slots, for the button that turns an abadon gem and an overworld recaller into an abadon
 * recaller, for the packet that button sends, and for handing items back on close. The tablet is
 * closed with Escape before the table opens.
 */
package net.rensalor.ancient_realms3.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.fml.network.NetworkHooks;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.item.AbadonGemItem;
import net.rensalor.ancient_realms3.item.Ancient_RecallerOverworldItem;
import net.rensalor.ancient_realms3.item.AncientrecallerabadonItem;

class ScreensTest {
	/** Opens a screen at a block as the mod's openers do: a provider whose menu carries the block position. */
	private static void open(ServerPlayerEntity player, BlockPos pos, BiFunction<Integer, PlayerInventory, Container> menu) {
		// The provider returns a fixed title and builds its menu from the given function, while
		// the position goes to NetworkHooks alongside it.
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			public ITextComponent func_145748_c_() {
				return new StringTextComponent("screen");
			}

			public Container createMenu(int id, PlayerInventory inv, net.minecraft.entity.player.PlayerEntity p) {
				return menu.apply(id, inv);
			}
		}, pos);
	}

	@Test
	void theTabletAndTheRecallerTableOpenAndActivateTunesARecaller() {
		Host host = Host.boot();
		ServerPlayerEntity player = host.newPlayer("reader");
		BlockPos pos = new BlockPos(40, 64, -7);
		// The menu reads its position from a PacketBuffer written with func_179255_a, so both
		// sides carry the same block position.
		open(player, pos, (id, inv) -> new AncientTabletGUIGui.GuiContainerMod(id, inv, new PacketBuffer().func_179255_a(pos)));
		AncientTabletGUIGuiWindow tablet = (AncientTabletGUIGuiWindow) ScreenManager.current;
		// func_212873_a_ returns the menu, whose x and z echo the 40 and -7 written into the
		// buffer.
		assertEquals(40, tablet.func_212873_a_().x);
		assertEquals(-7, tablet.func_212873_a_().z);
		// A single render with null matrices and zero coordinates is enough for the rune texture
		// to appear among the bound ones.
		tablet.func_230430_a_(null, 0, 0, 0);
		assertTrue(Minecraft.func_71410_x().func_110434_K().bound.contains(new ResourceLocation("ancient_realms3:textures/runes4.png")));
		// Key code 256 closes the tablet, so the next open starts without it.
		tablet.func_231046_a_(256, 0, 0); // Escape

		open(player, pos, (id, inv) -> new AncientRecallerActivatorGui.GuiContainerMod(id, inv, new PacketBuffer().func_179255_a(pos)));
		AncientRecallerActivatorGuiWindow window = (AncientRecallerActivatorGuiWindow) ScreenManager.current;
		// The player's open container is the table's menu, cast so that get() reaches its slots by
		// index.
		AncientRecallerActivatorGui.GuiContainerMod table = (AncientRecallerActivatorGui.GuiContainerMod) player.field_71070_bA;
		// the gems go from the hotbar (table slot 30) to the gem slot by shift-click, and a second move finds nothing to move
		player.field_71071_by.func_70299_a(0, new ItemStack(AbadonGemItem.block, 2));
		// The first transfer reports the 2 moved items, and they land in table slot 0. The second
		// transfer returns the empty stack because slot 30 is now empty.
		assertEquals(2, table.func_82846_b(player, 30).func_190916_E());
		assertEquals(2, table.get().get(0).func_75211_c().func_190916_E());
		assertTrue(table.func_82846_b(player, 30).func_190926_b());
		// An overworld recaller placed directly in slot 1 completes the inputs. Pressing the first
		// widget then fills slot 2 with the abadon recaller, uses one of the two gems and empties
		// slot 1.
		table.get().get(1).func_75215_d(new ItemStack(Ancient_RecallerOverworldItem.block));
		((Button) window.widgets().get(0)).func_230930_b_();
		// The message checked is the last one the packet handler delivered, carrying button 0 and
		// the table's position.
		AncientRecallerActivatorGui.ButtonPressedMessage sent = (AncientRecallerActivatorGui.ButtonPressedMessage) AncientRealms3Mod.PACKET_HANDLER.delivered
				.get(AncientRealms3Mod.PACKET_HANDLER.delivered.size() - 1);
		assertEquals(0, sent.buttonID);
		assertEquals(pos, new BlockPos(sent.x, sent.y, sent.z));
		assertSame(AncientrecallerabadonItem.block, table.get().get(2).func_75211_c().func_77973_b());
		assertEquals(1, table.get().get(0).func_75211_c().func_190916_E());
		assertTrue(table.get().get(1).func_75211_c().func_190926_b());
		// the gem left goes back to the player by shift-click, which then ends
		table.func_82846_b(player, 0);
		assertTrue(table.get().get(0).func_75211_c().func_190926_b());
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(AbadonGemItem.block)));
		assertTrue(table.func_82846_b(player, 0).func_190926_b());
		// Escape clears ScreenManager.current, and closing hands the recaller still in slot 2 back
		// to the player.
		window.func_231046_a_(256, 0, 0); // Escape
		assertSame(null, ScreenManager.current);
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(AncientrecallerabadonItem.block)), "closing the table hands its items back");
	}
}
