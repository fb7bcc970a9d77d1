package app.core;


public interface WindowedSequence {
}
