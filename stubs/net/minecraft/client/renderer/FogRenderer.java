// Stand-in for the game's FogRenderer.
package net.minecraft.client.renderer;

public class FogRenderer {
    public static long f_109015_ = -1L;
}
