package me.torvirio.tools;

/**
 * Colour codes for messages.
 */
public class C {
	public static final String white = "\u00a7f";
}
