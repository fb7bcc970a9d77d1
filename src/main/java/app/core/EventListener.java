package app.core;

public interface EventListener {
    void handle(ParcelableRecord parcelableRecord);

    Object invoke(int arg, Object... args);
}
