// Stand-in for the game's client: one instance holding the texture manager, item renderer,
// entity render dispatcher, game renderer, keyboard listener and the client player (set by the
// host). Nothing is drawn.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static Minecraft instance;
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final EntityRendererManager renderManager = new EntityRendererManager(textureManager);
	public final GameRenderer field_71460_t = new GameRenderer(); // gameRenderer
	public final KeyboardListener field_195559_v = new KeyboardListener(); // keyboardListener
	public ClientPlayerEntity field_71439_g; // player

	public static synchronized Minecraft func_71410_x() { // getInstance
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	public TextureManager func_110434_K() { // getTextureManager
		return textureManager;
	}

	public ItemRenderer func_175599_af() { // getItemRenderer
		return itemRenderer;
	}

	public EntityRendererManager func_175598_ae() { // getRenderManager
		return renderManager;
	}
}
