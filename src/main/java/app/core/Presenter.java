package app.core;

/** A screen whose buttons these click listeners call back. */
public interface Presenter {
    void onViewClicked();

    void handleClick();

    void refresh();

    void onTapped();

    void onClicked();

    void handleFileClick();
}
