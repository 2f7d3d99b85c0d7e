// Stand-in for Minecraft 1.20.1 (not the real one): a vanilla packet the server hands to a client.
package net.minecraft.network.protocol;

@FunctionalInterface
public interface Packet<T> {
	void m_5797_(T handler);
}
