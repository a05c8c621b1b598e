// Stand-in for Brigadier's CommandDispatcher: runs a command by walking the tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = root;
        // Splits the input at single spaces and matches one child per word, unlike Brigadier,
        // which parses the whole input from one StringReader so that an argument may span spaces.
        for (String word : input.split(" ")) node = next(node, word, arguments);
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }

    private ArgumentBuilder<S> next(ArgumentBuilder<S> node, String word, Map<String, Object> arguments) throws CommandSyntaxException {
        CommandSyntaxException refused = new CommandSyntaxException("Unknown argument: " + word);
        for (ArgumentBuilder<S> child : node.children) {
            if (child.type == null && word.equals(child.name)) return child;
            if (child.type == null) continue;
            try {
                StringReader reader = new StringReader(word);
                arguments.put(child.name, child.type.parse(reader));
                if (reader.canRead()) throw new CommandSyntaxException("Unexpected text: " + word);
                return child;
            } catch (CommandSyntaxException e) {
                refused = e;
            }
        }
        throw refused;
    }
}
