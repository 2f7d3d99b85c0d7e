// Stand-in for Minecraft 1.20.1's client main (not the real game): loads the mod, starts the server with one player
// and its client, then reads lines from standard input and plays them as the player.
package net.minecraft.client.main;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Main {
	private static final String HELP = "Commands: /COMMAND | hold ITEM [ITEM] | wear ITEM | key R|G | tick [N] | set ground|sneak|sprint|fire on|off | effect ID TICKS [AMPLIFIER] | show | tab";

	/**
	 * Unlike the game's real entry point, which parses launch options and opens the client, this
	 * stub ignores args. It drives one server and client from standard-input commands until input
	 * ends, and prints each error instead of stopping.
	 */
	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer();
		System.out.println("MGRR loaded. " + HELP);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!line.isBlank())
					run(server, line.trim());
			} catch (Exception e) {
				System.out.println("Error: " + e.getMessage());
			}
		}
	}

	private static void run(MinecraftServer server, String line) throws Exception {
		Minecraft client = Minecraft.m_91087_();
		List<Player> bothSides = List.of(server.player, client.f_91074_);
		String[] words = line.split(" +");
		if (line.startsWith("/")) {
			server.runCommand(line.substring(1));
			return;
		}
		switch (words[0]) {
			case "hold" -> bothSides.forEach(player -> {
				player.m_21008_(InteractionHand.MAIN_HAND, stack(words[1]));
				if (words.length > 2)
					player.m_21008_(InteractionHand.OFF_HAND, stack(words[2]));
			});
			case "wear" -> {
				if (!(stack(words[1]).m_41720_() instanceof ArmorItem armor))
					throw new IllegalArgumentException(words[1] + " is not armor");
				bothSides.forEach(player -> player.m_8061_(armor.getType().m_266308_(), stack(words[1])));
			}
			case "key" -> {
				KeyMapping key = ModLoader.KEY_MAPPINGS.stream().filter(k -> k.getKeyCode() == words[1].toUpperCase().charAt(0)).findFirst()
						.orElseThrow(() -> new IllegalArgumentException("no key mapping on " + words[1]));
				key.press();
			}
			case "tick" -> {
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
					server.tick();
			}
			case "set" -> bothSides.forEach(player -> {
				boolean on = words[2].equals("on");
				switch (words[1]) {
					case "ground" -> player.onGround = on;
					case "sneak" -> player.shiftKeyDown = on;
					case "sprint" -> player.sprinting = on;
					case "fire" -> player.onFire = on;
					default -> throw new IllegalArgumentException("set ground|sneak|sprint|fire on|off");
				}
			});
			case "effect" -> {
				MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(words[1]));
				if (effect == null)
					throw new IllegalArgumentException("Unknown effect: " + words[1]);
				server.player.m_7292_(new MobEffectInstance(effect, Integer.parseInt(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 0, false, true));
			}
			case "show" -> show(server, client);
			case "tab" -> {
				for (ResourceLocation id : Registries.f_279569_.getKeys()) {
					CreativeModeTab tab = Registries.f_279569_.getValue(id);
					System.out.println(id + " \"" + tab.getTitle().getString() + "\", icon " + name(tab.getIconItem()));
					tab.getDisplayItems().forEach(stack -> System.out.println("  " + name(stack)));
				}
			}
			default -> System.out.println(HELP);
		}
	}

	private static void show(MinecraftServer server, Minecraft client) throws IllegalAccessException {
		Player player = server.player;
		System.out.println("hands: " + name(player.m_21205_()) + ", off hand " + name(player.m_21206_()));
		List<String> armor = new ArrayList<>();
		for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET))
			armor.add(slot.name().toLowerCase() + " " + name(player.m_6844_(slot)));
		System.out.println("armor: " + String.join(", ", armor));
		List<String> effects = new ArrayList<>();
		for (MobEffectInstance effect : player.m_21220_())
			effects.add(ForgeRegistries.MOB_EFFECTS.getKey(effect.getEffect()) + " " + effect.getAmplifier() + " for " + effect.getDuration() + " ticks");
		System.out.println("effects: " + effects);
		System.out.println("motion: " + player.m_20184_() + ", food " + player.m_36324_().m_38702_() + ", saturation " + player.m_36324_().m_38722_());
		System.out.println("server variables: " + variables(player));
		System.out.println("client variables: " + variables(client.f_91074_));
		System.out.println("sounds playing: " + client.sounds);
		for (Entity entity : server.level.entities)
			System.out.println("entity " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + " at (" + entity.m_20185_() + ", " + entity.m_20186_() + ", " + entity.m_20189_() + ") moving " + entity.m_20184_());
	}

	private static String variables(Player player) throws IllegalAccessException {
		List<String> values = new ArrayList<>();
		for (Capability<?> capability : CapabilityManager.all()) {
			Object data = player.getCapability(capability, null).orElse(null);
			if (data != null) {
				for (Field field : data.getClass().getFields())
					values.add(field.getName() + "=" + field.get(data));
			}
		}
		return String.join(" ", values);
	}

	private static ItemStack stack(String id) {
		if (id.equals("air") || id.equals("minecraft:air"))
			return ItemStack.f_41583_;
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("Unknown item: " + id);
		return new ItemStack(item);
	}

	private static String name(ItemStack stack) {
		if (stack.m_41619_())
			return "air";
		return ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + (stack.getEnchantments().isEmpty() ? "" : " " + stack.getEnchantments());
	}
}
