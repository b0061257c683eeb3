package hardcore.plus.Mobs;

import hardcore.plus.Utils.ItemBuilder;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class SpecialMobDrops implements Listener {
	
	private ItemBuilder buildItem(Material mat) {
		return new ItemBuilder(mat);
	}
	
	@EventHandler
	public void onKill(EntityDeathEvent e) {
		ItemStack huesos = new ItemStack(Material.BONE, 3);
		ItemStack flechas = new ItemStack(Material.ARROW, 3);
		ItemStack bow = new ItemStack(buildItem(Material.BOW).addEnchant(Enchantment.ARROW_INFINITE, 1).addEnchant(Enchantment.ARROW_DAMAGE, 8).build());
		if(e.getEntity() instanceof Player) return;
		
		// The skeleton is recognised only by its name, which must equal the coloured name
		// SpecialMobs gives it, so changing either string breaks the match. Clearing the drops
		// first removes the normal skeleton loot.
		if(e.getEntity().getName().equals(ChatColor.translateAlternateColorCodes('&', "&e&lSpecial Skeleton"))) {
		    e.getDrops().clear();
		    e.getDrops().add(huesos);
		    e.getDrops().add(flechas);
		    e.getDrops().add(bow);
		}
	}
}
