// Stand-in for the mod loader's fluid attributes (textures are only names here).
package net.minecraftforge.fluids;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;

public class FluidAttributes {
	private final ResourceLocation stillTexture, flowingTexture;
	private final int luminosity, density, temperature, viscosity;
	private final boolean gaseous;

	/**
	 * The fluid argument is unused in this stub, while the mod loader builds the default
	 * translation key from the fluid's registry name.
	 */
	protected FluidAttributes(Builder b, Fluid fluid) {
		this.stillTexture = b.still;
		this.flowingTexture = b.flowing;
		this.luminosity = b.luminosity;
		this.density = b.density;
		this.temperature = b.temperature;
		this.viscosity = b.viscosity;
		this.gaseous = b.gaseous;
	}

	public static Builder builder(ResourceLocation still, ResourceLocation flowing) {
		return new Builder(still, flowing);
	}

	public static class Builder {
		private final ResourceLocation still, flowing;
		private int luminosity = 0, density = 1000, temperature = 300, viscosity = 1000;
		private boolean gaseous;

		protected Builder(ResourceLocation still, ResourceLocation flowing) {
			this.still = still;
			this.flowing = flowing;
		}

		public Builder luminosity(int v) {
			luminosity = v;
			return this;
		}

		public Builder density(int v) {
			density = v;
			return this;
		}

		public Builder temperature(int v) {
			temperature = v;
			return this;
		}

		public Builder viscosity(int v) {
			viscosity = v;
			return this;
		}

		public FluidAttributes build(Fluid fluid) {
			return new FluidAttributes(this, fluid);
		}
	}
}
