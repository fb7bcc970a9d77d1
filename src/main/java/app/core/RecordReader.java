package app.core;

public final class RecordReader {

}
