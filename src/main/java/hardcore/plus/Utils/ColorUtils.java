package hardcore.plus.Utils;

import org.bukkit.ChatColor;

/**
 * Colour codes for messages: the & codes, and the hex codes &#RRGGBB that
 * ChatColor.translateAlternateColorCodes does not know.
 */
public class ColorUtils {

    public static String translateColorCodes(String text) {
        // &#RRGGBB becomes &x&R&R&G&G&B&B, the server's hex form, before the & codes are translated.
        String hex = text.replaceAll("&#([0-9A-Fa-f])([0-9A-Fa-f])([0-9A-Fa-f])([0-9A-Fa-f])([0-9A-Fa-f])([0-9A-Fa-f])", "&x&$1&$2&$3&$4&$5&$6");
        return ChatColor.translateAlternateColorCodes('&', hex);
    }
}
