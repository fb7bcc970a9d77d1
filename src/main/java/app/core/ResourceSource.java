package app.core;

/** A response being written to the cache: the sink its body goes to, and a way to give up. */
public interface ResourceSource extends Dispatch80 {

    FileOutput openSource();

    void close();

}
