// Stand-in for the host: Forge 1.16.5, as the mod calls it (plain working copy, not Forge).
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new IEventBus();
}
