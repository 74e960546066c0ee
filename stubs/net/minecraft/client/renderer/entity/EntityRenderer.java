// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererManager renderManager) {
	}

	public abstract void func_225623_a_(T entity, float partialTicks);
}
