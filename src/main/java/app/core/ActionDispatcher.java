package app.core;

/** The actions a screen of the signing flow offers to its helpers. */
public interface ActionDispatcher {
    void showOperations();

    void finishFlow();

    void launchUserActivity();

    void proceed();
}
