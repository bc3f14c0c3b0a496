/*
 * Registers a slotless container type, links it on the client to its window, and builds each
 * container from the opening packet. The constructor creates the type and puts the registration
 * handler on the mod event bus, which names the type ancient_tablet_gui when the container
 * registry event fires. The client setup step binds the same type to the window constructor. Each
 * container keeps the opening player, that player's world and the block position read from the
 * extra data.
 */
package net.rensalor.ancient_realms3.gui;

import java.util.HashMap;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * The Ancient Tablet screen's container: a page of lore with no slots and no buttons. It keeps the
 * world, the block position sent when it was opened and the player, which the window reads.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AncientTabletGUIGui extends AncientRealms3ModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * The constructor sets this, and both the registry handler and each container read it, so the
	 * element must be built before the container registry event fires.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public AncientTabletGUIGui(AncientRealms3ModElements instance) {
		super(instance, 4150);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("ancient_tablet_gui"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, AncientTabletGUIGuiWindow::new);
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;

		/**
		 * With no extra data, or an empty buffer, x, y and z keep their default of 0.
		 */
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			if (extraData != null && extraData.readableBytes() > 0) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		/**
		 * Returns true for every player, so this check never closes the screen.
		 */
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}
}
