// Stand-in for the game's screen: keeps its title, size and widgets; input reaches the widgets; nothing is drawn.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
	protected final ITextComponent field_230704_d_;
	/** buttons */
	protected final List<Widget> field_230710_m_ = new ArrayList<>();
	/** minecraft */
	protected Minecraft field_230706_i_;
	/** width, height */
	public int field_230708_k_, field_230709_l_;
	/** font */
	protected FontRenderer field_230712_o_ = new FontRenderer();

	protected Screen(ITextComponent title) {
		this.field_230704_d_ = title;
	}

	/** init(Minecraft, width, height): keeps them, clears the widgets, calls init() */
	public void func_231158_b_(Minecraft mc, int width, int height) {
		this.field_230706_i_ = mc;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		field_230710_m_.clear();
		func_231160_c_();
	}

	/** init */
	protected void func_231160_c_() {
	}

	/** addButton */
	protected <T extends Widget> T func_230480_a_(T widget) {
		field_230710_m_.add(widget);
		return widget;
	}

	/** buttons, for the host */
	public List<Widget> widgets() {
		return field_230710_m_;
	}

	/** render */
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		for (Widget w : field_230710_m_)
			w.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	/** renderBackground */
	public void func_230446_a_(MatrixStack ms) {
	}

	/** tick */
	public void func_231023_e_() {
	}

	/** keyPressed */
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			func_231175_as__();
			return true;
		}
		return false;
	}

	/** mouseClicked */
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		for (Widget w : new ArrayList<>(field_230710_m_))
			if (w.func_231044_a_(mouseX, mouseY, button))
				return true;
		return false;
	}

	/** closeScreen */
	public void func_231175_as__() {
		func_231164_f_();
		if (net.minecraft.client.gui.ScreenManager.current == this)
			net.minecraft.client.gui.ScreenManager.current = null;
	}

	/** onClose (removed) */
	public void func_231164_f_() {
	}
}
