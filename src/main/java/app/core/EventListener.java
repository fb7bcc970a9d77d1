package app.core;

public interface EventListener {
    void handle(ParcelableRecord parcelableRecord);

    default Object invoke(int arg, Object... args) {
        return null;
    }

    default Object dispatch80(int id, Object... args) {
        return null;
    }
}
