// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	// the renderer that the registered factory makes for the entity's type, or null
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
		return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.func_200600_R(), type -> {
			RenderingRegistry.IRenderFactory<Entity> factory = RenderingRegistry.getFactory(type);
			return factory == null ? null : factory.createRenderFor(this);
		});
	}
}
