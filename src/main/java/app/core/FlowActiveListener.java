package app.core;

// Registers the validator when the verification flow turns active.
public class FlowActiveListener implements Runnable {
    public final AuthValidatorBean validator;

    public FlowActiveListener(AuthValidatorBean validator) {
        this.validator = validator;
    }

    @Override
    public void run() {
        validator.register();
    }
}
