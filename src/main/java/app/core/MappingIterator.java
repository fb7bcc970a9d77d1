package app.core;


public interface MappingIterator {
}
