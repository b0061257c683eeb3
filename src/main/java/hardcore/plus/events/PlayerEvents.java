/*
 * Makes play harsher and announces it: eating a golden apple strips the apple's healing effects
 * and adds wither and poison, a first join greets the player and in hyperhardcore mode lowers
 * their health, and each player death is broadcast to everyone online. All three handlers read the
 * plugin config when their event fires and compare the stored string exactly, so a value that
 * matches none of the expected strings makes the handler skip that branch.
 */
package hardcore.plus.events;

import hardcore.plus.Main;
import hardcore.plus.Utils.ColorUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerEvents implements Listener {

    public Main plugin;

    public PlayerEvents(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void comerEv(PlayerItemConsumeEvent e) {
        FileConfiguration config = plugin.getConfig();

        Player p = e.getPlayer();

        if(e.getItem().getType().equals(Material.GOLDEN_APPLE)){

            String hyperh = "Config.hyperhardcore";

            // The removal is deferred with a zero delay, so it runs on a later server tick, after
            // the apple's own absorption and regeneration have been applied. Removing them right
            // here would happen before the item takes effect, and they would not be cleared.
            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                @Override
                public void run() {
                    p.removePotionEffect(PotionEffectType.ABSORPTION);
                    p.removePotionEffect(PotionEffectType.REGENERATION);
                }
            }, 0L);

            // Wither lasts 80 ticks, four seconds, at amplifier 1; poison lasts 2400 ticks, two
            // minutes, at amplifier 0.
            p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 80, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 2400, 0));

            // In hyperhardcore mode the normal penalties above are still applied first. Then a
            // second deferred removal and longer effects are added: wither for 160 ticks, poison
            // for 4400 ticks (220 seconds) and blindness for 240 ticks (12 seconds).
            if(config.getString(hyperh).equals("true")){
                Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                    @Override
                    public void run() {
                        p.removePotionEffect(PotionEffectType.ABSORPTION);
                        p.removePotionEffect(PotionEffectType.REGENERATION);
                    }
                }, 0L);
                p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 160, 1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 4400, 0));
                p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 240, 0));
            };
        };
    };

    @EventHandler
    public void onJoin(PlayerJoinEvent e){

        String hyperh = "Config.hyperhardcore";
        Player p = e.getPlayer();

        // Runs only on a player's first join; returning players get neither the message nor the
        // health change.
        if (!p.hasPlayedBefore()) {

            FileConfiguration config = plugin.getConfig();

            if (config.getString(hyperh).equals("true")) {
                // Health 16 is eight hearts; only current health is set here, not the maximum.
                p.setHealth(16);
                // This banner line frames the welcome text, and the same line opens and closes
                // both welcome blocks.
                p.sendMessage(ColorUtils.translateColorCodes("&#FF0000===&#FF3600===&#FF4D00===&#FF6C00===&#FF7F00===&#FF0000H"
                        + "&#FF3600a"
                        + "&#FF4D00r"
                        + "&#FF6C00d"
                        + "&#FF7F00c"
                        + "&#FF6C00o"
                        + "&#FF4D00r"
                        + "&#FF3600e"
                        + "&#FF0000Plus"
                        + "&#FF7F00===&#FF6C00===&#FF4D00===&#FF3600===&#FF0000===&#FF7F00"));

                p.sendMessage(ColorUtils.translateColorCodes("&#FF7F00Plugin created for ExampleDev"));
                p.sendMessage(ColorUtils.translateColorCodes("&#FF7F00Plugin version: "+plugin.getDescription().getVersion()));
                p.sendMessage(ColorUtils.translateColorCodes("&#FF7F00Plugin link: https://plugins.example/resources/hardcoreplus/"));
                p.sendMessage(ColorUtils.translateColorCodes("&#FF7F00Difficulty: &4&lHyperHardcore"));
                p.sendMessage(ColorUtils.translateColorCodes("&#FF7F00View the config.yml to customize your experience!"));
                p.sendMessage(ColorUtils.translateColorCodes("&#FF7F00Report bug in my md from Discord! ExampleDev#0000"));
                p.sendMessage(ColorUtils.translateColorCodes("&#FF0000===&#FF3600===&#FF4D00===&#FF6C00===&#FF7F00===&#FF0000H"
                        + "&#FF3600a"
                        + "&#FF4D00r"
                        + "&#FF6C00d"
                        + "&#FF7F00c"
                        + "&#FF6C00o"
                        + "&#FF4D00r"
                        + "&#FF3600e"
                        + "&#FF0000Plus"
                        + "&#FF7F00===&#FF6C00===&#FF4D00===&#FF3600===&#FF0000===&#FF7F00"));

            };

            // Sends the same welcome as above, but the difficulty shows as Normal and health is
            // left alone. If the setting is neither true nor false, nothing is sent.
            if (config.getString(hyperh).equals("false")) {
                p.sendMessage(ColorUtils.translateColorCodes("&#FF0000===&#FF3600===&#FF4D00===&#FF6C00===&#FF7F00===&#FF0000H"
                        + "&#FF3600a"
                        + "&#FF4D00r"
                        + "&#FF6C00d"
                        + "&#FF7F00c"
                        + "&#FF6C00o"
                        + "&#FF4D00r"
                        + "&#FF3600e"
                        + "&#FF0000Plus"
                        + "&#FF7F00===&#FF6C00===&#FF4D00===&#FF3600===&#FF0000===&#FF7F00"));

                p.sendMessage(ColorUtils.translateColorCodes("&#FF7F00Plugin created for ExampleDev"));
                p.sendMessage(ColorUtils.translateColorCodes("&#FF7F00Plugin version: "+plugin.getDescription().getVersion()));
                p.sendMessage(ColorUtils.translateColorCodes("&#FF7F00Plugin link: https://plugins.example/resources/hardcoreplus/"));
                p.sendMessage(ColorUtils.translateColorCodes("&#FF7F00Difficulty: &c&lNormal"));
                p.sendMessage(ColorUtils.translateColorCodes("&#FF7F00View the config.yml to customize your experience!"));
                p.sendMessage(ColorUtils.translateColorCodes("&#FF7F00Report bug in my md from Discord! ExampleDev#0000"));
                p.sendMessage(ColorUtils.translateColorCodes("&#FF0000===&#FF3600===&#FF4D00===&#FF6C00===&#FF7F00===&#FF0000H"
                        + "&#FF3600a"
                        + "&#FF4D00r"
                        + "&#FF6C00d"
                        + "&#FF7F00c"
                        + "&#FF6C00o"
                        + "&#FF4D00r"
                        + "&#FF3600e"
                        + "&#FF0000Plus"
                        + "&#FF7F00===&#FF6C00===&#FF4D00===&#FF3600===&#FF0000===&#FF7F00"));

            };

        };

    };

    @EventHandler
    public void ondeath(PlayerDeathEvent e){

        FileConfiguration config = plugin.getConfig();
        Player p = e.getEntity();
        String language = "Config.language";

        // Each online player, including the one who died, gets a title and a chat line naming the
        // dead player. The language setting must be exactly Spanish or English, with matching
        // case, or no announcement is sent.
        if(config.getString(language).equals("Spanish")){

            for (Player players : Bukkit.getOnlinePlayers()) {
                players.sendTitle(ChatColor.translateAlternateColorCodes('&', "&cVaya..."), ChatColor.translateAlternateColorCodes('&', p.getName() + " murió."));
                players.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cEl jugador &4" + p.getName()+ " &cha muerto, buena suerte."));
            }

        }

        // Sends the same broadcast as the Spanish branch, with English text.
        if(config.getString(language).equals("English")){

            for (Player players : Bukkit.getOnlinePlayers()) {
                players.sendTitle(ChatColor.translateAlternateColorCodes('&', "&cOps..."), ChatColor.translateAlternateColorCodes('&', p.getName() + " died."));
                players.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cThe player &4" + p.getName()+ " &chas died, good luck"));
            }

        }

    };

};
