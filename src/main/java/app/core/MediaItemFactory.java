package app.core;

/** Makes new MediaItem entities for the entity metadata. */
public final class MediaItemFactory implements Provider3<MediaItem> {
    @Override
    public MediaItem get() {
        return new MediaItem();
    }
}
