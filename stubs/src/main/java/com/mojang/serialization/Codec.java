// Stand-in for the game's serialization library codec: only the unit codec the mod builds; it
// encodes to nothing and decodes to the one value its supplier gives.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	Object encode(A value);

	A decode(Object input);

	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<A>() {
			public Object encode(A v) {
				return null;
			}

			public A decode(Object input) {
				return value.get();
			}
		};
	}

	static <A> Codec<A> unit(A value) {
		return unit(() -> value);
	}
}
