package me.galvonix.RulesPlus;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit plugin entry point that shows server rules from config.yml in pages of five, handled
 * through the rules command.
 */
public class RulesPlus extends JavaPlugin{
	
	public final Logger logger = Logger.getLogger("Minecraft");
	public static RulesPlus plugin;
	
	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Has Been Disabled!");
	}
	
	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + " Has Been Enabled!");
		// Defaults are copied before the save so that config.yml holds every bundled key, and keys
		// missing from an existing file get filled in while values already set are kept.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		CommandSender player = sender;
		if (commandLabel.equalsIgnoreCase("rules")){
			// The length test comes first so args[0] is never read on an empty array. Every later
			// branch runs only with at least one argument, and an unmatched argument sends
			// nothing.
			if (args.length == 0 || args[0].equalsIgnoreCase("1")){
				player.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
				// Page n shows keys Rule(5n-4) to Rule5n; page 3, for example, shows Rule11 to
				// Rule15. A key missing from the config makes getString return null, which prints
				// as the text "null".
				player.sendMessage(ChatColor.GREEN + "Nr.1 " + ChatColor.GOLD + getConfig().getString("Rule1"));
				player.sendMessage(ChatColor.GREEN + "Nr.2 " + ChatColor.GOLD + getConfig().getString("Rule2"));
				player.sendMessage(ChatColor.GREEN + "Nr.3 " + ChatColor.GOLD + getConfig().getString("Rule3"));
				player.sendMessage(ChatColor.GREEN + "Nr.4 " + ChatColor.GOLD + getConfig().getString("Rule4"));
				player.sendMessage(ChatColor.GREEN + "Nr.5 " + ChatColor.GOLD + getConfig().getString("Rule5"));
				// Each page links to the next one, up to page 5, which holds Rule25.
				player.sendMessage(ChatColor.AQUA + "Do /Rules 2 for the next page");
				player.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
			}
			else if (args[0].equalsIgnoreCase("2")){
				player.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
				player.sendMessage(ChatColor.GREEN + "Nr.6 " + ChatColor.GOLD + getConfig().getString("Rule6"));
				player.sendMessage(ChatColor.GREEN + "Nr.7 " + ChatColor.GOLD + getConfig().getString("Rule7"));
				player.sendMessage(ChatColor.GREEN + "Nr.8 " + ChatColor.GOLD + getConfig().getString("Rule8"));
				player.sendMessage(ChatColor.GREEN + "Nr.9 " + ChatColor.GOLD + getConfig().getString("Rule9"));
				player.sendMessage(ChatColor.GREEN + "Nr.10 " + ChatColor.GOLD + getConfig().getString("Rule10"));
				player.sendMessage(ChatColor.AQUA + "Do /Rules 3 for the next page");
				player.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
			}
			else if (args[0].equalsIgnoreCase("3")){
				player.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
				player.sendMessage(ChatColor.GREEN + "Nr.11 " + ChatColor.GOLD + getConfig().getString("Rule11"));
				player.sendMessage(ChatColor.GREEN + "Nr.12 " + ChatColor.GOLD + getConfig().getString("Rule12"));
				player.sendMessage(ChatColor.GREEN + "Nr.13 " + ChatColor.GOLD + getConfig().getString("Rule13"));
				player.sendMessage(ChatColor.GREEN + "Nr.14 " + ChatColor.GOLD + getConfig().getString("Rule14"));
				player.sendMessage(ChatColor.GREEN + "Nr.15 " + ChatColor.GOLD + getConfig().getString("Rule15"));
				player.sendMessage(ChatColor.AQUA + "Do /Rules 4 for the next page");
				player.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
			}
			else if (args[0].equalsIgnoreCase("4")){
				player.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
				player.sendMessage(ChatColor.GREEN + "Nr.16 " + ChatColor.GOLD + getConfig().getString("Rule16"));
				player.sendMessage(ChatColor.GREEN + "Nr.17 " + ChatColor.GOLD + getConfig().getString("Rule17"));
				player.sendMessage(ChatColor.GREEN + "Nr.18 " + ChatColor.GOLD + getConfig().getString("Rule18"));
				player.sendMessage(ChatColor.GREEN + "Nr.19 " + ChatColor.GOLD + getConfig().getString("Rule19"));
				player.sendMessage(ChatColor.GREEN + "Nr.20 " + ChatColor.GOLD + getConfig().getString("Rule20"));
				player.sendMessage(ChatColor.AQUA + "Do /Rules 5 for the next page");
				player.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
			}
			else if (args[0].equalsIgnoreCase("5")){
				player.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
				player.sendMessage(ChatColor.GREEN + "Nr.21 " + ChatColor.GOLD + getConfig().getString("Rule21"));
				player.sendMessage(ChatColor.GREEN + "Nr.22 " + ChatColor.GOLD + getConfig().getString("Rule22"));
				player.sendMessage(ChatColor.GREEN + "Nr.23 " + ChatColor.GOLD + getConfig().getString("Rule23"));
				player.sendMessage(ChatColor.GREEN + "Nr.24 " + ChatColor.GOLD + getConfig().getString("Rule24"));
				player.sendMessage(ChatColor.GREEN + "Nr.25 " + ChatColor.GOLD + getConfig().getString("Rule25"));
				player.sendMessage(ChatColor.AQUA + "Thanks For Reading The Rules");
				player.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
			}
			else if (args[0].equalsIgnoreCase("reload")){
				// Either the permission node or operator status alone is enough to reload.
				if (player.hasPermission("rulesplus.reload") || player.isOp()){
					// This rereads config.yml from disk. Every rule line calls getConfig() when it
					// is sent, so edits show on the next command without a restart.
					reloadConfig();
					player.sendMessage(ChatColor.GREEN + "RulesPlus Has Been Reloaded");
				}
				else{
					player.sendMessage(ChatColor.RED + "You are lacking the premission: " + ChatColor.WHITE + "RulesPlus.Reload");
				}
			}
			else if (args[0].equalsIgnoreCase("credits")){
				player.sendMessage(ChatColor.GREEN + "Plugin coded by: " + ChatColor.GOLD + "ExampleDev");
			}
			else if (args[0].equalsIgnoreCase("help")){
				player.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
				player.sendMessage(ChatColor.GREEN + "/Rules 1/5:" + ChatColor.WHITE + " Shows you the server rules.");
				player.sendMessage(ChatColor.GREEN + "/Rules Help:" + ChatColor.WHITE + " Shows you all the /Rules commands.");
				player.sendMessage(ChatColor.GREEN + "/Rules Reload:" + ChatColor.WHITE + " Reloads the plugin files.");
				player.sendMessage(ChatColor.GREEN + "/Rules Credits:" + ChatColor.WHITE + " Shows you the coder of this plugin.");
				player.sendMessage(ChatColor.GREEN + "/Rules version:" + ChatColor.WHITE + " Tells you the current running version.");
				player.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
			}
			else if (args[0].equalsIgnoreCase("version")){
				// The version comes from the plugin description, not from config.yml, so a reload
				// does not change it.
				PluginDescriptionFile pdfFile = this.getDescription();
				player.sendMessage(ChatColor.GOLD + "Your curently running " + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GREEN + " v" + ChatColor.GREEN + pdfFile.getVersion());
			}
		}

		// All paths return false, and Bukkit then also sends the sender the command's usage text,
		// if one is defined.
		return false;
	}

}
