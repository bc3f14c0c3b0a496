// Stand-in for the game's saved data manager of one world: keeps the loaded data by name; save()
// writes every dirty one to its stored tag, and a data asked for again after a reload is read back
// from that tag.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> loaded = new HashMap<>();
	/** What is on disk, by data name. */
	private final Map<String, CompoundNBT> stored;

	public DimensionSavedDataManager() {
		this(new HashMap<>());
	}

	public DimensionSavedDataManager(Map<String, CompoundNBT> stored) {
		this.stored = stored;
	}

	/** getOrCreate */
	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> defaultSupplier, String name) {
		WorldSavedData data = loaded.get(name);
		if (data == null) {
			data = defaultSupplier.get();
			CompoundNBT nbt = stored.get(name);
			if (nbt != null)
				data.func_76184_a(nbt.func_74775_l("data"));
			loaded.put(name, data);
		}
		return (T) data;
	}

	/** save: writes the dirty data, as the game does when the world is saved */
	public void func_212775_b() {
		loaded.forEach((name, data) -> {
			if (data.func_76188_b()) {
				CompoundNBT nbt = new CompoundNBT();
				nbt.func_218657_a("data", data.func_189551_b(new CompoundNBT()));
				stored.put(name, nbt);
				data.setDirty(false);
			}
		});
	}

	/** The saved tags by data name, as a reloaded world would find them. */
	public Map<String, CompoundNBT> getStored() {
		return stored;
	}
}
