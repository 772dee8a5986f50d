// Stand-in for the game's text field.
package net.minecraft;

public class class_342 {
	private int maxLength = 32;
	private String text = "";

	public class_342(Object font, int x, int y, int width, int height, class_2561 message) {
	}

	public void method_1880(int maxLength) {
		this.maxLength = maxLength;
		method_1852(text);
	}

	/**
	 * Unlike the game, no change listener runs.
	 */
	public void method_1852(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public String method_1882() {
		return text;
	}
}
