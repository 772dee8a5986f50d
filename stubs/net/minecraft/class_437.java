// Stand-in for the game's screen: keeps its widgets; its render draws the background.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	public final List<Object> widgets = new ArrayList<>();
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected int field_22789;
	protected int field_22790;
	protected Object field_22793;

	protected class_437(class_2561 title) {
		field_22785 = title;
	}

	protected void method_25426() {
	}

	protected <T> T method_37063(T widget) {
		widgets.add(widget);
		return widget;
	}

	protected void method_48265(Object widget) {
	}

	/**
	 * Empty here, while the game's screen close sets the client's screen to null.
	 */
	public void method_25419() {
	}

	public boolean method_25421() {
		return true;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_25420(context, mouseX, mouseY, delta);
	}

	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		System.out.println("[screen] background");
	}
}
