/*
 * Suggests each subcommand whose name starts with the typed text, only for the first argument and
 * in a fixed order.
 */
package hardcore.plus.other;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * Offers the subcommands that Commands handles for the first argument of hcp.
 */
public class TabCompleter implements org.bukkit.command.TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
        List<String> completions = new ArrayList<>();
        if (args.length == 1) {
            for (String sub : new String[] {"reload", "info"}) {
                // Lower-casing lets "RE" match reload, and an empty argument matches both names.
                if (sub.startsWith(args[0].toLowerCase())) {
                    completions.add(sub);
                }
            }
        }
        return completions;
    }
}
