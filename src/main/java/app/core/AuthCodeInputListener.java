package app.core;

// The PIN layout's names for the code input's callback (Listener5): hidden when the code is complete,
// revealed when it is not.
public interface AuthCodeInputListener extends Listener5 {
    void onHide();

    void onReveal();

    java.util.List<String> generateSignatureRequests();

    @Override
    default void onPrimaryAction() {
        onHide();
    }

    @Override
    default void onSecondaryAction() {
        onReveal();
    }
}
