// Stand-in of the Bukkit server API (stubs/), not the real server.
package org.bukkit.entity;

public class TNTPrimed extends Entity {
    private int fuseTicks = 80;
    private float yield = 4;

    public int getFuseTicks() {
        return fuseTicks;
    }

    public void setFuseTicks(int ticks) {
        fuseTicks = ticks;
    }

    public float getYield() {
        return yield;
    }

    public void setYield(float yield) {
        this.yield = yield;
    }
}
