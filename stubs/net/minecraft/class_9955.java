// Stand-in for the game's CloudRenderer: counts its rebuilds.
package net.minecraft;

public class class_9955 {
    public int rebuilds;

    public void method_62166() { rebuilds++; }
}
