package app.core;


public interface ByteIterator {
}
