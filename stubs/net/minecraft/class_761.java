// Stand-in for the game's WorldRenderer: counts its reloads.
package net.minecraft;

public class class_761 {
    public int reloads;
    private final class_9955 cloudRenderer = new class_9955();

    public void method_3292() { reloads++; }

    public class_9955 method_62196() { return cloudRenderer; }
}
