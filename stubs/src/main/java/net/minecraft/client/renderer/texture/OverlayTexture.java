// Stand-in for the game's hurt/white overlay texture: only the packed "no overlay" value.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int field_229196_a_ = 10 << 16; // NO_OVERLAY: u 0, v 10 packed
}
