package app.core;

// Applies a position to the player once it has a source and a known position (ResultResolver registers it
// while the player has neither).
public class PendingValueCallback implements DispatchCallback {
    public final ResultResolver resolver;
    public final int value;

    public PendingValueCallback(ResultResolver resolver, int value) {
        this.resolver = resolver;
        this.value = value;
    }

    @Override
    public void setListener(PropertyMap event) {
        PlayerHost.applyValue(resolver.player, value);
    }
}
