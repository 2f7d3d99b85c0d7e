/*
 * A neutral mob effect that hands all of its per-entity work to FrozenEffectProcedure.
 */
package mc.sayda.mgrr.potion;

import mc.sayda.mgrr.procedures.FrozenEffectProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FrozenMobEffect extends MobEffect {
    public FrozenMobEffect() {
        // -8978251 is the colour argument that MobEffect's constructor takes.
        super(MobEffectCategory.NEUTRAL, -8978251);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // The amplifier is not passed on, so every level of the effect runs the same procedure.
        FrozenEffectProcedure.execute(entity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // This returns true whatever the duration and amplifier are.
        return true;
    }
}
