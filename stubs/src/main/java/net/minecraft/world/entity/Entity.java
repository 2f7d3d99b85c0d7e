// Stand-in for Minecraft 1.20.1 and Forge (not the real ones): position, motion, look, on-ground, sneak, sprint and
// fire state, its level and its capabilities (attached by AttachCapabilitiesEvent when it is made, saved and loaded
// by their keys). No physics.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import java.util.Map;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private double x, y, z;
	protected float eyeHeight;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	public Vec3 look = new Vec3(0, 0, 1);
	public boolean onGround = true, shiftKeyDown, sprinting, onFire, noGravity;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> value = provider.getCapability(cap, side);
			if (value.isPresent())
				return value;
		}
		return LazyOptional.empty();
	}

	/** As an entity is saved: each serializable capability under its key. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public CompoundTag serializeCaps() {
		CompoundTag tag = new CompoundTag();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable serializable)
				tag.m_128365_(key.toString(), serializable.serializeNBT());
		});
		return tag;
	}

	/** As an entity is loaded. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void deserializeCaps(CompoundTag tag) {
		capabilities.forEach((key, provider) -> {
			Tag saved = tag.m_128423_(key.toString());
			if (provider instanceof ICapabilitySerializable serializable && saved != null)
				serializable.deserializeNBT(saved);
		});
	}

	/** Forge's revive: nothing here removes an entity or ends its capabilities, so there is nothing to bring back. */
	public void revive() {
	}

	/** getType */
	public EntityType<?> m_6095_() {
		return type;
	}

	/** level */
	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	/** getEyeY */
	public double m_20188_() {
		return y + eyeHeight;
	}

	/** setPos */
	public void m_6034_(double x, double y, double z) {
		// Only stores the coordinates; Minecraft also moves the bounding box.
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** getDeltaMovement */
	public Vec3 m_20184_() {
		return deltaMovement;
	}

	/** setDeltaMovement */
	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	/** getLookAngle */
	public Vec3 m_20154_() {
		return look;
	}

	/** getDirection: the horizontal direction nearest the look */
	public Direction m_6350_() {
		// Taken from look, with ties going north or south; Minecraft uses the yaw.
		if (Math.abs(look.f_82479_) > Math.abs(look.f_82481_))
			return look.f_82479_ > 0 ? Direction.EAST : Direction.WEST;
		return look.f_82481_ > 0 ? Direction.SOUTH : Direction.NORTH;
	}

	/** onGround */
	public boolean m_20096_() {
		return onGround;
	}

	/** isShiftKeyDown */
	public boolean m_6144_() {
		return shiftKeyDown;
	}

	/** isSprinting */
	public boolean m_20142_() {
		return sprinting;
	}

	/** isOnFire */
	public boolean m_6060_() {
		return onFire;
	}

	/** clearFire */
	public void m_20095_() {
		onFire = false;
	}

	/** setNoGravity */
	public void m_20225_(boolean noGravity) {
		this.noGravity = noGravity;
	}
}
