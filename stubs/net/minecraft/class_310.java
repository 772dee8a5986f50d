// Stand-in for the game's client: its player and the screen it shows.
package net.minecraft;

public class class_310 {
	public class_3222 field_1724;
	public class_437 screen;

	public void method_1507(class_437 screen) {
		this.screen = screen;
		if (screen != null) {
			screen.field_22787 = this;
			screen.field_22789 = 320;
			screen.field_22790 = 240;
			screen.method_25426();
			screen.method_25394(new class_332(), 0, 0, 0);
		}
	}
}
