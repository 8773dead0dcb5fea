/*
 * Dispatches the /utils command to registered subcommands. setup must run first to fill the list,
 * which get scans by name and then alias, case-insensitively; the first argument picks the
 * subcommand and the rest are passed on. With no arguments it prints one help line per subcommand.
 */
package me.torvirio.tools;

import java.util.ArrayList;
import java.util.Arrays;

import me.torvirio.cmds.Reload;
import me.torvirio.cmds.SubCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandBase implements CommandExecutor{

	private ArrayList<SubCommand> commands = new ArrayList<SubCommand>();
	
	public void setup(){
		commands.add(new Reload());
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console senders are answered and stopped here, since every subcommand takes a Player.
		if(!(sender instanceof Player)){
			sender.sendMessage(UtilPlayer.cFormat("Only players can execute this command."));
			return true;
		}
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("utils")){
			if(args.length == 0){
				for(SubCommand c : this.commands){
					UtilPlayer.message(p, "Use /utils "+c.name()+"("+aliases(c)+")"+" - "+c.info());
				} 
				return true;
			}
			SubCommand target = get(args[0]);
			if(target == null){
				UtilPlayer.message(p, "/utils "+args[0]+" is not a valid command.");
				return true;
			}
			// Drops the subcommand word: for /utils rl x, args [rl, x] become [x].
			ArrayList<String> argList = new ArrayList<String>();
			argList.addAll(Arrays.asList(args));
			argList.remove(0);
			args = argList.toArray(new String[argList.size()]);
			
			// Exceptions from a subcommand are reported to the player and printed with their stack
			// trace rather than passed to Bukkit.
			try {
				target.onCommand(p, args);
			} catch (Exception e) {
				UtilPlayer.message(p, "Error occured: "+e);
				e.printStackTrace();
			}
		}
		return true;
	}
	
	private String aliases(SubCommand cmd){
		String fin = "";
		for(String alias : cmd.aliases()){
			fin += alias+" | ";
		}
		// Each alias is followed by a bar separator, so cutting at the last one leaves, for the
		// single alias rl, the text rl with a trailing space.
		return fin.substring(0, fin.lastIndexOf("| "));
	}
	
	private SubCommand get(String name) {
		for(SubCommand cmd : this.commands){
			if(cmd.name().equalsIgnoreCase(name)) return cmd;
			for(String alias : cmd.aliases()){
				if(name.equalsIgnoreCase(alias)) return cmd;
			}
		}
		return null;
	}
	
	 
}
