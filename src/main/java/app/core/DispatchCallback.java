package app.core;

public interface DispatchCallback {
    Object dispatch(int selector, Object... args);

    void setListener(PropertyMap listener);
}
