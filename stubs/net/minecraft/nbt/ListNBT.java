// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Minecraft's list holds one tag type only; this one takes any.
 */
public class ListNBT extends ArrayList<INBT> implements INBT {
}
