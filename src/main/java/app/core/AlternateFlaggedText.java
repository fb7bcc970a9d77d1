package app.core;

// Event posted by MotpAuthManager on the operation's types: the operation goes to enrolment by the forced mechanism.
public class AlternateFlaggedText {
    public String operationId;
    public boolean success;

    public AlternateFlaggedText(String operationId, boolean success) {
        this.operationId = operationId;
        this.success = success;
    }
}
