// Stand-in for the game's container screen: a screen over its container, centred by xSize/ySize; nothing is drawn.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements net.minecraft.client.gui.IHasContainer<T> {
	/** xSize, ySize */
	protected int field_146999_f = 176, field_147000_g = 166;
	/** guiLeft, guiTop */
	protected int field_147003_i, field_147009_r;
	/** container */
	protected final T field_147002_h;
	/** playerInventory */
	protected final PlayerInventory field_213127_e;

	public ContainerScreen(T container, PlayerInventory inv, ITextComponent title) {
		super(title);
		this.field_147002_h = container;
		this.field_213127_e = inv;
	}

	@Override
	protected void func_231160_c_() {
		super.func_231160_c_();
		this.field_147003_i = (this.field_230708_k_ - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_230709_l_ - this.field_147000_g) / 2;
	}

	/** getContainer */
	public T func_212873_a_() {
		return field_147002_h;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		func_230450_a_(ms, partialTicks, mouseX, mouseY);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		// The game also draws slots and the held item between these layers, and its default
		// foreground draws the titles; here nothing is drawn and that foreground is empty.
		func_230451_b_(ms, mouseX, mouseY);
	}

	/** drawGuiContainerBackgroundLayer */
	protected abstract void func_230450_a_(MatrixStack ms, float partialTicks, int x, int y);

	/** drawGuiContainerForegroundLayer */
	protected void func_230451_b_(MatrixStack ms, int x, int y) {
	}

	/** renderHoveredTooltip */
	protected void func_230459_a_(MatrixStack ms, int x, int y) {
	}
}
