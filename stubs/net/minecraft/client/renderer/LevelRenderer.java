// Stand-in for the game's LevelRenderer.
package net.minecraft.client.renderer;

public class LevelRenderer {
    public void m_109818_() { System.out.println("[all chunks rebuilt]"); }
}
