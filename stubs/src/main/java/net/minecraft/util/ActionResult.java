// Stand-in for the game's interaction result carrying a value (usually the held item).
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType type;
	private final T result;

	public ActionResult(ActionResultType type, T result) {
		this.type = type;
		this.result = result;
	}

	public ActionResultType func_188397_a() { // getType
		return type;
	}

	public T func_188398_b() { // getResult
		return result;
	}

	public static <T> ActionResult<T> func_226248_a_(T v) { // resultSuccess
		return new ActionResult<>(ActionResultType.SUCCESS, v);
	}

	public static <T> ActionResult<T> func_226249_b_(T v) { // resultConsume
		return new ActionResult<>(ActionResultType.CONSUME, v);
	}

	public static <T> ActionResult<T> func_226250_c_(T v) { // resultPass
		return new ActionResult<>(ActionResultType.PASS, v);
	}

	public static <T> ActionResult<T> func_226251_d_(T v) { // resultFail
		return new ActionResult<>(ActionResultType.FAIL, v);
	}

	public static <T> ActionResult<T> func_233538_a_(T v, boolean client) { // sidedSuccess
		return client ? func_226248_a_(v) : func_226249_b_(v);
	}
}
