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

	public UUID func_186737_d() { // getUniqueId
		return uniqueId;
	}

	public ITextComponent func_186744_e() { // getName
		return field_186745_a;
	}

	public void func_186739_a(ITextComponent name) { // setName
		field_186745_a = name;
	}

	public float func_186738_f() { // getPercent
		return field_186748_b;
	}

	public void func_186735_a(float p) { // setPercent
		field_186748_b = p;
	}

	public Color func_186736_g() { // getColor
		return field_186749_c;
	}

	public void func_186745_a(Color c) { // setColor
		field_186749_c = c;
	}

	public Overlay func_186740_h() { // getOverlay
		return field_186750_d;
	}

	public void func_186746_a(Overlay o) { // setOverlay
		field_186750_d = o;
	}

	public boolean func_186734_i() { // shouldDarkenSky
		return field_186751_e;
	}

	public BossInfo func_186741_a(boolean b) { // setDarkenSky
		field_186751_e = b;
		return this;
	}

	public boolean func_186747_j() { // shouldPlayEndBossMusic
		return field_186752_f;
	}

	public BossInfo func_186742_b(boolean b) { // setPlayEndBossMusic
		field_186752_f = b;
		return this;
	}

	public BossInfo func_186743_c(boolean b) { // setCreateFog
		field_186753_g = b;
		return this;
	}

	public boolean func_186748_k() { // shouldCreateFog
		return field_186753_g;
	}

	public enum Color {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
	}

	public enum Overlay {
		PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
	}
}
