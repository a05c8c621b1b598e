// Stand-in for the game's Component, printed as text.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public record Component(String text, Style style, List<Component> siblings) {
    public static Component m_237113_(String text) { return new Component(text, Style.f_131099_, new ArrayList<>()); }

    public Component m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * Makes a new record that shares the siblings list; the game's mutable component restyles
     * itself.
     */
    public Component m_130948_(Style style) { return new Component(text, style, siblings); }

    @Override
    public String toString() { return text + style + String.join("", siblings.stream().map(Component::toString).toList()); }
}
