package app.core;

public interface DispatchCallback {
    default Object dispatch(int selector, Object... args) {
        return null;
    }

    void setListener(PropertyMap listener);

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
