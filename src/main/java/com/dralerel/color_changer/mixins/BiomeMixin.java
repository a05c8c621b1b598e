/*
 * Replaces six Biome color getters so that each returns the COLOR_MAP override for its ColorType,
 * or, when the entry is -1, the value from the biome's f_47443_ effects object. The map is read on
 * every call, so a change made by a command takes effect without touching any biome.
 */
package com.dralerel.color_changer.mixins;

import com.dralerel.color_changer.ColorChanger;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSpecialEffects;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(Biome.class)
public abstract class BiomeMixin {

    @Shadow @Final private BiomeSpecialEffects f_47443_;

    @Shadow protected abstract int m_47570_();

    @Shadow protected abstract int m_47571_();

    @Overwrite
    public int m_47463_() {
        int color = ColorChanger.COLOR_MAP.get(ColorChanger.ColorType.SKY);
        return color == -1 ? f_47443_.m_47978_() : color;
    }

    @Overwrite
    public int m_47560_() {
        int color = ColorChanger.COLOR_MAP.get(ColorChanger.ColorType.WATER);
        return color == -1 ? f_47443_.m_47972_() : color;
    }

    @Overwrite
    public int m_47561_() {
        int color = ColorChanger.COLOR_MAP.get(ColorChanger.ColorType.WATER_FOG);
        return color == -1 ? f_47443_.m_47975_() : color;
    }

    @Overwrite
    public int m_47539_() {
        int color = ColorChanger.COLOR_MAP.get(ColorChanger.ColorType.FOG);
        return color == -1 ? f_47443_.m_47967_() : color;
    }

    @Overwrite
    public int m_47542_() {
        int color = ColorChanger.COLOR_MAP.get(ColorChanger.ColorType.FOLIAGE);
        // With no override, an empty optional from m_47981_ falls back to m_47571_.
        return color == -1 ? f_47443_.m_47981_().orElseGet(this::m_47571_) : color;
    }

    @Overwrite
    public int m_47464_(double pPosX, double pPosZ) {
        int color = ColorChanger.COLOR_MAP.get(ColorChanger.ColorType.GRASS);
        // The default path passes the base color, from m_47984_ or else m_47570_, together with
        // the position into m_47987_().m_6583_. An override skips that call and ignores pPosX and
        // pPosZ.
        return color == -1 ?
                this.f_47443_.m_47987_().m_6583_(pPosX, pPosZ, this.f_47443_.m_47984_().orElseGet(this::m_47570_)) :
                color;
    }
}
