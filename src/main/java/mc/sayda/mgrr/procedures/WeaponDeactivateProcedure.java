/*
 * Ends an entity's empowered state. It sets the EmpoweredDuration player variable to 0 and syncs
 * it, stops music through StopMusicProcedure, and may play mgrr:gear_click at the given position.
 */
package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class WeaponDeactivateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before anything changes, so no sound plays either.
		if (entity == null)
			return;
		{
			// If the entity lacks the player-variables capability, nothing is stored or synced,
			// but the music still stops and the sound may still play.
			double _setval = 0;
			entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EmpoweredDuration = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		StopMusicProcedure.execute(entity);
		// The sound is attempted only when world.m_5776_() is true and world is a Level. It plays
		// in the PLAYERS source with volume 1 and pitch 1.
		if (world.m_5776_() && world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:gear_click")), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:gear_click")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
	}
}
