package app.core;

public class SourceRecord extends TextHolder2 {
    public String label;
    public Measurement2 handler;
    public SourceInfo source;
    public LineKind writer;
    public String owner;
    public ReaderInfo reader;
    public String tag;
    public RecordConfig config;
    public String alias;
}
