package app.core;

// Controls that can be shown and hidden.
public interface ShowHideControls {
    boolean isShowing();

    void show();

    void hide();
}
