package app.core;

// Event posted by MotpAuthManager on the operation's types: the operation's first flow with its second option.
public class ConditionalFlag {
    public String operationId;
    public boolean success;

    public ConditionalFlag(String operationId, boolean success) {
        this.operationId = operationId;
        this.success = success;
    }
}
