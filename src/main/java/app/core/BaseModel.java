package app.core;

// A caption layout element: it carries the style attributes of a style record and its first measure.
public abstract class BaseModel extends SourceRecord {
    public Measurement2 start;
}
