/*
 * When the specialmobs setting is the string true, a monster spawning on dry ground has a small
 * chance to be swapped for a skeleton riding a ravager. The skeleton gets enchanted netherite
 * armour, a strong bow, a short regeneration burst, a long health boost and a coloured name that
 * SpecialMobDrops later uses to give it custom loot.
 */
package hardcore.plus.Mobs;

import hardcore.plus.Main;
import hardcore.plus.Utils.ItemBuilder;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Ravager;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SpecialMobs implements Listener {

    public Main plugin;

    public SpecialMobs(Main plugin) {
        this.plugin = plugin;
    }

    private ItemBuilder buildItem(Material mat) {
        return new ItemBuilder(mat);
    }

    @EventHandler
    public void onSpawn(EntitySpawnEvent e){

        FileConfiguration config = plugin.getConfig();
        String mobc = "Config.specialmobs";

        if(config.getString(mobc).equals("true")) {

            if(!(e.getEntity() instanceof Monster)) return;
            // Non-monsters are skipped, and so are spawns whose location block is water or lava.
            if(e.getLocation().getBlock().isLiquid()) return;

            // roughly a 1 in 50 chance to replace the monster with a skeleton riding a ravager
            int roll = (int) (Math.random() * 50);
            // The cast truncates a value from 0 up to just under 50 to one of the whole numbers 0
            // through 49, and only the value 1 triggers the swap.
            if (roll == 1) {

                // Cancelling removes the original monster; the skeleton and the ravager are
                // spawned in its place at the same location.
                e.setCancelled(true);
                Skeleton SSke = e.getLocation().getWorld().spawn(e.getLocation(), Skeleton.class);
                Ravager Rav = e.getLocation().getWorld().spawn(e.getLocation(), Ravager.class);
                Rav.addPassenger(SSke);
                SSke.setCustomNameVisible(true);
                SSke.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 40, 2));
                // Regeneration lasts 40 ticks, two seconds, at amplifier 2; the health boost uses
                // a near-endless duration at amplifier 4.
                SSke.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 999999999, 4));
                SSke.getEquipment().setItemInMainHand(buildItem(Material.BOW).addEnchant(Enchantment.ARROW_DAMAGE, 5).addEnchant(Enchantment.ARROW_FIRE, 10).addEnchant(Enchantment.ARROW_KNOCKBACK, 4).build());
                SSke.getEquipment().setHelmet(buildItem(Material.NETHERITE_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4).addEnchant(Enchantment.THORNS, 10).build());
                SSke.getEquipment().setChestplate(buildItem(Material.NETHERITE_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4).addEnchant(Enchantment.THORNS, 10).build());
                SSke.getEquipment().setLeggings(buildItem(Material.NETHERITE_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4).addEnchant(Enchantment.THORNS, 10).build());
                SSke.getEquipment().setBoots(buildItem(Material.NETHERITE_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4).addEnchant(Enchantment.THORNS, 10).build());
                SSke.setCustomName(ChatColor.translateAlternateColorCodes('&', "&e&lSpecial Skeleton"));
            }
        }
    }
}
