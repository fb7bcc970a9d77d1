/*
 * Holds a RequestBuilder's values in final fields. The constructor copies url, params, headers and
 * config into name, labels, tags and options, assigning the maps by reference, and toBuilder goes
 * the other way. DEFAULT is built once from a default-constructed builder when the class loads.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Map;

public class PlayerConfig {

    public static final String PRIMARY_TEXT = "";
    public static final String SECONDARY_TEXT = "";
    public static final PlayerConfig DEFAULT = new RequestBuilder().build();

    public final String name;
    public final Map<String, String> labels;
    public final Map<String, String> tags;
    public final ValueHolder9 options;

    public PlayerConfig(RequestBuilder builder) {
        this.name = builder.url;
        this.labels = builder.params;
        this.tags = builder.headers;
        this.options = builder.config;
    }

    /**
     * Static form of getName for callers that hold the config as an argument.
     */
    public static String getNameOf(PlayerConfig request) {
        return request.name;
    }

    public static PlayerConfig getDefault() {
        return DEFAULT;
    }

    /**
     *  Getter methods
     */
    @NonNull
    public String getName() {
        return name;
    }

    public RequestBuilder toBuilder() {
        return new RequestBuilder(this);
    }
}
