// Stand-in for the game's packet buffer: bytes written, then read back.
package net.minecraft;

import java.nio.ByteBuffer;

public record class_9129(ByteBuffer bytes) {
}
