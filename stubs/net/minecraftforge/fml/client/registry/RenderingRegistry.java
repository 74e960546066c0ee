// Stand-in for the host (not Minecraft/Forge code).
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> FACTORIES = new HashMap<>();

	public interface IRenderFactory<T extends Entity> {
		EntityRenderer<? super T> createRenderFor(EntityRendererManager manager);
	}

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) {
		FACTORIES.put(type, factory);
	}

	/**
	 * Forge applies these factories itself; here callers fetch one, and an unregistered type gives
	 * null.
	 */
	@SuppressWarnings("unchecked")
	public static IRenderFactory<Entity> getFactory(EntityType<?> type) {
		return (IRenderFactory<Entity>) FACTORIES.get(type);
	}
}
