/*
 * Counts the ability cooldown down and keeps the chestplate ability's effect running. Each player
 * tick, only in the END phase, it lowers TimerDuration by 1 while the value is above zero and
 * syncs it. With NANO_MACHINES_CHESTPLATE in the chest slot and AbilityActive set, it applies
 * MobEffects.f_19606_ at amplifier 9 with a 2-tick duration. The public execute(Entity) runs the
 * same logic with a null event.
 */
package mc.sayda.mgrr.procedures;

import javax.annotation.Nullable;

import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MGRRAbilityTickProcedure {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both the START and END phases, so this filter keeps the count to
        // one decrement per tick.
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player);
        }
    }

    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {
        if (entity == null)
            return;
        if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).TimerDuration > 0) {
            {
                // From a whole-number start such as 420, the timer steps down to exactly 0 after
                // 420 ticks, and the > 0 guard stops it there.
                double _setval = (entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).TimerDuration - 1;
                entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.TimerDuration = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MgrrModItems.NANO_MACHINES_CHESTPLATE.get()) {
            if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).AbilityActive) {
                // A fresh 2-tick effect is applied on every tick, so it ends within two ticks once
                // the chestplate comes off or AbilityActive is cleared.
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 9, false, false));
            }
        }
    }
}
