package app.core;

import java.util.Map;

/**
 * Properties of a video's source ({@link PropertyMap2}) or set of sources ({@link ItemSet})
 * together with their delivery type ({@link ConfigValue}).
 */
public class ConfigMap extends AbstractSettings {
    private ConfigValue config;

    public ConfigMap(Map<String, Object> values) {
        super(values);
    }

    public ConfigValue getConfig() {
        return config;
    }

    public void setConfig(ConfigValue config) {
        this.config = config;
    }
}
