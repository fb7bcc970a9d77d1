package app.core;

public abstract class AbstractEventHandler extends NamedBase {

    public abstract void validate(ContentId contentId);

    // the catalog answered with a bookmark (JsonRequest); subclasses act on it
    public void handleBookmark(Bookmark bookmark) {
    }

    // the catalog answered with errors (JsonRequest); subclasses act on them
    public void handleErrors(java.util.List errors) {
    }
}
