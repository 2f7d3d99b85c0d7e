/*
 * Toggles the one-handed HF_BLADE. Only the stack from m_21205_ is checked, and only the main hand
 * is rewritten. On activation it stores EmpoweredDuration, calls StopMusicProcedure and plays a
 * gear click. It then queues a voice line picked at random and a theme, and swaps HF_BLADE for
 * HF_BLADE_LIVE. If the main hand already holds HF_BLADE_LIVE, it calls WeaponDeactivateProcedure.
 * Whatever the other hand holds is never read or changed.
 */
package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.MgrrMod;
import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HFBladeToggleProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity returns before any lookup.
        if (entity == null)
            return;
        // Only m_21205_ is tested. Whatever m_21206_ holds has no effect on either branch.
        if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.HF_BLADE.get()) {
            {
                // HF_BLADE stores 2780, the largest of the three toggle values in this package.
                double _setval = 2780;
                // If the capability is missing, nothing is written or synced. The sync follows the
                // write, so it carries 2780.
                entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.EmpoweredDuration = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // This runs before the theme is queued below.
            StopMusicProcedure.execute(entity);
            if (world.m_5776_() && world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:gear_click")), SoundSource.PLAYERS, 1, 1);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:gear_click")), SoundSource.PLAYERS, 1, 1, false);
                }
            }
            // The sounds wait on MgrrMod.queueServerWork with a delay argument of 2, after the
            // main-hand swap below has already run. The lambda keeps the world and the x, y, z
            // passed in.
            MgrrMod.queueServerWork(2, () -> {
                if (!(entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).VoiceLinesMuted) {
                    // Math.random() returns a value in [0, 1), so values below 0.1 pick
                    // your_memes_end_here and the rest pick raiden_rip. That is about one call in
                    // ten for the first line and nine in ten for the second. The draw happens only
                    // when voice lines are not muted.
                    if (Math.random() < 0.1) {
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:your_memes_end_here")), SoundSource.PLAYERS, 1, 1);
                            } else {
                                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:your_memes_end_here")), SoundSource.PLAYERS, 1, 1, false);
                            }
                        }
                    } else {
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:raiden_rip")), SoundSource.PLAYERS, 1, 1);
                            } else {
                                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:raiden_rip")), SoundSource.PLAYERS, 1, 1, false);
                            }
                        }
                    }
                }
                // Unlike the voice line, the theme also requires world.m_5776_() to be true when
                // the task runs, as well as ThemeMuted being false.
                if (!(entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).ThemeMuted && world.m_5776_()) {
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:a_soul_cant_be_cut")), SoundSource.AMBIENT, (float) 0.4, 1);
                        } else {
                            _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:a_soul_cant_be_cut")), SoundSource.AMBIENT, (float) 0.4, 1, false);
                        }
                    }
                }
            });
            if (entity instanceof LivingEntity _entity) {
                // Only the main hand is replaced, with one HF_BLADE_LIVE stack. The next call then
                // matches the else-if below.
                ItemStack _setstack = new ItemStack(MgrrModItems.HF_BLADE_LIVE.get()).m_41777_();
                _setstack.m_41764_(1);
                _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                if (_entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            }
        } else if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.HF_BLADE_LIVE.get()) {
            // This is reached when m_21205_ gives HF_BLADE_LIVE, the item that activation puts in
            // the main hand.
            WeaponDeactivateProcedure.execute(world, x, y, z, entity);
        }
    }
}
