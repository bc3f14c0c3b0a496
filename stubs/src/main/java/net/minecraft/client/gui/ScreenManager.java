// Stand-in for the game's screen registry: container type -> screen factory; opening a container makes
// its screen (the client's side of NetworkHooks.openGui) and keeps it as the current screen.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();
	/** the screen opened last (null when closed) */
	public static Screen current;

	/** registerFactory */
	public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type,
			IScreenFactory<M, U> factory) {
		FACTORIES.put(type, factory);
	}

	/** openScreen: builds the client container from the extra data, then its screen */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Screen open(ContainerType<?> type, int windowId, PlayerInventory inv, ITextComponent title, PacketBuffer extraData) {
		IScreenFactory f = FACTORIES.get(type);
		if (f == null)
			return null;
		Container c = type.create(windowId, inv, extraData);
		if (inv.field_70458_d instanceof net.minecraft.client.entity.player.ClientPlayerEntity)
			inv.field_70458_d.field_71070_bA = c; // the client player's open container
		current = (Screen) f.create(c, inv, title);
		current.func_231158_b_(net.minecraft.client.Minecraft.func_71410_x(), 480, 270);
		return current;
	}

	public interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<T>> {
		U create(T container, PlayerInventory inv, ITextComponent title);
	}
}
