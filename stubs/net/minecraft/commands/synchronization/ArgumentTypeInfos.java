// Stand-in for the game's ArgumentTypeInfos.
package net.minecraft.commands.synchronization;

public class ArgumentTypeInfos {
    public static <I> I registerByClass(Class<?> type, I info) { return info; }
}
