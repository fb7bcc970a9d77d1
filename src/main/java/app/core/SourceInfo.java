package app.core;

// A further attribute of a caption style record.
public class SourceInfo implements java.io.Serializable {
}
