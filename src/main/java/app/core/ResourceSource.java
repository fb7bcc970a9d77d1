package app.core;

/** A response being written to the cache: the sink its body goes to, and a way to give up. */
public interface ResourceSource {

    FileOutput openSource();

    void close();

    default Object dispatch80(int id, Object... args) {
        return null;
    }
}
