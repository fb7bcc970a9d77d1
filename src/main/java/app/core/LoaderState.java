package app.core;

// Whether a loader has been set up and may run.
public class LoaderState {
    public boolean ready;
    public boolean enabled;
    // base and highlight colours
    public int expiry;
    public int host;
}
