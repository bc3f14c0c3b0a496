/*
 * Client-only container screen that shows a fixed page of textures and text, with no buttons or
 * other widgets. The constructor copies world, x, y, z and player from
 * AncientTabletGUIGui.GuiContainerMod and sets a 211x100 size. func_230450_a_ draws seven textures
 * at offsets from field_147003_i and field_147009_r, several of them negative, and func_230451_b_
 * writes eight fixed strings in one colour. func_231158_b_ and func_231164_f_ call func_197967_a
 * on field_195559_v with true and false in turn.
 */
package net.rensalor.ancient_realms3.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AncientTabletGUIGuiWindow extends ContainerScreen<AncientTabletGUIGui.GuiContainerMod> {
	
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public AncientTabletGUIGuiWindow(AncientTabletGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Unlike in the recaller screen, this class's drawing code never reads these values, and
		// every texture is placed by fixed offsets instead.
		this.field_146999_f = 211;
		this.field_147000_g = 100;
	}
	
	/**
	 * This is the same map object as AncientTabletGUIGui.guistate, so any entries are shared with
	 * that class.
	 */
	private static final HashMap guistate = AncientTabletGUIGui.guistate;
	
	
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ancient_realms3:textures/tabletside2-1.png"));
		// Negative offsets put a texture left of or above the origin: with field_147003_i = 100
		// and field_147009_r = 80, this one starts at (-11, 18).
		this.func_238463_a_(ms, this.field_147003_i + -111, this.field_147009_r + -62, 0, 0, 256, 256, 256, 256);
	Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ancient_realms3:textures/tabletside1-2.png"));
	this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r + -62, 0, 0, 256, 256, 256, 256);
	Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ancient_realms3:textures/dealer5.png"));
	this.func_238463_a_(ms, this.field_147003_i + -102, this.field_147009_r + -57, 0, 0, 256, 256, 256, 256);
	Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ancient_realms3:textures/ancienttabletenchanter.png"));
	// This texture and the last one pass their own sizes (45x48 and 96x49) as both the region and
	// the texture size, while the others pass 256x256.
	this.func_238463_a_(ms, this.field_147003_i + 270, this.field_147009_r + -12, 0, 0, 45, 48, 45, 48);
	Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ancient_realms3:textures/runes4.png"));
	this.func_238463_a_(ms, this.field_147003_i + -156, this.field_147009_r + -17, 0, 0, 256, 256, 256, 256);
	Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ancient_realms3:textures/portalspawner5.png"));
	this.func_238463_a_(ms, this.field_147003_i + 60, this.field_147009_r + -17, 0, 0, 256, 256, 256, 256);
	Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ancient_realms3:textures/ancienttabletenchanterinventory.png"));
	this.func_238463_a_(ms, this.field_147003_i + -39, this.field_147009_r + -17, 0, 0, 96, 49, 96, 49);
		RenderSystem.disableBlend();
	}
	
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			// Key code 256 is consumed and returns true, and any other key goes on to the
			// superclass handler.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// These coordinates are raw numbers, not offsets added to field_147003_i and
		// field_147009_r as in func_230450_a_, and all eight lines use the colour -13421773.
		this.field_230712_o_.func_238421_b_(ms, "Deep down in the caves", -101, 58, -13421773);
	this.field_230712_o_.func_238421_b_(ms, "Make the altar core", 65, -30, -13421773);
	this.field_230712_o_.func_238421_b_(ms, "4 runes", 33, 55, -13421773);
	this.field_230712_o_.func_238421_b_(ms, "The tower creation starts", 159, -53, -13421773);
	this.field_230712_o_.func_238421_b_(ms, "In the nightsky forest", 195, -35, -13421773);
	this.field_230712_o_.func_238421_b_(ms, "With mushrooms and screams", 168, 46, -13421773);
	this.field_230712_o_.func_238421_b_(ms, "This place is not what it seems", 128, 60, -13421773);
	this.field_230712_o_.func_238421_b_(ms, "It doesn't belong here", 159, 154, -13421773);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Only func_197967_a(true) follows super here, and no widgets are added, unlike in the
		// recaller screen.
		minecraft.field_195559_v.func_197967_a(true);
	}
}
