package app.core;

// A further attribute of a caption style record.
public class ReaderInfo implements java.io.Serializable {
}
