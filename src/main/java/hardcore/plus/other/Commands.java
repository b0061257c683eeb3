/*
 * Handles the plugin's command, which has two subcommands, reload and info, and replies in English
 * or Spanish according to the Config.language entry of the plugin configuration. The console and
 * players go through separate branches with the same replies. The console is served whenever it
 * passes at least one argument, while a player must hold the "op" permission. reload sends its
 * confirmation and then re-reads the configuration file. info prints a framed help block that ends
 * with the version from the plugin description.
 */
package hardcore.plus.other;

import hardcore.plus.Main;
import hardcore.plus.Utils.ColorUtils;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
    /**
     * The owning plugin instance, which supplies both the configuration read for the language and
     * the description that provides the version shown by info.
     */
    private Main plugin;
    public Commands(Main plugin) {
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The console path checks args.length > 0 before reading args[0]; a console call with no
        // arguments skips both branches and only returns true.
        if (!(sender instanceof Player)&& args.length > 0){
            if (args[0].equalsIgnoreCase("reload")) {
                FileConfiguration configlan = plugin.getConfig();
                String language  = "Config.language";
                // The language value is compared with equals, so the match is case-sensitive:
                // "english" matches neither branch, no confirmation is sent, and the reload below
                // still runs.
                if (configlan.getString(language).equals("English")) {
                    sender.sendMessage(ColorUtils.translateColorCodes("&aThe plugin &#FF0000H&#FF3600a&#FF4D00r&#FF6C00d&#FF7F00c&#FF6C00o&#FF4D00r&#FF3600e&#FF0000Plus &ahas been reloaded!"));
                }
                if(configlan.getString(language).equals("Spanish")){
                    sender.sendMessage(ColorUtils.translateColorCodes("&aEl plugin &#FF0000H&#FF3600a&#FF4D00r&#FF6C00d&#FF7F00c&#FF6C00o&#FF4D00r&#FF3600e&#FF0000Plus &aHa sido recargado "));
                }
                // The message is chosen from the configuration still in memory, and only
                // afterwards is the file re-read. For example, if the file was edited from English
                // to Spanish, this reply is in English and the next command answers in Spanish.
                plugin.reloadConfig();
            }
            // This is a separate if rather than an else-if, but one string cannot equal both
            // names, so at most one subcommand runs per call; an unrecognised argument sends
            // nothing.
            if (args[0].equalsIgnoreCase("info")) {
                FileConfiguration configlan = plugin.getConfig();
                String language  = "Config.language";
                if (configlan.getString(language).equals("English")) {
                    // &e sets yellow and &m sets strikethrough, so this run of spaces renders as a
                    // horizontal rule; the same line opens and closes the block. These lines use
                    // only single-character & codes, so Bukkit's translator is enough, unlike the
                    // reload messages, which pass &# sequences to ColorUtils.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&m                                                     "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              Commands:                               "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              /hcp reload                             "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              /hcp info                               "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              Info:                                   "));
                    // The version string is concatenated into the text before translation, so it
                    // inherits the yellow &e colour.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              Plugin version: " + plugin.getDescription().getVersion()));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&m                                                     "));
                }
                // Mirrors the English block line for line with translated headings; a language
                // value other than English or Spanish prints nothing for info.
                if (configlan.getString(language).equals("Spanish")){
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&m                                                     "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              Comandos:                               "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              /hcp reload                             "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              /hcp info                               "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              Info:                                   "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              version del plugin: " + plugin.getDescription().getVersion()));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&m                                                     "));
                }
            }
        }
        // The console branch requires a non-Player sender, so at most one of the two branches acts
        // on a given call.
        if ((sender instanceof Player)){
            Player p = (Player) sender;
            // The check asks for a permission node literally named "op". A player without it
            // receives the red refusal message whatever arguments were given, and nothing else
            // runs.
            if (p.hasPermission("op")){
                // A permitted player who types the command with no arguments gets no reply at all.
                if (args.length > 0) {
                    // Unlike the console branch, the configuration is fetched once here and shared
                    // by both subcommand checks.
                    FileConfiguration configlan = plugin.getConfig();
                    String language  = "Config.language";
                    if (args[0].equalsIgnoreCase("reload")) {
                        if (configlan.getString(language).equals("English")) {
                            sender.sendMessage(ColorUtils.translateColorCodes("&aThe plugin &#FF0000H&#FF3600a&#FF4D00r&#FF6C00d&#FF7F00c&#FF6C00o&#FF4D00r&#FF3600e&#FF0000Plus &ahas been reloaded!"));
                        }
                        if (configlan.getString(language).equals("Spanish")) {
                            sender.sendMessage(ColorUtils.translateColorCodes("&aEl plugin &#FF0000H&#FF3600a&#FF4D00r&#FF6C00d&#FF7F00c&#FF6C00o&#FF4D00r&#FF3600e&#FF0000Plus &aHa sido recargado "));
                        }
                        // Same order as the console path: the confirmation uses the old language,
                        // then the file is re-read.
                        plugin.reloadConfig();
                    }
                    // Sends the player the same output as the console's info block.
                    if (args[0].equalsIgnoreCase("info")) {
                        if (configlan.getString(language).equals("English")) {
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&m                                                     "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              Commands:                               "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              /hcp reload                             "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              /hcp info                               "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              Info:                                   "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              Plugin version: " + plugin.getDescription().getVersion()));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&m                                                     "));
                        }
                        if (configlan.getString(language).equals("Spanish")) {
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&m                                                     "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              Comandos:                               "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              /hcp reload                             "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              /hcp info                               "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              Info:                                   "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e              version del plugin: " + plugin.getDescription().getVersion()));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e                                                      "));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&m                                                     "));
                        }
                    }
                }
            } else p.sendMessage(ColorUtils.translateColorCodes("&#FF0000H&#FF3600a&#FF4D00r&#FF6C00d&#FF7F00c&#FF6C00o&#FF4D00r&#FF3600e&#FF0000Plus ❯❯❯ &cYou no have permissions to execute this command."));
        }

        // Returning true on every path means Bukkit never prints the command's usage text, even
        // for missing or unknown arguments.
        return true;
    }
}
