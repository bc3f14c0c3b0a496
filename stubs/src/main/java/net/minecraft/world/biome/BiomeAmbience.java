// Stand-in for the game's biome ambience (sky, fog, water, foliage and grass colours, ambient sound
// and particle): keeps what the builder was given.
package net.minecraft.world.biome;

import java.util.Optional;
import java.util.OptionalInt;

import net.minecraft.util.SoundEvent;

/**
 * Keeps the colours, sound and particle its builder was given; building demands the fog, water,
 * water-fog and sky colours.
 */
public class BiomeAmbience {
	private final int fogColor, waterColor, waterFogColor, skyColor;
	private final OptionalInt foliageColor, grassColor;
	private final Optional<SoundEvent> ambientSound;
	private final Optional<ParticleEffectAmbience> particle;

	BiomeAmbience(Builder b) {
		fogColor = b.fogColor;
		waterColor = b.waterColor;
		waterFogColor = b.waterFogColor;
		skyColor = b.skyColor;
		foliageColor = b.foliageColor;
		grassColor = b.grassColor;
		ambientSound = Optional.ofNullable(b.ambientSound);
		particle = Optional.ofNullable(b.particle);
	}

	public int func_235213_a_() { // getFogColor
		return fogColor;
	}

	public OptionalInt func_242528_e() { // getFoliageColor
		return foliageColor;
	}

	public OptionalInt func_242529_f() { // getGrassColor
		return grassColor;
	}

	public static class Builder {
		private int fogColor = -1, waterColor = -1, waterFogColor = -1, skyColor = -1;
		private OptionalInt foliageColor = OptionalInt.empty(), grassColor = OptionalInt.empty();
		private SoundEvent ambientSound;
		private ParticleEffectAmbience particle;

		public Builder func_235239_a_(int color) { // setFogColor
			fogColor = color;
			return this;
		}

		public Builder func_235246_b_(int color) { // setWaterColor
			waterColor = color;
			return this;
		}

		public Builder func_235248_c_(int color) { // setWaterFogColor
			waterFogColor = color;
			return this;
		}

		public Builder func_242539_d(int color) { // withSkyColor
			skyColor = color;
			return this;
		}

		public Builder func_242540_e(int color) { // withFoliageColor
			foliageColor = OptionalInt.of(color);
			return this;
		}

		public Builder func_242541_f(int color) { // withGrassColor
			grassColor = OptionalInt.of(color);
			return this;
		}

		public Builder func_235241_a_(SoundEvent sound) { // setAmbientSound
			ambientSound = sound;
			return this;
		}

		public Builder func_235244_a_(ParticleEffectAmbience p) { // setParticle
			particle = p;
			return this;
		}

		public BiomeAmbience func_235238_a_() { // build
			// In this stub an unset colour is -1, so a real colour of -1 also fails here, unlike
			// the game, which keeps each colour in an OptionalInt.
			if (fogColor == -1 || waterColor == -1 || waterFogColor == -1 || skyColor == -1)
				throw new IllegalStateException("Missing ambience colours");
			return new BiomeAmbience(this);
		}
	}
}
