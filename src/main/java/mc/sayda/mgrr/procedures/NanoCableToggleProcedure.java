/*
 * Toggles the nano cable's empowered state, using the chest slot as the marker. With NANO_CABLE
 * from m_21205_ and the Blocks.f_50016_ item in the chest slot, it sets EmpoweredDuration to 3460
 * without checking the old value, stops music, queues a voice line and a theme, equips
 * NANO_MACHINES_CHESTPLATE and calls m_41663_ twice on it. With NANO_CABLE held and that
 * chestplate already worn, it calls WeaponDeactivateProcedure; any other combination does nothing.
 */
package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.MgrrMod;
import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class NanoCableToggleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.NANO_CABLE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
			{
				double _setval = 3460;
				entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EmpoweredDuration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			StopMusicProcedure.execute(entity);
			// The voice line and theme checks are separate and run inside the lambda, so each
			// reads its own flag when the work runs. Muting voice lines alone still lets the theme
			// play.
			MgrrMod.queueServerWork(2, () -> {
				if (!(entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).VoiceLinesMuted) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:armstrong_nanomachines")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:armstrong_nanomachines")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
				if (!(entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).ThemeMuted) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:it_has_to_be_this_way")), SoundSource.AMBIENT, (float) 0.4,
									1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:it_has_to_be_this_way")), SoundSource.AMBIENT, (float) 0.4, 1, false);
						}
					}
				}
			});
			{
				// The guard has already required the chest slot to hold the Blocks.f_50016_ item,
				// so only that stack is overwritten. Players get the stack written into the
				// f_35975_ list and m_6596_ called; other living entities go through m_8061_. The
				// two m_41663_ calls after this block read the chest slot again, so they act on
				// the newly placed chestplate.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// armor index 2 is the chest slot
					_player.m_150109_().f_35975_.set(2, new ItemStack(MgrrModItems.NANO_MACHINES_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(MgrrModItems.NANO_MACHINES_CHESTPLATE.get()));
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.NANO_CABLE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MgrrModItems.NANO_MACHINES_CHESTPLATE.get()) {
			// Reached only with NANO_CABLE held and NANO_MACHINES_CHESTPLATE worn. For example,
			// holding the cable while wearing some other chest item matches neither branch, so
			// nothing changes.
			WeaponDeactivateProcedure.execute(world, x, y, z, entity);
		}
	}
}
