// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

// binding loads the PNG from assets/<namespace>/<path> on the classpath
public class TextureManager {
	public void func_110577_a(ResourceLocation texture) {
		String path = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
		if (TextureManager.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture " + path);
		System.out.println("[draw] bind " + texture);
	}
}
