// Stand-in of the Bukkit server API (stubs/), not the real server.
package org.bukkit.entity;

public class Zombie extends Monster {
    private boolean baby;

    public boolean isBaby() {
        return baby;
    }

    public void setBaby(boolean flag) {
        baby = flag;
    }
}
