package app.core;

// Waits, once, for the video change to be announced, then plays the source that became the current one.
public class PendingSourceListener implements DispatchCallback {
    public final SessionEventListener owner;

    public PendingSourceListener(SessionEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void setListener(PropertyMap event) {
        owner.bodyFactory.client.reload();
    }
}
