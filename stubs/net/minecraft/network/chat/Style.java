// Stand-in for the game's Style, printed after the styled text.
package net.minecraft.network.chat;

public record Style(Integer color, HoverEvent hover, ClickEvent click) {
    public static final Style f_131099_ = new Style(null, null, null);

    public Style m_178520_(int color) { return new Style(color, hover, click); }

    public Style m_131144_(HoverEvent hover) { return new Style(color, hover, click); }

    public Style m_131142_(ClickEvent click) { return new Style(color, hover, click); }

    /**
     * Prints bracketed tags for color, hover and click rather than the game's debug form.
     */
    @Override
    public String toString() { return (color == null ? "" : " [color %06x]".formatted(color)) + (hover == null ? "" : " [hover " + hover.value() + "]") + (click == null ? "" : " [click copy " + click.value() + "]"); }
}
