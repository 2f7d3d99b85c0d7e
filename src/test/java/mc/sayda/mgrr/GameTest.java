package mc.sayda.mgrr;

import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import java.util.List;

/** A new game for each test: the stand-in server with its player, and the client with its player. */
abstract class GameTest {
	final MinecraftServer server = new MinecraftServer();
	final ServerPlayer player = server.player;
	final Player clientPlayer = Minecraft.m_91087_().f_91074_;

	static MgrrModVariables.PlayerVariables variables(Player player) {
		// Returns null when the player has no capability; callers dereference the result directly.
		return player.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** As a player's hands change in the game: on both sides. */
	void hold(ItemLike main, ItemLike off) {
		// Each side gets its own new stacks, so client-side checks such as the gear click see the
		// same hands as the server.
		for (Player each : List.of(player, clientPlayer)) {
			each.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(main));
			each.m_21008_(InteractionHand.OFF_HAND, new ItemStack(off));
		}
	}

	/**
	 * Only the server is ticked here.
	 */
	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	static Item mainHand(Player player) {
		return player.m_21205_().m_41720_();
	}

	static List<String> sounds() {
		// Every sound the client has heard, as "namespace:path" text such as "mgrr:gear_click".
		return Minecraft.m_91087_().sounds.stream().map(sound -> sound.name().toString()).toList();
	}
}
