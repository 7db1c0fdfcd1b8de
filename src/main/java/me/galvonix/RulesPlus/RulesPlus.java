/*
 * Shows server rules stored in the plugin config as paged chat messages, five rules per page,
 * through the /rules command. onEnable first merges the bundled default config into the config
 * file so that the Rule1 to Rule25 keys exist on disk. onCommand then reads those keys on every
 * call to build each page. The reload subcommand replaces the in-memory config, so later pages
 * show edited rule text without a restart.
 */
package me.galvonix.RulesPlus;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class RulesPlus extends JavaPlugin{
	
	/**
	 * Writes to the shared logger named "Minecraft", so enable and disable notices appear in the
	 * server's main log rather than in a plugin-specific logger.
	 */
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
		// Copying defaults adds any keys that exist in the bundled default config but are missing
		// from the loaded one. Existing values are kept.
		getConfig().options().copyDefaults(true);
		// Saving right after the copy writes the merged keys to the config file so admins can edit
		// them. Without this step the defaults would live only in memory.
		saveConfig();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The label is the name or alias the sender typed, so only the literal word "rules" (in
		// any case) is handled here. Any other alias falls straight through to the return.
		if (commandLabel.equalsIgnoreCase("rules")){
			// The length check must come first. Short-circuiting keeps args[0] from being read on
			// a bare /rules, which would throw ArrayIndexOutOfBoundsException. A bare /rules and
			// /rules 1 show the same first page.
			if (args.length == 0 || args[0].equalsIgnoreCase("1")){
				sender.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
				// Page n lists keys Rule(5n-4) through Rule(5n); for example, page 3 reads Rule11
				// to Rule15. getString returns null for a key absent from the config, and string
				// concatenation then prints the word "null" after the number.
				sender.sendMessage(ChatColor.GREEN + "Nr.1 " + ChatColor.GOLD + getConfig().getString("Rule1"));
				sender.sendMessage(ChatColor.GREEN + "Nr.2 " + ChatColor.GOLD + getConfig().getString("Rule2"));
				sender.sendMessage(ChatColor.GREEN + "Nr.3 " + ChatColor.GOLD + getConfig().getString("Rule3"));
				sender.sendMessage(ChatColor.GREEN + "Nr.4 " + ChatColor.GOLD + getConfig().getString("Rule4"));
				sender.sendMessage(ChatColor.GREEN + "Nr.5 " + ChatColor.GOLD + getConfig().getString("Rule5"));
				sender.sendMessage(ChatColor.AQUA + "Do /Rules 2 for the next page");
				sender.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
			}
			else if (args[0].equalsIgnoreCase("2")){
				sender.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
				sender.sendMessage(ChatColor.GREEN + "Nr.6 " + ChatColor.GOLD + getConfig().getString("Rule6"));
				sender.sendMessage(ChatColor.GREEN + "Nr.7 " + ChatColor.GOLD + getConfig().getString("Rule7"));
				sender.sendMessage(ChatColor.GREEN + "Nr.8 " + ChatColor.GOLD + getConfig().getString("Rule8"));
				sender.sendMessage(ChatColor.GREEN + "Nr.9 " + ChatColor.GOLD + getConfig().getString("Rule9"));
				sender.sendMessage(ChatColor.GREEN + "Nr.10 " + ChatColor.GOLD + getConfig().getString("Rule10"));
				sender.sendMessage(ChatColor.AQUA + "Do /Rules 3 for the next page");
				sender.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
			}
			else if (args[0].equalsIgnoreCase("3")){
				sender.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
				sender.sendMessage(ChatColor.GREEN + "Nr.11 " + ChatColor.GOLD + getConfig().getString("Rule11"));
				sender.sendMessage(ChatColor.GREEN + "Nr.12 " + ChatColor.GOLD + getConfig().getString("Rule12"));
				sender.sendMessage(ChatColor.GREEN + "Nr.13 " + ChatColor.GOLD + getConfig().getString("Rule13"));
				sender.sendMessage(ChatColor.GREEN + "Nr.14 " + ChatColor.GOLD + getConfig().getString("Rule14"));
				sender.sendMessage(ChatColor.GREEN + "Nr.15 " + ChatColor.GOLD + getConfig().getString("Rule15"));
				sender.sendMessage(ChatColor.AQUA + "Do /Rules 4 for the next page");
				sender.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
			}
			else if (args[0].equalsIgnoreCase("4")){
				sender.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
				sender.sendMessage(ChatColor.GREEN + "Nr.16 " + ChatColor.GOLD + getConfig().getString("Rule16"));
				sender.sendMessage(ChatColor.GREEN + "Nr.17 " + ChatColor.GOLD + getConfig().getString("Rule17"));
				sender.sendMessage(ChatColor.GREEN + "Nr.18 " + ChatColor.GOLD + getConfig().getString("Rule18"));
				sender.sendMessage(ChatColor.GREEN + "Nr.19 " + ChatColor.GOLD + getConfig().getString("Rule19"));
				sender.sendMessage(ChatColor.GREEN + "Nr.20 " + ChatColor.GOLD + getConfig().getString("Rule20"));
				sender.sendMessage(ChatColor.AQUA + "Do /Rules 5 for the next page");
				sender.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
			}
			else if (args[0].equalsIgnoreCase("5")){
				sender.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
				sender.sendMessage(ChatColor.GREEN + "Nr.21 " + ChatColor.GOLD + getConfig().getString("Rule21"));
				sender.sendMessage(ChatColor.GREEN + "Nr.22 " + ChatColor.GOLD + getConfig().getString("Rule22"));
				sender.sendMessage(ChatColor.GREEN + "Nr.23 " + ChatColor.GOLD + getConfig().getString("Rule23"));
				sender.sendMessage(ChatColor.GREEN + "Nr.24 " + ChatColor.GOLD + getConfig().getString("Rule24"));
				sender.sendMessage(ChatColor.GREEN + "Nr.25 " + ChatColor.GOLD + getConfig().getString("Rule25"));
				sender.sendMessage(ChatColor.AQUA + "Thanks For Reading The Rules");
				sender.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
			}
			else if (args[0].equalsIgnoreCase("reload")){
				// Operators pass even without the permission node; everyone else needs
				// rulesplus.reload.
				if (sender.hasPermission("rulesplus.reload") || sender.isOp()){
					// reloadConfig rereads the config file and drops the in-memory copy, so rule
					// text edited on disk shows up on the next page request.
					reloadConfig();
					sender.sendMessage(ChatColor.GREEN + "RulesPlus Has Been Reloaded");
				}
				else{
					sender.sendMessage(ChatColor.RED + "You are lacking the premission: " + ChatColor.WHITE + "RulesPlus.Reload");
				}
			}
			else if (args[0].equalsIgnoreCase("credits")){
				sender.sendMessage(ChatColor.GREEN + "Plugin coded by: " + ChatColor.GOLD + "ExampleDev");
			}
			else if (args[0].equalsIgnoreCase("help")){
				sender.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
				sender.sendMessage(ChatColor.GREEN + "/Rules 1/5:" + ChatColor.WHITE + " Shows you the server rules.");
				sender.sendMessage(ChatColor.GREEN + "/Rules Help:" + ChatColor.WHITE + " Shows you all the /Rules commands.");
				sender.sendMessage(ChatColor.GREEN + "/Rules Reload:" + ChatColor.WHITE + " Reloads the plugin files.");
				sender.sendMessage(ChatColor.GREEN + "/Rules Credits:" + ChatColor.WHITE + " Shows you the coder of this plugin.");
				sender.sendMessage(ChatColor.GREEN + "/Rules version:" + ChatColor.WHITE + " Tells you the current running version.");
				sender.sendMessage(ChatColor.GOLD + "---------------" + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GOLD + "---------------");
			}
			else if (args[0].equalsIgnoreCase("version")){
				// The version comes from the plugin description loaded from the jar, not from the
				// editable config.
				PluginDescriptionFile pdfFile = this.getDescription();
				sender.sendMessage(ChatColor.GOLD + "Your curently running " + ChatColor.DARK_RED + "Rules" + ChatColor.RED + "Plus" + ChatColor.GREEN + " v" + ChatColor.GREEN + pdfFile.getVersion());
			}
		}

		// Every branch, including successful ones, ends here with false. Bukkit treats a false
		// result from onCommand as incorrect usage of the command.
		return false;
	}

}
