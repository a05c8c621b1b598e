// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) { this.string = string; }

    public boolean canRead() { return cursor < string.length(); }

    public void expect(char c) throws CommandSyntaxException {
        // Brigadier throws its built-in error with cursor context; this throws plain text.
        if (!canRead() || string.charAt(cursor) != c) throw new CommandSyntaxException("Expected '" + c + "'");
        cursor++;
    }

    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && string.substring(cursor, cursor + 1).matches("[0-9A-Za-z_.+-]")) cursor++;
        return string.substring(start, cursor);
    }
}
