package app.core;

import java.io.Closeable;

public abstract class BaseConfig implements Closeable {

    public final boolean enabled;

    public final InputChannel settings;

    public final OutputChannel sink;

    public BaseConfig(boolean enabled, InputChannel source, OutputChannel sink) {
        this.enabled = enabled;
        this.settings = source;
        this.sink = sink;
    }
}
