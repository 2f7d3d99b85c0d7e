/*
 * Gives the player a FROZEN effect lasting 2 ticks and pushes it downward before each tick. Motion
 * reads zero after ticks one and two, and the push survives the third tick, once the effect has
 * ended.
 */
package mc.sayda.mgrr;

import mc.sayda.mgrr.init.MgrrModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class FrozenMobEffectTest extends GameTest {
	@Test
	void holdsTheEntityStillUntilItEnds() {
		player.m_7292_(new MobEffectInstance(MgrrModMobEffects.FROZEN.get(), 2, 0, false, true));
		for (int tick = 0; tick < 3; tick++) {
			player.m_20256_(new Vec3(0, -2, 0));
			tick(1);
			assertEquals(tick < 2 ? "(0.0, 0.0, 0.0)" : "(0.0, -2.0, 0.0)", player.m_20184_().toString());
		}
	}
}
