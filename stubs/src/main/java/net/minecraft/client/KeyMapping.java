// Stand-in for Minecraft 1.20.1 (not the real one): a key binding and its clicks.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final int keyCode;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
	}

	public String getName() {
		return name;
	}

	public int getKeyCode() {
		return keyCode;
	}

	/** setDown: nothing in the stand-in asks whether a key is down. */
	public void m_7249_(boolean isDown) {
	}

	/** consumeClick */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/** One press of the key: a click, down, then up. */
	public void press() {
		clickCount++;
		m_7249_(true);
		m_7249_(false);
	}
}
