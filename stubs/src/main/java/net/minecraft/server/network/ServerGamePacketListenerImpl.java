// Stand-in for Minecraft 1.20.1 (not the real one): a player's connection; one process, so packets arrive at once.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
	private final Minecraft client;

	public ServerGamePacketListenerImpl(Minecraft client) {
		this.client = client;
	}

	/** send */
	public void m_141995_(Packet<Minecraft> packet) {
		packet.m_5797_(client);
	}
}
