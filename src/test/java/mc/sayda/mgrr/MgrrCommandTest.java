/*
 * Runs /mgrr subcommands on the server and checks the chat replies, the stored flags, and their
 * effect on an active empowerment. Paired words share one flag, and each run flips it whatever the
 * word says. Reset and stop are checked against a weapon empowered through the toggle key.
 */
package mc.sayda.mgrr;

import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.init.MgrrModKeyMappings;
import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MgrrCommandTest extends GameTest {
	private static final String HINT = "[chat] /mgrr <help> (Brings up the command guide)";

	/**
	 * Returns the newest message, so it throws an index error if no message has been sent yet.
	 */
	private String run(String command) throws Exception {
		server.runCommand(command);
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	void eachWordTogglesItsFlagBothWays() throws Exception {
		MgrrModVariables.PlayerVariables variables = variables(player);
		// The same variables object is read after each command, so the commands change it in
		// place. Each reply reports the flag's new state, not the meaning of the word used.
		assertEquals("[chat] Weapon themes are now Disabled!", run("mgrr theme"));
		assertTrue(variables.ThemeMuted);
		assertEquals("[chat] Weapon themes are now Enabled!", run("mgrr music"));
		assertFalse(variables.ThemeMuted);
		assertEquals("[chat] Voice lines are now Disabled!", run("mgrr lines"));
		assertTrue(variables.VoiceLinesMuted);
		assertEquals("[chat] Voice lines are now Enabled!", run("mgrr voice"));
		assertFalse(variables.VoiceLinesMuted);
		assertEquals("[chat] The timer is now Hidden!", run("mgrr hide"));
		assertTrue(variables.HideTimer);
		assertEquals("[chat] The timer is now Shown!", run("mgrr timer"));
		assertFalse(variables.HideTimer);
	}

	@Test
	void helpListsTheGuideAndAnythingElseGivesTheHint() throws Exception {
		server.runCommand("mgrr help");
		// The guide is seven lines. The last one describes help with "this" where the hint says
		// "the".
		assertEquals(7, player.messages.size());
		assertEquals("[chat] /mgrr <help> (Brings up this command guide)", player.messages.get(6));
		assertEquals(HINT, run("mgrr mode"));
		assertEquals(HINT, run("mgrr"));
		// The unknown word and the bare command add one hint each, so 7 + 2 = 9.
		assertEquals(9, player.messages.size());
	}

	@Test
	void resetClearsTheVariablesAndDeactivates() throws Exception {
		hold(MgrrModItems.MURASAMA.get(), Blocks.f_50016_);
		MgrrModKeyMappings.EMPOWERMENT_TOGGLE.press();
		tick(3);
		server.runCommand("mgrr theme");
		server.runCommand("mgrr voice");
		server.runCommand("mgrr timer");
		MgrrModVariables.PlayerVariables variables = variables(player);
		variables.TimerDuration = 100;
		variables.Empowered = true;

		server.runCommand("mgrr reset");
		tick(1);
		// The 0.0 literals box to Double, so this matches only if both durations are doubles. A
		// plain 0 would box to Integer and never be equal.
		assertEquals(List.of(false, false, false, false, 0.0, 0.0), List.of(variables.ThemeMuted, variables.Empowered, variables.VoiceLinesMuted, variables.HideTimer, variables.EmpoweredDuration, variables.TimerDuration));
		assertSame(MgrrModItems.MURASAMA.get(), mainHand(player));
		assertFalse(sounds().contains("mgrr:the_only_thing_i_know_for_real"));
	}

	@Test
	void stopDeactivatesTheLiveWeapon() throws Exception {
		hold(MgrrModItems.HF_BLADE.get(), Blocks.f_50016_);
		MgrrModKeyMappings.EMPOWERMENT_TOGGLE.press();
		tick(3);
		assertTrue(sounds().contains("mgrr:a_soul_cant_be_cut"));
		server.runCommand("mgrr stop");
		// The duration and the theme sound change at once, with no tick. The weapon goes back only
		// after one tick.
		assertEquals(0, variables(player).EmpoweredDuration);
		assertFalse(sounds().contains("mgrr:a_soul_cant_be_cut"));
		tick(1);
		assertSame(MgrrModItems.HF_BLADE.get(), mainHand(player));
	}
}
