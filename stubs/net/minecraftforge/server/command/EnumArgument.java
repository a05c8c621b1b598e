// Stand-in for Forge's EnumArgument.
package net.minecraftforge.server.command;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record EnumArgument<T extends Enum<T>>(Class<T> enumClass) implements ArgumentType<T> {
    public static <R extends Enum<R>> EnumArgument<R> enumArgument(Class<R> enumClass) { return new EnumArgument<>(enumClass); }

    @Override
    public T parse(StringReader reader) throws CommandSyntaxException {
        String name = reader.readUnquotedString();
        try {
            return Enum.valueOf(enumClass, name);
        } catch (IllegalArgumentException e) {
            // Names only the bad value; Forge's message also lists the accepted ones.
            throw new CommandSyntaxException("Unknown value: " + name);
        }
    }
}
