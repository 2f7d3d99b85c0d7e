/*
 * Checks that the player variables kept on the server reach the client's separate copy. It also
 * checks that they survive a respawn clone and a save-and-load round trip.
 */
package mc.sayda.mgrr;

import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.init.MgrrModKeyMappings;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MgrrModVariablesTest extends GameTest {
	@Test
	void eachChangeOnTheServerReachesThePlayersClient() throws Exception {
		// Server and client hold separate objects, so a client value can only arrive by sync. The
		// command's change shows there with no tick.
		assertNotSame(variables(player), variables(clientPlayer));
		server.runCommand("mgrr theme");
		assertTrue(variables(clientPlayer).ThemeMuted);

		hold(MgrrModItems.LETRANGER.get(), Blocks.f_50016_);
		MgrrModKeyMappings.EMPOWERMENT_TOGGLE.press();
		tick(2);
		// The client copy is zeroed and then a command that only flips the timer flag is run.
		// Afterwards the duration matches the server again, so the sync sends every value.
		variables(clientPlayer).EmpoweredDuration = 0;
		server.runCommand("mgrr hide");
		assertEquals(variables(player).EmpoweredDuration, variables(clientPlayer).EmpoweredDuration);
		assertTrue(variables(clientPlayer).HideTimer);
	}

	@Test
	void theVariablesOutliveADeathAndASave() throws Exception {
		server.runCommand("mgrr voice");
		variables(player).EmpoweredDuration = 5;
		ServerPlayer respawned = new ServerPlayer(server.level);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
		assertTrue(variables(respawned).VoiceLinesMuted);

		ServerPlayer loaded = new ServerPlayer(server.level);
		// loaded reads what respawned saved, so the 5 shows that the clone copied the duration as
		// well as the flag.
		loaded.deserializeCaps(respawned.serializeCaps());
		assertTrue(variables(loaded).VoiceLinesMuted);
		assertEquals(5, variables(loaded).EmpoweredDuration);
	}
}
