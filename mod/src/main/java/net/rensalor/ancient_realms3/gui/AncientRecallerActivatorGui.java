package net.rensalor.ancient_realms3.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.AbadonGemItem;
import net.rensalor.ancient_realms3.item.Ancient_RecallerOverworldItem;
import net.rensalor.ancient_realms3.item.Ancient_Recaller_SugareniaItem;
import net.rensalor.ancient_realms3.item.AncientrecallerAeriumItem;
import net.rensalor.ancient_realms3.item.AncientrecallerabadonItem;
import net.rensalor.ancient_realms3.item.MountainiaGemItem;
import net.rensalor.ancient_realms3.item.SugareniaGemItem;

/**
 * The Ancient Recaller Table's container. Slot 0 takes a dimension gem, slot 1 an Overworld
 * recaller, slot 2 is the result. The window's "Activate" button (id 0) tunes the recaller to the
 * gem's dimension, the way MakePortalsProcedure pairs gems and portals: Abadon gem - Abadon,
 * Mountainia gem - Aerium, Sugarenia gem - Sugarenia.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AncientRecallerActivatorGui extends AncientRealms3ModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public AncientRecallerActivatorGui(AncientRealms3ModElements instance) {
		super(instance, 4151);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("ancient_recaller_activator"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, AncientRecallerActivatorGuiWindow::new);
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		int x, y, z;
		private final ItemStackHandler internal = new ItemStackHandler(3);
		private final Map<Integer, Slot> customSlots = new HashMap<>();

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
			this.customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 6, 43) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return recallerFor(stack.func_77973_b()) != null;
				}
			}));
			this.customSlots.put(1, this.func_75146_a(new SlotItemHandler(internal, 1, 60, 25) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return stack.func_77973_b() == Ancient_RecallerOverworldItem.block;
				}
			}));
			this.customSlots.put(2, this.func_75146_a(new SlotItemHandler(internal, 2, 60, 61) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			// The player's inventory (slots 3 to 29) and hotbar (30 to 38), under the table slots.
			for (int si = 0; si < 3; ++si)
				for (int sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
			for (int si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 8 + si * 18, 142));
		}

		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		/**
		 * Shift-click: a table slot's stack goes to the player's inventory, a stack of the player's
		 * to the table slot that takes it. Nothing moved hands back an empty stack, which ends the
		 * host's repeat.
		 */
		@Override
		public ItemStack func_82846_b(PlayerEntity player, int index) {
			Slot slot = this.field_75151_b.get(index);
			ItemStack stack = slot.func_75211_c();
			ItemStack before = stack.func_77946_l();
			if (stack.func_190926_b() || !(index < 3 ? this.func_75135_a(stack, 3, this.field_75151_b.size(), true) : this.func_75135_a(stack, 0, 2, false)))
				return ItemStack.field_190927_a;
			slot.func_75215_d(stack.func_190926_b() ? ItemStack.field_190927_a : stack);
			return before;
		}

		/**
		 * Whatever is left in the table goes back to the player.
		 */
		@Override
		public void func_75134_a(PlayerEntity player) {
			super.func_75134_a(player);
			for (int i = 0; i < internal.getSlots(); i++)
				ItemHandlerHelper.giveItemToPlayer(player, internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false));
		}
	}

	/**
	 * The recaller a gem tunes to, or null for any other item.
	 */
	private static Item recallerFor(Item gem) {
		if (gem == AbadonGemItem.block)
			return AncientrecallerabadonItem.block;
		if (gem == MountainiaGemItem.block)
			return AncientrecallerAeriumItem.block;
		if (gem == SugareniaGemItem.block)
			return Ancient_Recaller_SugareniaItem.block;
		return null;
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		}
	}

	/**
	 * Button 0 ("Activate"): with a gem in slot 0, an Overworld recaller in slot 1 and slot 2
	 * empty, one gem and the recaller are used up and the gem's recaller lands in slot 2. Anything
	 * else does nothing, so a repeated press is harmless.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (entity == null || buttonID != 0 || !(entity.field_71070_bA instanceof GuiContainerMod))
			return;
		Map<Integer, Slot> slots = ((GuiContainerMod) entity.field_71070_bA).get();
		ItemStack gem = slots.get(0).func_75211_c();
		ItemStack recaller = slots.get(1).func_75211_c();
		Item result = recallerFor(gem.func_77973_b());
		if (result == null || recaller.func_77973_b() != Ancient_RecallerOverworldItem.block || slots.get(2).func_75216_d())
			return;
		slots.get(0).func_75209_a(1);
		slots.get(1).func_75209_a(1);
		slots.get(2).func_75215_d(new ItemStack(result));
	}
}
