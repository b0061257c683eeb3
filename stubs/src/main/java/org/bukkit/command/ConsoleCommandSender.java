// Stand-in of the Bukkit server API (stubs/), not the real server: the console keeps and prints
// what it is sent.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender implements CommandSender {
    public final List<String> messages = new ArrayList<>();

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[CONSOLE] " + message);
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
