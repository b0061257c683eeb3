// Stand-in of the Bukkit server API (stubs/), not the real server: what plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

/**
 * A missing name, version or main gives the text "null" here, whereas Bukkit rejects such a
 * plugin.yml.
 */
public class PluginDescriptionFile {
    private final Map<String, Object> yaml;

    public PluginDescriptionFile(InputStream stream) {
        yaml = new Yaml().load(stream);
    }

    public String getName() {
        return String.valueOf(yaml.get("name"));
    }

    public String getVersion() {
        return String.valueOf(yaml.get("version"));
    }

    public String getMain() {
        return String.valueOf(yaml.get("main"));
    }

    public Set<String> getCommands() {
        return ((Map<String, ?>) yaml.getOrDefault("commands", Map.of())).keySet();
    }
}
