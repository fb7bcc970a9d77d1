package app.core;

/** Gives the attribute state (ChangeSink) of a MediaItem. */
public final class MediaItemProxyProvider implements Transformer5<MediaItem, ChangeSink<MediaItem>> {
    @Override
    public ChangeSink<MediaItem> apply(MediaItem item) {
        return item.changeSink;
    }
}
