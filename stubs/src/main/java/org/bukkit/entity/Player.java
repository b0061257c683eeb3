// Stand-in of the Bukkit server API (stubs/), not the real server: a player keeps and prints the
// messages and titles he is sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    private final String name;
    private final boolean playedBefore;
    private boolean op;

    public Player(String name, boolean playedBefore) {
        this.name = name;
        this.playedBefore = playedBefore;
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    public void setOp(boolean value) {
        op = value;
    }

    /** An op has every node that no plugin declares, such as "op". */
    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to " + name + "] " + message);
    }

    public void sendTitle(String title, String subtitle) {
        titles.add(title + " " + subtitle);
        System.out.println("[title to " + name + "] " + title + " " + subtitle);
    }
}
