/*
 * Drives the empowerment key through the test game and checks what a press changes. The items in
 * both hands swap to their live forms and back, EmpoweredDuration counts down from a start value
 * set per weapon, and theme, voice and gear-click sounds play or stay silent. Each Weapon pairs
 * held items with their live forms, the start count and the sound names.
 */
package mc.sayda.mgrr;

import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.init.MgrrModKeyMappings;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EmpowermentToggleTest extends GameTest {
	private record Weapon(ItemLike main, ItemLike off, ItemLike liveMain, ItemLike liveOff, double duration, String voice, String theme) {
	}

	private void pressG() {
		MgrrModKeyMappings.EMPOWERMENT_TOGGLE.press();
	}

	@Test
	void eachWeaponTurnsLiveAndBack() {
		Item air = Blocks.f_50016_.m_5456_();
		List<Weapon> weapons = List.of(
				new Weapon(MgrrModItems.MURASAMA.get(), air, MgrrModItems.MURASAMA_LIVE.get(), air, 2900, null, "the_only_thing_i_know_for_real"),
				new Weapon(MgrrModItems.HF_BLADE.get(), air, MgrrModItems.HF_BLADE_LIVE.get(), air, 2780, "raiden_rip|your_memes_end_here", "a_soul_cant_be_cut"),
				new Weapon(MgrrModItems.BLOODLUST.get(), MgrrModItems.BLOODLUST.get(), MgrrModItems.BLOODLUST_DUAL.get(), air, 2660, "sundowner_split", "red_sun"),
				new Weapon(MgrrModItems.DYSTOPIA.get(), MgrrModItems.DYSTOPIA.get(), MgrrModItems.DYSTOPIA_LIVE.get(), MgrrModItems.DYSTOPIA_LIVE.get(), 2600, "monsoon_you_lost", "the_stains_of_time"),
				new Weapon(MgrrModItems.LETRANGER.get(), air, MgrrModItems.LETRANGER_LIVE.get(), air, 2900, "mistral_try_hit", "a_stranger_i_remain"),
				new Weapon(MgrrModItems.NANO_CABLE.get(), air, MgrrModItems.NANO_CABLE.get(), air, 3460, "armstrong_nanomachines", "it_has_to_be_this_way"));
		for (Weapon weapon : weapons) {
			hold(weapon.main, weapon.off);
			pressG();
			tick(1);
			// One tick after the press the count has already dropped one step, e.g. 2900 becomes
			// 2899.
			assertEquals(weapon.duration - 1, variables(player).EmpoweredDuration);
			assertSame(weapon.liveMain.m_5456_(), mainHand(player));
			assertSame(weapon.liveOff.m_5456_(), player.m_21206_().m_41720_());
			// The theme starts one tick after the swap: it is absent after the first tick and
			// present after the second.
			assertFalse(sounds().contains("mgrr:" + weapon.theme));
			tick(1);
			assertTrue(sounds().contains("mgrr:" + weapon.theme));
			// voice holds a regex alternation such as "raiden_rip|your_memes_end_here", grouped so
			// that any one line matches; a null voice skips the check.
			assertTrue(weapon.voice == null || sounds().stream().anyMatch(sound -> sound.matches("mgrr:(" + weapon.voice + ")")));

			pressG();
			// A second press ends empowerment: two ticks later the count is 0, the theme has
			// stopped and the original items are back.
			tick(2);
			assertEquals(0, variables(player).EmpoweredDuration);
			assertFalse(sounds().contains("mgrr:" + weapon.theme));
			assertSame(weapon.main.m_5456_(), mainHand(player));
			assertSame(weapon.off.m_5456_(), player.m_21206_().m_41720_());
		}
	}

	@Test
	void theGearClicksOnTheClientAtOnce() {
		hold(MgrrModItems.MURASAMA.get(), Blocks.f_50016_);
		pressG();
		// Before any server tick only the click is heard, so it plays from the key press itself.
		assertEquals(List.of("mgrr:gear_click"), sounds());
		tick(2);
	}

	@Test
	void nanoCableDressesTheEmptyChestOnly() throws Exception {
		hold(MgrrModItems.NANO_CABLE.get(), Blocks.f_50016_);
		pressG();
		tick(2);
		ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
		assertSame(MgrrModItems.NANO_MACHINES_CHESTPLATE.get(), chest.m_41720_());
		// The chestplate carries both curses at level 1, checked through the string form of the
		// enchantment map.
		assertEquals("{binding_curse=1, vanishing_curse=1}", chest.getEnchantments().toString());

		server.runCommand("mgrr reset");
		tick(1);
		// With a chestplate already worn on both sides, a press leaves the count at 0 and keeps
		// the worn piece in place.
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(MgrrModItems.JETSTREAM_CHESTPLATE.get()));
		clientPlayer.m_8061_(EquipmentSlot.CHEST, new ItemStack(MgrrModItems.JETSTREAM_CHESTPLATE.get()));
		pressG();
		tick(2);
		assertEquals(0, variables(player).EmpoweredDuration);
		assertSame(MgrrModItems.JETSTREAM_CHESTPLATE.get(), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
	}

	@Test
	void mutedVoiceAndThemeStaySilent() throws Exception {
		// After these two commands the count still runs, but the click is the only sound heard.
		server.runCommand("mgrr voice");
		server.runCommand("mgrr theme");
		hold(MgrrModItems.BLOODLUST.get(), MgrrModItems.BLOODLUST.get());
		pressG();
		tick(2);
		assertEquals(2660 - 2, variables(player).EmpoweredDuration);
		assertEquals(List.of("mgrr:gear_click"), sounds());
	}
}
