// Stand-in for Brigadier's Dynamic2CommandExceptionType.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

import java.util.function.BiFunction;

public record Dynamic2CommandExceptionType(BiFunction<Object, Object, ?> function) {
    /**
     * The reader is ignored; Brigadier records its input and cursor.
     */
    public CommandSyntaxException createWithContext(StringReader reader, Object a, Object b) { return new CommandSyntaxException(function.apply(a, b).toString()); }
}
