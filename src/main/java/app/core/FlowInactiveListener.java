package app.core;

// Unregisters the validator when the verification flow turns inactive.
public class FlowInactiveListener implements Runnable {
    public final AuthValidatorBean validator;

    public FlowInactiveListener(AuthValidatorBean validator) {
        this.validator = validator;
    }

    @Override
    public void run() {
        validator.unregister();
    }
}
