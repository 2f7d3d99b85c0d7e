// Stand-in for Minecraft 1.20.1's server (not the real one): loads the mod, starts a level with one player and its
// client, runs commands as that player and plays the game tick.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.simple.SimpleChannel;

import java.util.List;

public class MinecraftServer {
	public final ServerLevel level = new ServerLevel();
	public final ServerPlayer player;
	private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

	/** Starts a game: the mod is loaded once a process; each start has a new level, player and client. */
	public MinecraftServer() {
		ModLoader.load();
		Minecraft client = Minecraft.m_91087_();
		client.join();
		player = new ServerPlayer(level);
		player.f_8906_ = new ServerGamePacketListenerImpl(client);
		level.players.add(player);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
	}

	/** Runs a command line (without its slash) as the player. */
	public void runCommand(String command) throws CommandSyntaxException {
		commands.execute(command, new CommandSourceStack(player));
	}

	/** One game tick: packets to the server, the server tick with each player's armor and effects, the client tick. */
	public void tick() {
		SimpleChannel.deliverToServer(player);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (Player each : List.copyOf(level.players)) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, each));
			for (ItemStack armor : List.copyOf(each.m_150109_().f_35975_)) {
				if (!armor.m_41619_())
					armor.m_41720_().onArmorTick(armor, level, each);
			}
			each.tickEffects();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, each));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		Minecraft.m_91087_().tick();
	}
}
