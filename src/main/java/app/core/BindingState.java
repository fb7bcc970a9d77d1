package app.core;

// A timed caption element: styled like a style record, shown from startMs to refCount (milliseconds).
public class BindingState extends SourceRecord {
    public Integer startMs;
    public Integer refCount;
    public LineKind lineKind;
}
