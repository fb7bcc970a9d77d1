package app.core;

public interface StepListener {
    void onStepBegin();

    void onStepEnd();

    Object dispatch(int opcode, Object... args);
}
