// Stand-in for the game's CommandSourceStack: chat is standard output.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CommandSourceStack {
    public void m_288197_(Supplier<Component> message, boolean broadcast) { System.out.println(message.get()); }
}
