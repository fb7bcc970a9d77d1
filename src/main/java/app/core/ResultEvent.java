package app.core;

// Posted on the event bus for the screen whose name it carries.
public class ResultEvent {
    public final String name;

    public ResultEvent(String name) {
        this.name = name;
    }
}
