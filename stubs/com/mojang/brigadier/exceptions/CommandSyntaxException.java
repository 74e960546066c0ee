// Stand-in for the host: Brigadier, as the mod calls it (plain working copy, not the library).
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
