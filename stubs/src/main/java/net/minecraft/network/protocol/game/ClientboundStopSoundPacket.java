// Stand-in for Minecraft 1.20.1 (not the real one): stops the client's sounds of that name and source (null: any).
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public class ClientboundStopSoundPacket implements Packet<Minecraft> {
	private final ResourceLocation name;
	private final SoundSource source;

	public ClientboundStopSoundPacket(ResourceLocation name, SoundSource source) {
		this.name = name;
		this.source = source;
	}

	@Override
	public void m_5797_(Minecraft client) {
		client.stopSounds(name, source);
	}
}
