package app.core;


public interface ByteSumReader {
}
