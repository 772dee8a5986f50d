// Stand-in for the game's stream codec: encodes a value into a buffer and decodes it again.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public record class_9139<B, V>(BiConsumer<B, V> encode, Function<B, V> decode) {
	public static <B, C, V> class_9139<B, V> method_56434(class_9139<B, C> codec, Function<V, C> getter, Function<C, V> constructor) {
		return new class_9139<>((buf, value) -> codec.encode.accept(buf, getter.apply(value)), buf -> constructor.apply(codec.decode.apply(buf)));
	}
}
