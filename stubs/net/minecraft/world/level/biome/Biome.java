// Stand-in for the game's Biome, with the texture colors of plains.
package net.minecraft.world.level.biome;

public class Biome {
    private final BiomeSpecialEffects f_47443_;

    public Biome(BiomeSpecialEffects effects) { f_47443_ = effects; }

    /**
     * Fixed colors; the game derives these from colormaps by temperature and downfall.
     */
    private int m_47570_() { return 0x91bd59; }

    private int m_47571_() { return 0x77ab2f; }

    public int m_47463_() { return f_47443_.m_47978_(); }

    public int m_47560_() { return f_47443_.m_47972_(); }

    public int m_47561_() { return f_47443_.m_47975_(); }

    public int m_47539_() { return f_47443_.m_47967_(); }

    public int m_47542_() { return f_47443_.m_47981_().orElseGet(this::m_47571_); }

    public int m_47464_(double x, double z) { return f_47443_.m_47987_().m_6583_(x, z, f_47443_.m_47984_().orElseGet(this::m_47570_)); }
}
