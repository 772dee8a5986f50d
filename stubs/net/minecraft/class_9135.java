// Stand-in for the game's basic stream codecs.
package net.minecraft;

public interface class_9135 {
	class_9139<class_9129, Integer> field_49675 = new class_9139<>((buf, value) -> buf.bytes().putInt(value), buf -> buf.bytes().getInt());
}
