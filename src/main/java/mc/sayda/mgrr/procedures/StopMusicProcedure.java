/*
 * For a ServerPlayer, sends a ClientboundStopSoundPacket with a null sound name, which stops every
 * sound in the AMBIENT source; null and other entities do nothing.
 */
package mc.sayda.mgrr.procedures;

import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;

public class StopMusicProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player)
			_player.f_8906_.m_141995_(new ClientboundStopSoundPacket(null, SoundSource.AMBIENT));
	}
}
