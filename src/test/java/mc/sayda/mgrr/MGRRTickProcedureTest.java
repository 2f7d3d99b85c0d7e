/*
 * Checks the per-tick empowerment handling: the action-bar countdown, the hide toggle, and
 * deactivation when the held items are replaced or the duration runs out. Each test empowers
 * through the toggle key first. It then changes the held items or the stored duration directly and
 * ticks to see the result.
 */
package mc.sayda.mgrr;

import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.init.MgrrModKeyMappings;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MGRRTickProcedureTest extends GameTest {
	private void empower(ItemLike weapon) {
		hold(weapon, Blocks.f_50016_);
		MgrrModKeyMappings.EMPOWERMENT_TOGGLE.press();
		tick(2);
	}

	@Test
	void countsDownOnTheActionBarUnlessHidden() throws Exception {
		empower(MgrrModItems.MURASAMA.get());
		// The two ticks give two countdown lines, 2899 then 2898, and they reach only the server
		// player object.
		assertEquals(List.of("[action bar] Empowerment duration: 2899 / 0 ticks", "[action bar] Empowerment duration: 2898 / 0 ticks"), player.messages);
		assertTrue(clientPlayer.messages.isEmpty());
		server.runCommand("mgrr timer");
		tick(1);
		assertEquals("[chat] The timer is now Hidden!", player.messages.get(player.messages.size() - 1));
		// With the timer hidden, that tick adds no countdown line after the chat reply, yet the
		// duration still drops from 2898 to 2897.
		assertEquals(2897, variables(player).EmpoweredDuration);
	}

	@Test
	void droppingTheLiveWeaponDeactivates() {
		empower(MgrrModItems.LETRANGER.get());
		assertTrue(sounds().contains("mgrr:a_stranger_i_remain"));
		hold(Blocks.f_50016_, Blocks.f_50016_);
		tick(1);
		assertEquals(0, variables(player).EmpoweredDuration);
		assertFalse(sounds().contains("mgrr:a_stranger_i_remain"));
	}

	@Test
	void expiryRevertsTheWeaponAndTakesTheChestplate() {
		empower(MgrrModItems.MURASAMA.get());
		// Starting from 2, one tick already shows the deactivation message while the live weapon
		// stays in hand. The weapon turns back only on the next tick.
		variables(player).EmpoweredDuration = 2;
		tick(1);
		assertEquals("[action bar] Empowerment Deactivated!", player.messages.get(player.messages.size() - 1));
		assertSame(MgrrModItems.MURASAMA_LIVE.get(), mainHand(player));
		tick(1);
		assertSame(MgrrModItems.MURASAMA.get(), mainHand(player));

		empower(MgrrModItems.NANO_CABLE.get());
		// Starting from 1, a single tick both empties the chest slot and returns the plain cable.
		variables(player).EmpoweredDuration = 1;
		tick(1);
		assertSame(Blocks.f_50016_.m_5456_(), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertSame(MgrrModItems.NANO_CABLE.get(), mainHand(player));
	}
}
