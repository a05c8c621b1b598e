// Stand-in for the game's ClickEvent.
package net.minecraft.network.chat;

public record ClickEvent(Action action, String value) {
    public enum Action { COPY_TO_CLIPBOARD }
}
