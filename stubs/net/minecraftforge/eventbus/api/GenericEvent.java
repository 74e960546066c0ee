// Stand-in for the host (not Minecraft/Forge code).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

// reaches only the handlers whose parameter names this type, as in RegistryEvent.Register<Item>
public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Type getGenericType() {
		return type;
	}
}
