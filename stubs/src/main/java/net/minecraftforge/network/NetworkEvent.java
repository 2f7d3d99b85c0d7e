// Stand-in for Forge's network (not the real one): what a message handler gets.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		/** The player who sent the message to the server; null on the client. */
		public ServerPlayer getSender() {
			return sender;
		}

		/** The stand-in has one game thread, so the work runs at once. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		/** Every message here is handled at once, so there is nothing to mark. */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
