// Stand-in for the game's draw context: prints the text it draws.
package net.minecraft;

public class class_332 {
	public void method_27534(Object font, class_2561 text, int centerX, int y, int color) {
		System.out.println("[screen] " + text);
	}
}
