// Stand-in for the host (not Minecraft/Forge code).
package net.minecraftforge.fml.network;

public class NetworkEvent {
	public static class Context {
		/**
		 * Runs the work at once on the caller's thread; Forge queues it for the main thread.
		 */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		public void setPacketHandled(boolean handled) {
		}
	}
}
