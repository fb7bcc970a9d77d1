package app.core;

/** One entry that a {@link ThumbnailDocumentProvider} turns into a thumbnail of its document. */
public interface ThumbnailItem {
}
