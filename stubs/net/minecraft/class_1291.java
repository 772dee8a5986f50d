// Stand-in for the game's status effect.
package net.minecraft;

public record class_1291(boolean method_5561, class_2561 method_5560) {
}
