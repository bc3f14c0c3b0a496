// Stand-in for the mod loader's side annotation. The stand-in runs both sides in one process, so
// nothing is stripped.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();

	/** the interface stripped on the other side (nothing is stripped here) */
	Class<?> _interface() default Object.class;
}
