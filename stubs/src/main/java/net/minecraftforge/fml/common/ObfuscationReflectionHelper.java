// Stand-in for the mod loader's reflection helper: reads and writes a named field, finds a named
// method, whatever their access.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The mod loader first remaps each given field or method name through its mapping service; this
 * stub looks names up exactly as given.
 */
public class ObfuscationReflectionHelper {
	public static class UnableToAccessFieldException extends RuntimeException {
		UnableToAccessFieldException(Exception e) {
			super(e);
		}
	}

	@SuppressWarnings("unchecked")
	public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String fieldName) {
		try {
			Field f = classToAccess.getDeclaredField(fieldName);
			f.setAccessible(true);
			return (T) f.get(instance);
		} catch (ReflectiveOperationException e) {
			throw new UnableToAccessFieldException(e);
		}
	}

	public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String fieldName) {
		try {
			Field f = classToAccess.getDeclaredField(fieldName);
			f.setAccessible(true);
			f.set(instance, value);
		} catch (ReflectiveOperationException e) {
			throw new UnableToAccessFieldException(e);
		}
	}

	public static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
		try {
			Method m = clazz.getDeclaredMethod(methodName, parameterTypes);
			m.setAccessible(true);
			return m;
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
	}
}
