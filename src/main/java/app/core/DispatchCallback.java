package app.core;

public interface DispatchCallback {
    Object dispatch(int selector, Object... args);

    void setListener(PropertyMap listener);

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
