// Stand-in for the game's InactivityFpsLimiter: keeps the last max FPS.
package net.minecraft;

public class class_9919 {
    public int maxFps;

    public void method_61938(int maxFps) { this.maxFps = maxFps; }
}
