package app.core;

public interface PlayerControlListener extends SecurityView {
    void setButtonText(String str);

    void setPlaying(boolean z);

    void setSubtitle(String str);

    void showControls();

    void hideControls();

    void setEnabled4(boolean z);

    void showLoading();

    void hideLoading();

    void resetState();

    void setFullscreen(boolean z);

    void setMuted(boolean z);
}
