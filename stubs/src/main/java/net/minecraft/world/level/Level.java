// Stand-in for Minecraft 1.20.1 (not the real one): a level of one side, with its players and other entities.
// No blocks, no physics.
package net.minecraft.world.level;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import java.util.ArrayList;
import java.util.List;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	public final List<Player> players = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	/** playSound: on the server, the sound plays for the clients of the level's players, but the one excluded. */
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (clientSide)
			return;
		for (Player player : players) {
			if (player != except && player instanceof ServerPlayer serverPlayer && serverPlayer.f_8906_ != null)
				serverPlayer.f_8906_.m_141995_(client -> client.playSound(sound, source));
		}
	}

	/** playLocalSound: plays on this client; on the server it does nothing. */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (clientSide)
			Minecraft.m_91087_().playSound(sound, source);
	}

	/** addFreshEntity */
	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}
}
