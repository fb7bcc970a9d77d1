package app.core;

/** Listens to the script bridge: the log lines the script writes, and the end of a batch. */
public interface BridgeListener {

    void onLog(String tag, String message, Record level);

    void flush();
}
