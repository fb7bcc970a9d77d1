package app.core;

// Switches for optional player features; the live control is on (the layout still decides whether it shows).
public final class FeatureFlags {
    private static final FeatureFlags INSTANCE = new FeatureFlags();
    public boolean liveControlEnabled = true;

    public static FeatureFlags getInstance() {
        return INSTANCE;
    }

    public boolean isLiveControlEnabled() {
        return liveControlEnabled;
    }
}
