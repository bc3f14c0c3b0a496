// Stand-in for the mod loader's event bus: listeners come from @SubscribeEvent methods of a
// registered object (instance methods) or class (static methods), or from addListener. A listener
// receives the events of its parameter type and subtypes; for a generic event such as
// RegistryEvent.Register<Block>, only those whose generic type matches. Higher priorities run
// first; canceled events skip listeners that do not receive canceled ones.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private static final class Listener {
		final Object owner;
		final Class<?> eventType;
		final Type genericFilter;
		final EventPriority priority;
		final boolean receiveCanceled;
		final Consumer<Event> action;

		Listener(Object owner, Class<?> eventType, Type genericFilter, EventPriority priority, boolean receiveCanceled, Consumer<Event> action) {
			this.owner = owner;
			this.eventType = eventType;
			this.genericFilter = genericFilter;
			this.priority = priority;
			this.receiveCanceled = receiveCanceled;
			this.action = action;
		}
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		List<Listener> found = new ArrayList<>();
		for (Method m : type.getMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + m.getParameterCount()
						+ " arguments. Event handler methods must require a single argument, which is an Event.");
			Type param = m.getGenericParameterTypes()[0];
			Type filter = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
			m.setAccessible(true);
			Object receiver = isClass ? null : target;
			found.add(new Listener(target, m.getParameterTypes()[0], filter, sub.priority(), sub.receiveCanceled(), e -> invoke(m, receiver, e)));
		}
		// A target registered twice gets its listeners twice here; the mod loader ignores a repeat
		// registration.
		listeners.addAll(found);
	}

	private static void invoke(Method m, Object receiver, Event event) {
		try {
			m.invoke(receiver, event);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void unregister(Object target) {
		listeners.removeIf(l -> l.owner == target);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		// A generic event type gets no filter here, so the listener receives every generic type;
		// the mod loader rejects generic types in addListener.
		listeners.add(new Listener(consumer, eventType, null, priority, receiveCancelled, e -> consumer.accept((T) e)));
	}

	@Override
	public boolean post(Event event) {
		List<Listener> targets = new ArrayList<>();
		for (Listener l : listeners)
			if (l.eventType.isInstance(event) && genericMatches(l.genericFilter, event))
				targets.add(l);
		targets.sort(Comparator.comparing(l -> l.priority));
		for (Listener l : targets)
			if (!event.isCanceled() || l.receiveCanceled)
				l.action.accept(event);
		return event.isCanceled();
	}

	private static boolean genericMatches(Type filter, Event event) {
		if (filter == null || !(event instanceof GenericEvent))
			return true;
		Type raw = filter instanceof ParameterizedType ? ((ParameterizedType) filter).getRawType() : filter;
		return raw == ((GenericEvent<?>) event).getGenericType();
	}
}
