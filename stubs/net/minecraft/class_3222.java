// Stand-in for the game's player, on the server and the client alike; it is also its own random source.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public class class_3222 {
	public final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
	public final List<class_2561> messages = new ArrayList<>();
	public boolean disconnected;
	private final UUID id = UUID.randomUUID();
	private final int permissionLevel;

	public class_3222(int permissionLevel) {
		this.permissionLevel = permissionLevel;
	}

	public UUID method_5667() {
		return id;
	}

	public boolean method_14239() {
		return disconnected;
	}

	public boolean method_5687(int level) {
		return permissionLevel >= level;
	}

	public boolean method_6059(class_6880<class_1291> effect) {
		return effects.containsKey(effect);
	}

	/**
	 * Always replaces a held instance of the effect; the game merges them instead, keeping the
	 * higher amplifier or longer duration.
	 */
	public void method_6092(class_1293 instance) {
		effects.put(instance.effect(), instance);
		System.out.println("effect " + instance.effect().comp_349().method_5560() + " for " + instance.duration() + " ticks");
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message);
		System.out.println((overlay ? "[action bar] " : "[chat] ") + message);
	}

	public class_3222 method_59922() {
		return this;
	}

	public int method_43048(int bound) {
		return ThreadLocalRandom.current().nextInt(bound);
	}
}
