// Stand-in for the game's music disc: keeps its comparator value and sound.
package net.minecraft.item;

import java.util.function.Supplier;

import net.minecraft.util.SoundEvent;

public class MusicDiscItem extends Item {
	private final int comparatorValue;
	private final Supplier<SoundEvent> sound;

	public MusicDiscItem(int comparatorValue, SoundEvent sound, Item.Properties props) {
		this(comparatorValue, () -> sound, props);
	}

	public MusicDiscItem(int comparatorValue, Supplier<SoundEvent> sound, Item.Properties props) {
		super(props);
		this.comparatorValue = comparatorValue;
		this.sound = sound;
	}
}
