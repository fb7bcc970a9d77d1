package app.core;

/** The thumbnails of a video, made by a {@link ThumbnailDocumentProvider} from its items. */
public interface ThumbnailDocument {
}
