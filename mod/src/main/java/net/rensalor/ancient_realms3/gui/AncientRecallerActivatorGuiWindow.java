/*
 * Client-only container screen for an ancient recaller activator, built from a GuiContainerMod
 * whose world, x, y, z and player the constructor copies. Rendering draws a centred 176x166
 * background, then five icon textures at fixed offsets from field_147003_i and field_147009_r,
 * then a fixed title string. func_231158_b_ calls func_197967_a(true) on field_195559_v and adds
 * an Activate button, and func_231164_f_ sets it back to false. Pressing the button sends
 * ButtonPressedMessage(0, x, y, z) to the server and runs
 * AncientRecallerActivatorGui.handleButtonAction with the same values on this side.
 */
package net.rensalor.ancient_realms3.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

@OnlyIn(Dist.CLIENT)
public class AncientRecallerActivatorGuiWindow extends ContainerScreen<AncientRecallerActivatorGui.GuiContainerMod> {
	
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public AncientRecallerActivatorGuiWindow(AncientRecallerActivatorGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// func_230450_a_ reads these 176 and 166 values back as the background's size and uses
		// them to centre it.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	
	/**
	 * This is the same map object as AncientRecallerActivatorGui.guistate, so any entries are
	 * shared with that class.
	 */
	private static final HashMap guistate = AncientRecallerActivatorGui.guistate;
	
	private static final ResourceLocation texture = new ResourceLocation("ancient_realms3:textures/ancient_recaller_activator.png");
	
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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the background: with field_230708_k_ = 400, k = (400 - 176) / 2 = 112, and odd
		// differences round toward zero, so 401 also gives 112.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ancient_realms3:textures/arrow4.png"));
		// Icons are placed from field_147003_i and field_147009_r rather than from k and l, and
		// each func_110577_a call must stay directly before the func_238463_a_ call that follows
		// it.
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + 43, 0, 0, 256, 256, 256, 256);
	Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ancient_realms3:textures/arrow2.png"));
	this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 25, 0, 0, 256, 256, 256, 256);
	Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ancient_realms3:textures/arrow2.png"));
	this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 61, 0, 0, 256, 256, 256, 256);
	Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ancient_realms3:textures/ancientrecallericon.png"));
	this.func_238463_a_(ms, this.field_147003_i + 60, this.field_147009_r + 61, 0, 0, 256, 256, 256, 256);
	Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ancient_realms3:textures/emerald.png"));
	this.func_238463_a_(ms, this.field_147003_i + 60, this.field_147009_r + 25, 0, 0, 256, 256, 256, 256);
		RenderSystem.disableBlend();
	}
	
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed here and returns true, so the superclass handler never sees it.
		if (key == 256) {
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
		this.field_230712_o_.func_238421_b_(ms, "Ancient Recaller Table", 6, 7, -10066330);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button is added again on every call to func_231158_b_, after super, at offset (108,
		// 61) with a size of 65x20.
		this.func_230480_a_(new Button(this.field_147003_i + 108, this.field_147009_r + 61, 65, 20, new StringTextComponent("Activate"), e -> 
		{	
			// The packet is sent first and then the same action runs locally, and both use id 0
			// and the x, y, z copied in the constructor.
			AncientRealms3Mod.PACKET_HANDLER.sendToServer(new AncientRecallerActivatorGui.ButtonPressedMessage(0, x, y, z));
			AncientRecallerActivatorGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
