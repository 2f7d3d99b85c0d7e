/*
 * Handles the /mgrr subcommand held in the "command" string argument, toggling or clearing
 * per-player flags kept in the MgrrModVariables player capability and replying in chat. The nested
 * negated checks send each word to one branch: theme or music flips ThemeMuted, voice or lines
 * flips VoiceLinesMuted, timer or hide flips HideTimer, reset clears every listed field and then
 * calls WeaponDeactivateProcedure, stop only calls it, help prints the guide, and any other word
 * prints a pointer to help. Every write goes through ifPresent followed by syncPlayerVariables on
 * the same entity.
 */
package mc.sayda.mgrr.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MgrrCommandProcedure {
	/**
	 * Returns at once for a null entity; world and the coordinates are only passed on to
	 * WeaponDeactivateProcedure. The argument is re-read with StringArgumentType.getString for
	 * each comparison, so "command" must match the name of the argument registered for this
	 * command, or Brigadier throws when it is looked up.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Each level tests that the word is neither of a pair, so the matching pair lands in that
		// level's else branch. For example "lines" fails the second test and reaches the
		// VoiceLinesMuted toggle, while "reset" passes all three tests and reaches the chain
		// below.
		if (!StringArgumentType.getString(arguments, "command").equals("theme") && !StringArgumentType.getString(arguments, "command").equals("music")) {
			if (!StringArgumentType.getString(arguments, "command").equals("voice") && !StringArgumentType.getString(arguments, "command").equals("lines")) {
				if (!StringArgumentType.getString(arguments, "command").equals("timer") && !StringArgumentType.getString(arguments, "command").equals("hide")) {
					// Reset sets ThemeMuted, Empowered, VoiceLinesMuted and HideTimer to false and
					// EmpoweredDuration and TimerDuration to 0, using one ifPresent block each, so
					// the capability is synced six times and the player gets no chat reply.
					if (StringArgumentType.getString(arguments, "command").equals("reset")) {
						{
							boolean _setval = (false);
							entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ThemeMuted = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = (false);
							entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Empowered = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = (false);
							entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.VoiceLinesMuted = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = (false);
							entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.HideTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.EmpoweredDuration = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.TimerDuration = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Deactivation comes last, after the capability values are already
						// cleared; stop, below, calls it without touching any field.
						WeaponDeactivateProcedure.execute(world, x, y, z, entity);
					} else if (StringArgumentType.getString(arguments, "command").equals("stop")) {
						WeaponDeactivateProcedure.execute(world, x, y, z, entity);
					} else if (StringArgumentType.getString(arguments, "command").equals("help")) {
						// Every help line repeats the Player and !m_9236_().m_5776_() check, so an
						// entity that is not a Player gets no guide at all.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("/mgrr <theme | music> (Toggles weapon themes)"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("/mgrr <voice | lines> (Toggles weapon voice lines)"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("/mgrr <timer | hide> (Toggles empowered duration timer)"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("/mgrr <mode | agressive> (Toggles Agressive mode)"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("/mgrr <reset> (Resets all mod variables & stops)"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("/mgrr <stop> (Stops any empowered weapon of the user)"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("/mgrr <help> (Brings up this command guide)"), false);
					} else {
						// Any unmatched word gets only the pointer to /mgrr help, including case
						// variants such as "Help", since equals is case-sensitive.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("/mgrr <help> (Brings up the command guide)"), false);
					}
				} else {
					// The current flag is read through orElse with a fresh PlayerVariables, so an
					// entity without the capability still picks a branch and gets the reply, while
					// ifPresent then stores nothing. A true HideTimer is set to false with a Shown
					// reply; otherwise it is set to true with a Hidden reply.
					if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).HideTimer) {
						{
							boolean _setval = (false);
							entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.HideTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7fThe timer is now \u00A7aShown\u00A7f!"), false);
					} else {
						{
							boolean _setval = (true);
							entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.HideTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7fThe timer is now \u00A7cHidden\u00A7f!"), false);
					}
				}
			} else {
				// Same read-then-flip pattern for VoiceLinesMuted: a muted state becomes false
				// with an Enabled reply, otherwise it becomes true with a Disabled reply.
				if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).VoiceLinesMuted) {
					{
						boolean _setval = (false);
						entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.VoiceLinesMuted = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7fVoice lines are now \u00A7aEnabled\u00A7f!"), false);
				} else {
					{
						boolean _setval = (true);
						entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.VoiceLinesMuted = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7fVoice lines are now \u00A7cDisabled\u00A7f!"), false);
				}
			}
		} else {
			// Reached for theme or music; ThemeMuted flips the same way, reporting Enabled when it
			// was muted and Disabled when it was not.
			if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).ThemeMuted) {
				{
					boolean _setval = (false);
					entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ThemeMuted = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7fWeapon themes are now \u00A7aEnabled\u00A7f!"), false);
			} else {
				{
					boolean _setval = (true);
					entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ThemeMuted = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7fWeapon themes are now \u00A7cDisabled\u00A7f!"), false);
			}
		}
	}
}
