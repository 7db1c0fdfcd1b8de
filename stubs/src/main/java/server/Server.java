// Stands in for the Minecraft server, which cannot be had here: it loads the plug-in that plugin.yml
// names, gives it one player whose messages go to standard output, and hands it the commands typed
// on standard input. The arguments give the player's operator status (op) and permission nodes. A
// line without the slash is typed at the console, which holds every permission.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	public static void main(String[] args) throws Exception{
		List<String> given = Arrays.asList(args);
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		Player player = new Player(){
			public void sendMessage(String message){
				System.out.println(message);
			}

			public boolean hasPermission(String node){
				return given.contains(node);
			}

			public boolean isOp(){
				return given.contains("op");
			}
		};
		CommandSender console = new CommandSender(){
			public void sendMessage(String message){
				System.out.println(message);
			}

			public boolean hasPermission(String node){
				return true;
			}

			public boolean isOp(){
				return true;
			}
		};
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");){
			String[] words = line.trim().split("\\s+");
			boolean fromPlayer = words[0].startsWith("/");
			String label = words[0].substring(fromPlayer ? 1 : 0);
			String name = description.getCommands().stream().filter(label::equalsIgnoreCase).findFirst().orElse(null);
			if (name != null){
				plugin.onCommand(fromPlayer ? player : console, new Command(name), label, Arrays.copyOfRange(words, 1, words.length));
			}
			else{
				System.out.println("Unknown command. Type \"/help\" for help.");
			}
		}
		plugin.onDisable();
	}
}
