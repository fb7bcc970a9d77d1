package app.core;


public final class IntFolds {
    private IntFolds() {
    }

}
