// Stand-in for the host: Minecraft 1.16.5 client, as the mod calls it (plain working copy, not Minecraft).
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
