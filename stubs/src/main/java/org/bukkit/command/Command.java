// Stands in for the Bukkit API, which cannot be had here.
package org.bukkit.command;

public class Command{
	private final String name;

	public Command(String name){
		this.name = name;
	}
}
