// Stand-in for the game: which parts of a tooltip are shown.
package net.minecraft;

public final class class_10712 {
}
