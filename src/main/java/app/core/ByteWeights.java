package app.core;


public interface ByteWeights {
}
