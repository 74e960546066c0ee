// Stand-in for the host (not Minecraft/Forge code).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

// register(object): its @SubscribeEvent instance methods; register(class): its static ones
public class IEventBus {
	private static class Listener {
		final Object owner;
		final Method method;
		final Type generic;

		Listener(Object owner, Method method) {
			this.owner = owner;
			this.method = method;
			Type param = method.getGenericParameterTypes()[0];
			Type argument = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
			this.generic = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean statics = target instanceof Class;
		for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
				method.setAccessible(true);
				listeners.add(new Listener(statics ? null : target, method));
			}
		}
	}

	public void unregister(Object target) {
		listeners.removeIf(l -> l.owner == target || l.method.getDeclaringClass() == target);
	}

	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			if (!listeners.contains(l) || !l.method.getParameterTypes()[0].isInstance(event))
				continue;
			if (l.generic != null && (!(event instanceof GenericEvent) || l.generic != ((GenericEvent<?>) event).getGenericType()))
				continue;
			try {
				l.method.invoke(l.owner, event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
			}
		}
		// Always false: this stub has no cancellation, whereas Forge's post returns true when a
		// cancelable event was canceled.
		return false;
	}
}
