package app.core;

public class ConditionState {
    public static int value;
}
