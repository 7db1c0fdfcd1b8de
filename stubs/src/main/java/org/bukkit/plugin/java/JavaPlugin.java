// Stands in for the Bukkit API, which cannot be had here.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin{
	private final PluginDescriptionFile description;
	private FileConfiguration config;

	/**
	 * Reads plugin.yml itself, while Bukkit's constructor requires the plugin class loader and
	 * throws otherwise.
	 */
	public JavaPlugin(){
		description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	}

	public PluginDescriptionFile getDescription(){
		return description;
	}

	public void onEnable(){
	}

	public void onDisable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}

	public FileConfiguration getConfig(){
		if (config == null){
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig(){
		config = new FileConfiguration(configFile(), getClass().getClassLoader().getResourceAsStream("config.yml"));
	}

	public void saveConfig(){
		getConfig().save(configFile());
	}

	private File configFile(){
		return new File(new File("plugins", description.getName()), "config.yml");
	}
}
