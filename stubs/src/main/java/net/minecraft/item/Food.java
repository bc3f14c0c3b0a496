// Stand-in for the game's food values (hunger, saturation, meat, always edible) built by Food.Builder.
package net.minecraft.item;

import java.util.List;
import java.util.Map;

import net.minecraft.potion.EffectInstance;

public class Food {
	private final int value;
	private final float saturation;
	private final boolean meat, canEatWhenFull;

	private Food(Builder b) {
		this.value = b.value;
		this.saturation = b.saturation;
		this.meat = b.meat;
		this.canEatWhenFull = b.alwaysEdible;
	}

	/** getHealing */
	public int func_221466_a() {
		return value;
	}

	/** getSaturation */
	public float func_221469_b() {
		return saturation;
	}

	/** canEatWhenFull */
	public boolean func_221468_d() {
		return canEatWhenFull;
	}

	/** getEffects: each effect with its chance (the mod's foods set none) */
	public List<Map.Entry<EffectInstance, Float>> func_221464_f() {
		return List.of();
	}

	public static class Builder {
		private int value;
		private float saturation;
		private boolean meat, alwaysEdible;

		/** hunger */
		public Builder func_221456_a(int v) {
			this.value = v;
			return this;
		}

		/** saturation */
		public Builder func_221454_a(float s) {
			this.saturation = s;
			return this;
		}

		/** meat */
		public Builder func_221451_a() {
			this.meat = true;
			return this;
		}

		/** setAlwaysEdible */
		public Builder func_221455_b() {
			this.alwaysEdible = true;
			return this;
		}

		/** build */
		public Food func_221453_d() {
			return new Food(this);
		}
	}
}
