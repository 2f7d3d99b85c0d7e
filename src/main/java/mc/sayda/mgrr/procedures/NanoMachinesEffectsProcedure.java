/*
 * Applies mob effects and stat changes to an entity on each call. Every effect lasts 2 ticks
 * except one of 20, so they lapse almost at once unless execute is called again. The effect calls
 * are guarded by !m_9236_().m_5776_(), while the m_6060_ step, the f_19605_ removal and the
 * m_36324_ updates are not.
 */
package mc.sayda.mgrr.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class NanoMachinesEffectsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 2, 0, false, false));
		if (entity.m_6060_())
			entity.m_20095_();
		// This branch runs only while f_19605_ is absent. On the server the effect it adds keeps
		// the +1 below from repeating until that effect ends, and when m_6144_ turns false the
		// effect is removed, so the next entry fires again.
		if (entity.m_6144_() && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19605_) : false))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, 2, false, false));
			// A _plrFood value of 20 or more raises the _plrSat value by one instead. For example,
			// 19 becomes 20, and the next qualifying call moves on to the _plrSat step.
			if ((entity instanceof Player _plrFood ? _plrFood.m_36324_().m_38702_() : 0) >= 20) {
				{
					if (entity instanceof Player _player) {
						_player.m_36324_().m_38717_((entity instanceof Player _plrSat ? _plrSat.m_36324_().m_38722_() : 0) + 1);
					}
				}
			} else {
				{
					if (entity instanceof Player _player) {
						_player.m_36324_().m_38705_((entity instanceof Player _plrFood ? _plrFood.m_36324_().m_38702_() : 0) + 1);
					}
				}
			}
		} else {
			if (!entity.m_6144_() && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19605_) : false))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19605_);
			}
		}
		// Exactly one f_19606_ amplifier is chosen: 3 when m_20096_ and m_6144_ are true and
		// m_20142_ is false, 2 when only m_6144_ is false, and otherwise 1, for instance whenever
		// m_20142_ is true.
		if (entity.m_20096_() && entity.m_6144_() && !entity.m_20142_()) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 3, false, false));
		} else if (entity.m_20096_() && !entity.m_20142_()) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 2, false, false));
		} else {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 1, false, false));
		}
	}
}
