package app.core;

// Event posted by MotpAuthManager on the operation's types: the operation could not be routed (its result is false).
public class PlayerDrawablesBridge {
    public String operationId;
    public boolean success;

    public PlayerDrawablesBridge(String operationId, boolean success) {
        this.operationId = operationId;
        this.success = success;
    }
}
