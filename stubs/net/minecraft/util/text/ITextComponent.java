// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150261_e();
}
