// Stand-in for Minecraft 1.20.1 (not the real one): the sound categories the mod plays in.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS, AMBIENT
}
