package app.core;

/** An int progression read by its first and last element and its step (TextSearch's scan range). */
public interface Buffer {
    int first();

    int last();

    int step();
}
