/*
 * Drives the ability key through a simulated server and client and checks what one press does in
 * two setups: the nano cable, and Murasama with the Monsoon live helmet. A press only queues a key
 * click, so each helper ticks afterwards and the tests read the result after that tick. Checks
 * cover the player's velocity, effects and synced variables, and the entities in each level.
 */
package mc.sayda.mgrr;

import mc.sayda.mgrr.entity.MagneticForceProjectileEntity;
import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.init.MgrrModKeyMappings;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MGRRAbilityTest extends GameTest {
	/**
	 * Queues one toggle click and then runs two ticks, because the click only counts once a tick
	 * consumes it.
	 */
	private void empower(ItemLike weapon) {
		hold(weapon, Blocks.f_50016_);
		MgrrModKeyMappings.EMPOWERMENT_TOGGLE.press();
		tick(2);
	}

	private void pressR() {
		MgrrModKeyMappings.MGRR_ABILITY.press();
		tick(1);
	}

	private void inTheAir() {
		// Both player objects are set, so the check sees the player in the air on whichever side
		// it runs.
		player.onGround = false;
		clientPlayer.onGround = false;
	}

	@Test
	void nanoMachinesSlamDownInTheAirThenCoolDown() {
		empower(MgrrModItems.NANO_CABLE.get());
		inTheAir();
		pressR();
		// One press in the air sets the motion to exactly 2 downward and starts the timer, which
		// reads 419 after the single tick in pressR.
		assertEquals("(0.0, -2.0, 0.0)", player.m_20184_().toString());
		assertTrue(variables(player).AbilityActive);
		assertEquals(419, variables(player).TimerDuration);
		assertTrue(player.m_21220_().stream().anyMatch(effect -> effect.getAmplifier() == 9));

		player.m_20256_(new Vec3(0, 0, 0));
		// A second press while the timer runs does nothing: the zeroed motion stays zero, and the
		// timer drops by one, from 419 to 418, instead of restarting.
		pressR();
		assertEquals("(0.0, 0.0, 0.0)", player.m_20184_().toString());
		assertEquals(418, variables(player).TimerDuration);
	}

	@Test
	void nothingHappensWhenNotEmpoweredOrOnTheGround() {
		for (Player each : List.of(player, clientPlayer))
			each.m_8061_(EquipmentSlot.CHEST, new ItemStack(MgrrModItems.NANO_MACHINES_CHESTPLATE.get()));
		inTheAir();
		pressR();
		assertFalse(variables(player).AbilityActive);

		empower(MgrrModItems.NANO_CABLE.get());
		player.onGround = true;
		clientPlayer.onGround = true;
		pressR();
		assertFalse(variables(player).AbilityActive);
		assertEquals(0, variables(player).TimerDuration);
	}

	@Test
	void monsoonHelmetFiresMagneticForceAlongTheLook() {
		empower(MgrrModItems.MURASAMA.get());
		for (Player each : List.of(player, clientPlayer))
			each.m_8061_(EquipmentSlot.HEAD, new ItemStack(MgrrModItems.MONSOON_LIVE_HELMET.get()));
		player.m_6034_(10, 64, -5);
		player.look = new Vec3(0, 0.6, 0.8);
		pressR();
		// Index 0 is the projectile only if the server level holds no other entity before the
		// press.
		MagneticForceProjectileEntity projectile = assertInstanceOf(MagneticForceProjectileEntity.class, server.level.entities.get(0));
		assertEquals(10, projectile.m_20185_());
		assertEquals(64 + 1.62 - 0.1, projectile.m_20186_(), 1e-6, "at eye height");
		assertEquals(-5, projectile.m_20189_());
		// The velocity is the look vector doubled, so 0.6 and 0.8 become 1.2 and 1.6.
		assertEquals(1.2, projectile.m_20184_().f_82480_, 1e-9);
		assertEquals(1.6, projectile.m_20184_().f_82481_, 1e-9);
		assertEquals(239, variables(player).TimerDuration);
		assertTrue(clientPlayer.m_9236_().entities.isEmpty(), "only the server spawns it");
	}
}
