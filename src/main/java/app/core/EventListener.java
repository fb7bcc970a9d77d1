package app.core;

public interface EventListener {
    void handle(ParcelableRecord parcelableRecord);

    default Object invoke(int arg, Object... args) {
        return null;
    }
}
