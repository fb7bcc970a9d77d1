package app.core;


public interface IndexedSequenceSource {
}
