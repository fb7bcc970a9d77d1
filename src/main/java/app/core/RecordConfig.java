package app.core;

// A further attribute of a caption style record.
public class RecordConfig implements java.io.Serializable {
}
