/*
 * Checks the effects that the nano cable's empowerment applies each tick, depending on sneaking,
 * ground contact and sprinting. Every test starts empowered by the same setup.
 */
package mc.sayda.mgrr;

import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.init.MgrrModKeyMappings;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NanoMachinesEffectsTest extends GameTest {
	@BeforeEach
	void wearTheChestplate() {
		hold(MgrrModItems.NANO_CABLE.get(), Blocks.f_50016_);
		MgrrModKeyMappings.EMPOWERMENT_TOGGLE.press();
		tick(2);
	}

	private int amplifier(MobEffect effect) {
		// Returns -1 when the effect is absent, which lets tests assert that it was removed.
		return player.m_21220_().stream().filter(instance -> instance.getEffect() == effect).mapToInt(MobEffectInstance::getAmplifier).findFirst().orElse(-1);
	}

	@Test
	void givesSpeedAndFireResistanceAndPutsTheFireOut() {
		player.onFire = true;
		tick(1);
		assertEquals(1, amplifier(MobEffects.f_19596_));
		assertEquals(0, amplifier(MobEffects.f_19607_));
		assertFalse(player.onFire);
	}

	@Test
	void sneakingRegeneratesAndFeeds() {
		player.m_36324_().m_38705_(15);
		player.shiftKeyDown = true;
		tick(1);
		assertEquals(2, amplifier(MobEffects.f_19605_));
		// Food goes from 15 to 16 on the tick regeneration is given. The next tick adds nothing
		// while regeneration stays on.
		assertEquals(16, player.m_36324_().m_38702_());
		tick(1);
		assertEquals(16, player.m_36324_().m_38702_(), "only while regeneration is off");

		// With food full and regeneration removed, the tick raises the value read by m_38722_ to
		// 6.0.
		player.m_36324_().m_38705_(20);
		player.m_21195_(MobEffects.f_19605_);
		tick(1);
		assertEquals(6.0f, player.m_36324_().m_38722_());
		player.shiftKeyDown = false;
		tick(1);
		assertEquals(-1, amplifier(MobEffects.f_19605_));
	}

	@Test
	void resistanceFollowsTheStance() {
		player.m_21195_(MobEffects.f_19606_);
		player.shiftKeyDown = true;
		tick(1);
		assertEquals(3, amplifier(MobEffects.f_19606_));
		// Each row is ground, sprinting, expected level: standing on the ground gives 2, in the
		// air gives 1, and sprinting on the ground gives 1. The effect is removed before each row,
		// so each row sees a newly applied level.
		for (int[] stance : new int[][] {{1, 0, 2}, {0, 0, 1}, {1, 1, 1}}) {
			player.m_21195_(MobEffects.f_19606_);
			player.onGround = stance[0] == 1;
			player.sprinting = stance[1] == 1;
			player.shiftKeyDown = false;
			tick(1);
			assertEquals(stance[2], amplifier(MobEffects.f_19606_));
		}
		assertTrue(variables(player).EmpoweredDuration > 0);
	}
}
