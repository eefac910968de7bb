// Stand-in for the game's ClientWorld: counts the particles it adds.
package net.minecraft;

public class class_638 {
    public int particles;

    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { particles++; }

    public void method_8466(class_2394 parameters, boolean force, boolean canSpawnOnMinimal, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { particles++; }
}
