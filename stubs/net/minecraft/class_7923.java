// Stand-in for the game's registries: a status-effect registry with a few effects, one of them instant.
package net.minecraft;

import java.util.List;

public record class_7923(List<class_6880<class_1291>> method_40295) {
	public static final class_7923 field_41174 = new class_7923(List.of(
			effect(false, "Speed"), effect(false, "Haste"), effect(false, "Night Vision"), effect(true, "Instant Health")));

	private static class_6880<class_1291> effect(boolean instant, String name) {
		return new class_6880<>(new class_1291(instant, class_2561.method_43471(name)));
	}
}
