// Stand-in for the game's BiomeSpecialEffects.
package net.minecraft.world.level.biome;

import java.util.Optional;

public record BiomeSpecialEffects(int m_47967_, int m_47972_, int m_47975_, int m_47978_, Optional<Integer> m_47981_, Optional<Integer> m_47984_, GrassColorModifier m_47987_) {
    public enum GrassColorModifier {
        /**
         * Only NONE exists here; the game also has dark forest and swamp modifiers.
         */
        NONE;

        public int m_6583_(double x, double z, int color) { return color; }
    }
}
