/*
 * Counts down two per-player capability counters each tick and keeps a buff going while
 * EmpoweredDuration is above zero. At zero or below, it swaps BLOODLUST_DUAL and the _LIVE weapons
 * back to their plain items and strips the NANO_MACHINES_CHESTPLATE. Forge calls onPlayerTick,
 * which forwards to the private execute. Each step reads the capability afresh, so later steps see
 * the counter already decremented in the same call. Writes go through ifPresent followed by
 * syncPlayerVariables, while reads fall back to a new PlayerVariables when the capability is
 * absent. Each call ends by sending the player status messages.
 */
package mc.sayda.mgrr.procedures;

import javax.annotation.Nullable;

import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MGRRTickProcedure {
	/**
	 * Both START and END phases fire every tick, so filtering to END runs the logic once per
	 * player tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards null as the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The counter drops only while above zero, so it stops at 0 instead of going negative; for
		// example, 3 becomes 2, then 1, then 0, and stays 0 on later ticks.
		if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration > 0) {
			{
				// The new value is computed before the lambda because the lambda can capture only
				// an effectively final local, and syncing right after the write sends each tick's
				// change out.
				double _setval = (entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration - 1;
				entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EmpoweredDuration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// VoiceLineTimer counts down the same way, but nothing else in this method reads it.
		if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).VoiceLineTimer > 0) {
			{
				double _setval = (entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).VoiceLineTimer - 1;
				entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VoiceLineTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This is read again after the decrement, so a counter that was 1 at the start of the tick
		// is now 0. The branch is then skipped and the reversion steps below run in the same call.
		if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration > 0) {
			// The m_36063_ check runs against six items: BLOODLUST_DUAL, NANO_CABLE and the four
			// _LIVE weapons. Any match keeps the empowered path; no match falls to the else
			// branch.
			if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(MgrrModItems.BLOODLUST_DUAL.get())) : false)
					|| (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(MgrrModItems.MURASAMA_LIVE.get())) : false)
					|| (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(MgrrModItems.HF_BLADE_LIVE.get())) : false)
					|| (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(MgrrModItems.NANO_CABLE.get())) : false)
					|| (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(MgrrModItems.DYSTOPIA_LIVE.get())) : false)
					|| (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(MgrrModItems.LETRANGER_LIVE.get())) : false)) {
				// The effect is granted only when the main-hand item matches the item of
				// Blocks.f_50016_, the chestplate is worn, and m_5776_ is false on the entity's
				// level. The pattern variable _entity bound inside the condition is what the next
				// lines use.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MgrrModItems.NANO_MACHINES_CHESTPLATE.get()
								&& entity instanceof LivingEntity _entity))
						&& !_entity.m_9236_().m_5776_()) {
					// This 2-tick effect at amplifier 9 with hidden particles is reapplied every
					// tick the conditions hold, so it lapses about 2 ticks after they stop.
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 2, 9, false, false));
				}
			} else {
				// The player is empowered but none of the six items was found, so control passes
				// to WeaponDeactivateProcedure with the same arguments.
				WeaponDeactivateProcedure.execute(world, x, y, z, entity);
			}
		}
		// BLOODLUST_DUAL reverts only when the main hand holds it and the off-hand item matches
		// that of Blocks.f_50016_; each hand then gets one BLOODLUST.
		if (((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration <= 0)
				&& entity instanceof Player _plrHasItem && _plrHasItem.m_150109_().m_36063_(new ItemStack(MgrrModItems.BLOODLUST_DUAL.get()))) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.BLOODLUST_DUAL.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(MgrrModItems.BLOODLUST.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(MgrrModItems.BLOODLUST.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
		// MURASAMA_LIVE, and likewise HF_BLADE_LIVE and LETRANGER_LIVE below, revert only from the
		// main hand; a copy in the off-hand is left as it is.
		if (((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration <= 0)
				&& entity instanceof Player _plrHasItem && _plrHasItem.m_150109_().m_36063_(new ItemStack(MgrrModItems.MURASAMA_LIVE.get()))
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.MURASAMA_LIVE.get()
						&& entity instanceof LivingEntity _entity)) {
			ItemStack _setstack = new ItemStack(MgrrModItems.MURASAMA.get()).m_41777_();
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		if (((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration <= 0)
				&& entity instanceof Player _plrHasItem && _plrHasItem.m_150109_().m_36063_(new ItemStack(MgrrModItems.LETRANGER_LIVE.get()))
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.LETRANGER_LIVE.get()
						&& entity instanceof LivingEntity _entity)) {
			ItemStack _setstack = new ItemStack(MgrrModItems.LETRANGER.get()).m_41777_();
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		if (((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration <= 0)
				&& entity instanceof Player _plrHasItem && _plrHasItem.m_150109_().m_36063_(new ItemStack(MgrrModItems.HF_BLADE_LIVE.get()))
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.HF_BLADE_LIVE.get()
						&& entity instanceof LivingEntity _entity)) {
			ItemStack _setstack = new ItemStack(MgrrModItems.HF_BLADE.get()).m_41777_();
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		// Each hand is checked separately for DYSTOPIA_LIVE, so holding two reverts both, each to
		// a single DYSTOPIA.
		if ((((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration <= 0)
				&& entity instanceof Player _plrHasItem && _plrHasItem.m_150109_().m_36063_(new ItemStack(MgrrModItems.DYSTOPIA_LIVE.get())))) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.DYSTOPIA_LIVE.get() && entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(MgrrModItems.DYSTOPIA.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.DYSTOPIA_LIVE.get() && entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(MgrrModItems.DYSTOPIA.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// Removing the chestplate also happens only at zero or below, and it ends two effects,
		// including the one granted above.
		if ((((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration <= 0)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MgrrModItems.NANO_MACHINES_CHESTPLATE.get())) {
			{
				Entity _entity = entity;
				if (_entity instanceof Player _player) {
					// For players, index 2 of f_35975_ is overwritten directly, while other living
					// entities go through m_8061_ with EquipmentSlot.CHEST.
					_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19600_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19606_);
		}
		// Unless HideTimer is set, the status text is sent whenever the main hand holds one of the
		// five weapons checked here or the chestplate is worn, empowered or not. Math.round turns
		// the doubles into whole numbers, so 199.0 and 200.0 show as "Empowerment duration: 199 /
		// 200 ticks".
		if (!(entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).HideTimer) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.BLOODLUST_DUAL.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.MURASAMA_LIVE.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.HF_BLADE_LIVE.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.DYSTOPIA_LIVE.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.LETRANGER_LIVE.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MgrrModItems.NANO_MACHINES_CHESTPLATE.get())) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Empowerment duration: " + Math.round((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration) + " / " + Math.round((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MgrrModVariables.PlayerVariables())).TimerDuration) + " ticks"), true);
			}
		}
		// Because the decrement already ran, this reads 1 one tick before the counter hits 0 and
		// reversion starts. The exact match needs whole steps: a start of 2.5 goes 1.5, 0.5, -0.5
		// and never sends this message.
		if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration == 1) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Empowerment \u00A7cDeactivated\u00A7f!"), true);
		}
	}
}
