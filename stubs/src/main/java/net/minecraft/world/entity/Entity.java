// Stand-in for Minecraft 1.20.1 and Forge (not the real ones): position, motion, look, on-ground, sneak, sprint and
// fire state, its level and its capabilities (attached by AttachCapabilitiesEvent when it is made). No physics.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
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
		capabilities.addAll(event.getCapabilities().values());
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> value = provider.getCapability(cap, side);
			if (value.isPresent())
				return value;
		}
		return LazyOptional.empty();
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
