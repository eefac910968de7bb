// Stand-in for the game's ParticlesMode.
package net.minecraft;

/**
 * Two constants here; the game's ParticlesMode has three.
 */
public enum class_4066 {
    field_18197,
    field_18199
}
