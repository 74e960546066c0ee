// Stand-in for the host (not Minecraft/Forge code).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	// walks the tree word by word: a literal child of that name, else an argument child that parses the word
	public int execute(String input, S source) throws CommandSyntaxException {
		CommandNode<S> node = root;
		Map<String, Object> arguments = new HashMap<>();
		// Words are split on any run of spaces after trimming. Leading or doubled spaces therefore
		// pass here, though Brigadier's single-space parsing rejects them.
		for (String word : input.trim().split(" +")) {
			CommandNode<S> next = null;
			CommandSyntaxException error = null;
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.canUse(source))
					continue;
				if (child.getType() == null) {
					if (child.getName().equals(word)) {
						next = child;
						break;
					}
				} else if (next == null) {
					try {
						arguments.put(child.getName(), child.getType().parse(word));
						next = child;
					} catch (CommandSyntaxException e) {
						error = e;
					}
				}
			}
			if (next == null)
				throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command: " + input + "<--[HERE]");
			node = next;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input + "<--[HERE]");
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
