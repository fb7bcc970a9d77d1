package app.core;

public interface ProgressView extends ConnectionListener {
    void setLoading(boolean show);

    void dismissDialog();

    @Override
    Object invoke(int messageType, Object... args);
}
