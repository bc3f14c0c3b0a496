// Stand-in for the game's interaction result carrying a value (usually the held item).
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType type;
	private final T result;

	public ActionResult(ActionResultType type, T result) {
		this.type = type;
		this.result = result;
	}

	public T func_188398_b() { // getResult
		return result;
	}
}
