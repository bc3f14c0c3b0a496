// Stand-in for the game's compound tag: a map from names to values (numbers, strings, booleans,
// nested tags). A missing key reads as 0, false, "" or an empty compound, as in the game.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
	private final Map<String, Object> map = new LinkedHashMap<>();

	private double num(String key) {
		Object v = map.get(key);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	/** putInt */
	public void func_74768_a(String key, int value) {
		map.put(key, value);
	}

	/** getInt */
	public int func_74762_e(String key) {
		return (int) num(key);
	}

	/** putFloat */
	public void func_74776_a(String key, float value) {
		map.put(key, value);
	}

	/** getFloat */
	public float func_74760_g(String key) {
		return (float) num(key);
	}

	/** putDouble */
	public void func_74780_a(String key, double value) {
		map.put(key, value);
	}

	/** getDouble */
	public double func_74769_h(String key) {
		return num(key);
	}

	/** putBoolean: stored as a byte, as in the game */
	public void func_74757_a(String key, boolean value) {
		map.put(key, (byte) (value ? 1 : 0));
	}

	/** getBoolean */
	public boolean func_74767_n(String key) {
		return num(key) != 0;
	}

	/** putString */
	public void func_74778_a(String key, String value) {
		map.put(key, value);
	}

	/** getString */
	public String func_74779_i(String key) {
		Object v = map.get(key);
		return v instanceof String ? (String) v : "";
	}

	/** put */
	public INBT func_218657_a(String key, INBT value) {
		Object old = map.put(key, value);
		return old instanceof INBT ? (INBT) old : null;
	}

	/** getCompound */
	public CompoundNBT func_74775_l(String key) {
		Object v = map.get(key);
		return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT();
	}

	/** contains */
	public boolean func_74764_b(String key) {
		return map.containsKey(key);
	}

	/** The stored value itself (a number, string or tag), for the stand-in's own encoders. */
	public Object getRaw(String key) {
		return map.get(key);
	}

	/** keySet */
	public Set<String> func_150296_c() {
		return map.keySet();
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		map.forEach((k, v) -> copy.map.put(k, v instanceof INBT ? ((INBT) v).func_74737_b() : v));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && ((CompoundNBT) o).map.equals(map);
	}

	@Override
	public int hashCode() {
		return map.hashCode();
	}

	@Override
	public String toString() {
		return map.toString();
	}
}
