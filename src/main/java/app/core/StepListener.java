package app.core;

public interface StepListener {
    void onStepBegin();

    void onStepEnd();

    default Object dispatch(int opcode, Object... args) {
        return null;
    }
}
