// Stand-in for the game's boss bar: id, name, fill, colour, overlay and sky/music/fog flags.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
	private final UUID uniqueId;
	protected ITextComponent field_186745_a; // name
	protected float field_186748_b = 1f; // percent
	protected Color field_186749_c; // color
	protected Overlay field_186750_d; // overlay
	protected boolean field_186751_e, field_186752_f, field_186753_g; // darkenSky, playEndBossMusic, createFog

	public BossInfo(UUID id, ITextComponent name, Color color, Overlay overlay) {
		this.uniqueId = id;
		this.field_186745_a = name;
		this.field_186749_c = color;
		this.field_186750_d = overlay;
	}

	public float func_186738_f() { // getPercent
		return field_186748_b;
	}

	public void func_186735_a(float p) { // setPercent
		field_186748_b = p;
	}

	public enum Color {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
	}

	public enum Overlay {
		PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
	}
}
