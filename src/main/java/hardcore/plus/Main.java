/*
 * Sets the plugin up when the server enables it: it writes a banner to the console, makes sure a
 * config file exists in the data folder, then registers the five event listeners and the executor
 * and tab completer for the hcp command. Listeners that take the plugin reference read their
 * settings through its getConfig each time an event fires, not once at startup.
 */
package hardcore.plus;

import hardcore.plus.Mobs.Mobs;
import hardcore.plus.Mobs.MobsAttack;
import hardcore.plus.Mobs.SpecialMobDrops;
import hardcore.plus.Mobs.SpecialMobs;
import hardcore.plus.Utils.ColorUtils;
import hardcore.plus.events.PlayerEvents;
import hardcore.plus.other.Commands;
import hardcore.plus.other.TabCompleter;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    public String configPath;

    @Override
    public void onEnable(){

        getServer().getConsoleSender().sendMessage(ColorUtils.translateColorCodes(""));
        getServer().getConsoleSender().sendMessage(ColorUtils.translateColorCodes("&eThe plugin &cHard&4core&cPlus &ehas been Activated!"));
        getServer().getConsoleSender().sendMessage(ColorUtils.translateColorCodes(""));
        getServer().getConsoleSender().sendMessage(ColorUtils.translateColorCodes("&aPlugin Version: "+ getDescription().getVersion()));
        getServer().getConsoleSender().sendMessage(ColorUtils.translateColorCodes(""));
        getServer().getConsoleSender().sendMessage(ColorUtils.translateColorCodes("&eThe plugin &cHard&4core&cPlus &ehas been Activated!"));
        getServer().getConsoleSender().sendMessage(ColorUtils.translateColorCodes(""));
        // The config step runs before any listener is registered, so on a fresh install the
        // defaults are already written out before the first event reaches a handler.
        registerConfig();
        load();
    }

    public void load(){
        getServer().getPluginManager().registerEvents(new Mobs(this), this);
        getServer().getPluginManager().registerEvents(new SpecialMobs(this), this);
        getServer().getPluginManager().registerEvents(new PlayerEvents(this), this);
        getServer().getPluginManager().registerEvents(new MobsAttack(this), this);
        // Built without the plugin reference because it reads no settings.
        getServer().getPluginManager().registerEvents(new SpecialMobDrops(), this);
        getCommand("hcp").setExecutor(new Commands(this));
        getCommand("hcp").setTabCompleter(new TabCompleter());
    }

    @Override
    public void onDisable(){
    }

    public void registerConfig(){
        final File config = new File(this.getDataFolder(), "config.yml");
        configPath = config.getPath();
        // Defaults are copied and saved only when no config file exists yet; an existing file is
        // left as it is, so edits to it survive a restart.
        if (!config.exists()) {
            this.getConfig().options().copyDefaults(true);
            saveConfig();
        }
    }

}
