// Stand-in for the host (not Minecraft/Forge code).
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
