/*
 * Abstract Closeable base holding an enabled flag, a settings source and a sink, all fixed at
 * construction; close is left to subclasses.
 */
package app.core;

import java.io.Closeable;

public abstract class BaseConfig implements Closeable {

    public final boolean enabled;

    public final BufferedSource settings;

    public final BufferedSink sink;

    public BaseConfig(boolean enabled, BufferedSource source, BufferedSink sink) {
        this.enabled = enabled;
        this.settings = source;
        this.sink = sink;
    }
}
