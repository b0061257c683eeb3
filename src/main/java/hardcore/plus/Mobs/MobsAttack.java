/*
 * Turns a bee sting on a player into an explosion: each time a bee damages a player, primed TNT is
 * spawned at the player's position, and its blast strength comes from the beeradius setting. The
 * bee's damage event itself is not cancelled, so the sting still lands as well.
 */
package hardcore.plus.Mobs;

import hardcore.plus.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Bee;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class MobsAttack implements Listener {

    /**
     * At 0 the TNT spawns at the player's feet. The fuse counts ticks (20 per second), and 0 sets
     * it off at once.
     */
    final int yAbovePlayer = 0;
    final int fuseTicks = 0;

    public Main plugin;

    public MobsAttack(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e) {

        // Only a bee hitting a player qualifies; any other damager or victim passes through
        // untouched.
        if(e.getDamager() instanceof Bee && e.getEntity() instanceof Player) {

            FileConfiguration config = plugin.getConfig();
            Player p = (Player) e.getEntity();
            String beeR = "Config.beeradius";

            TNTPrimed tnt = (TNTPrimed) p.getWorld().spawnEntity(p.getLocation().add(0, yAbovePlayer, 0), EntityType.PRIMED_TNT);
            tnt.setFuseTicks(fuseTicks);

            // The setting is read as a string and matched exactly against 0 through 10, so the
            // text 3 gives yield 3. Any other text, such as 3.5 or 11, matches no branch and
            // leaves the TNT with its default yield. At most one branch can match.
            if (config.getString(beeR).equals("0")) {
                tnt.setYield(0);
            }

            if (config.getString(beeR).equals("1")) {
                tnt.setYield(1);
            }

            if (config.getString(beeR).equals("2")) {
                tnt.setYield(2);
            }

            if (config.getString(beeR).equals("3")) {
                tnt.setYield(3);
            }

            if (config.getString(beeR).equals("4")) {
                tnt.setYield(4);
            }

            if (config.getString(beeR).equals("5")) {
                tnt.setYield(5);
            }

            if (config.getString(beeR).equals("6")) {
                tnt.setYield(6);
            }

            if (config.getString(beeR).equals("7")) {
                tnt.setYield(7);
            }

            if (config.getString(beeR).equals("8")) {
                tnt.setYield(8);
            }

            if (config.getString(beeR).equals("9")) {
                tnt.setYield(9);
            }

            if (config.getString(beeR).equals("10")) {
                tnt.setYield(10);
            }

        };

    };

};
