package app.core;

// What every caption layout element has: its id and its first measure.
public abstract class BaseModel {
    public String text;
    public Measurement2 start;
}
