// Stand-in for Bukkit's plug-in command.
package org.bukkit.command;

public class Command {

	final String name;
	public CommandExecutor executor;

	public Command(String name, CommandExecutor executor) { this.name = name; this.executor = executor; }

	public String getName() { return name; }

	/**
	 * Bukkit declares setExecutor on PluginCommand, not on Command.
	 */
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
