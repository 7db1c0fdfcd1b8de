// Stands in for the Bukkit API, which cannot be had here.
package org.bukkit;

public enum ChatColor{
	GOLD('6'), DARK_RED('4'), RED('c'), GREEN('a'), AQUA('b'), WHITE('f');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	@Override
	public String toString(){
		return "\u00a7" + code;
	}
}
