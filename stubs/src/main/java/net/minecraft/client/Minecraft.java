// Stand-in for Minecraft 1.20.1's client (not the real one): the client level and player, the sounds playing (each
// played or stopped sound is printed) and the client tick. Nothing is drawn.
package net.minecraft.client;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.util.ArrayList;
import java.util.List;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Player f_91074_;
	public Level f_91073_;
	/** The open screen: the stand-in never opens one. */
	public Object f_91080_;
	public final List<PlayingSound> sounds = new ArrayList<>();

	public record PlayingSound(ResourceLocation name, SoundSource source) {
		@Override
		public String toString() {
			return name + " (" + source.name().toLowerCase() + ")";
		}
	}

	/** getInstance */
	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** Joins a new game: a new client level with the client player, and silence. */
	public void join() {
		f_91073_ = new Level(true);
		f_91074_ = new Player(f_91073_);
		f_91073_.players.add(f_91074_);
		sounds.clear();
	}

	public void playSound(SoundEvent sound, SoundSource source) {
		PlayingSound playing = new PlayingSound(sound.getLocation(), source);
		sounds.add(playing);
		System.out.println("[sound] " + playing);
	}

	/** Stops the sounds of that name and source; null matches any. */
	public void stopSounds(ResourceLocation name, SoundSource source) {
		for (PlayingSound playing : List.copyOf(sounds)) {
			if ((name == null || name.equals(playing.name())) && (source == null || source == playing.source())) {
				sounds.remove(playing);
				System.out.println("[sound stopped] " + playing);
			}
		}
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, f_91074_));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, f_91074_));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
