// Stand-in for Minecraft 1.20.1 (not the real one): a text; a translatable one shows its key, as with no lang file.
package net.minecraft.network.chat;

public class Component {
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component m_237113_(String text) {
		return new Component(text);
	}

	public static Component m_237115_(String key) {
		return new Component(key);
	}

	/** The text without its section-sign formatting codes. */
	public String getString() {
		return text.replaceAll("\u00A7.", "");
	}
}
