/*
 * Fires one armour ability, but only when TimerDuration has run down to 0 or less and
 * EmpoweredDuration is at least 1. The chest check comes first: with NANO_MACHINES_CHESTPLATE on
 * and m_20096_ false, it sets the motion to (0, -2, 0), marks AbilityActive and puts 420 in the
 * cooldown. Otherwise, a MONSOON_LIVE_HELMET in the head slot spawns a
 * MagneticForceProjectileEntity and puts 240 in the cooldown. MGRRAbilityTickProcedure lowers
 * TimerDuration by one each player tick, so the cooldown lasts 420 or 240 ticks.
 */
package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.entity.MagneticForceProjectileEntity;
import mc.sayda.mgrr.init.MgrrModEntities;
import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class MGRRAbilityPressedProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Each getCapability call falls back to a fresh PlayerVariables when no capability is
        // present, so the defaults of that object decide the gate.
        if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).TimerDuration <= 0 && (entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration >= 1) {
            // Wearing the chestplate while m_20096_ is true does not block the helmet ability,
            // because control falls through to the else-if.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MgrrModItems.NANO_MACHINES_CHESTPLATE.get() && !entity.m_20096_()) {
                entity.m_20256_(new Vec3(0, -2, 0));
                {
                    boolean _setval = true;
                    // MGRRAbilityTickProcedure reads AbilityActive each tick to reapply its effect
                    // while the chestplate stays on.
                    entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.AbilityActive = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                {
                    double _setval = 420;
                    entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.TimerDuration = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == MgrrModItems.MONSOON_LIVE_HELMET.get()) {
                Entity shooter = entity;
                Level projectileLevel = shooter.m_9236_();
                // The projectile is built and spawned only when m_5776_ is false, but the 240
                // cooldown below is set in both cases.
                if (!projectileLevel.m_5776_()) {
                    // The anonymous helper creates the projectile with damage 0 and knockback 0,
                    // sets its owner to the shooter and calls m_20225_(true).
                    Projectile _entityToSpawn = new Object() {
                        public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                            AbstractArrow entityToSpawn = new MagneticForceProjectileEntity(MgrrModEntities.MAGNETIC_FORCE_PROJECTILE.get(), level);
                            entityToSpawn.m_5602_(shooter);
                            entityToSpawn.m_36781_(damage);
                            entityToSpawn.m_36735_(knockback);
                            entityToSpawn.m_20225_(true);
                            return entityToSpawn;
                        }
                    }.getArrow(projectileLevel, entity, 0, 0);
                    // The spawn point is the shooter's m_20185_ and m_20189_, with a height of
                    // m_20188_ minus 0.1.
                    _entityToSpawn.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
                    // The projectile is aimed along the three components of the shooter's m_20154_
                    // vector, with 2 and 0 as the last two arguments.
                    _entityToSpawn.m_6686_(shooter.m_20154_().f_82479_, shooter.m_20154_().f_82480_, shooter.m_20154_().f_82481_, 2, 0);
                    projectileLevel.m_7967_(_entityToSpawn);
                }
                {
                    double _setval = 240;
                    entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.TimerDuration = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
        }
    }
}
