package app.core;

/**
 * A log message of the given level caught by ReaderSource, handed to the component's record mapper
 * when the component's dispatcher runs it.
 */
public class ReaderTask implements Runnable {
    public final ReaderSource source;
    public final HeaderInfo level;
    public final String message;

    public ReaderTask(ReaderSource source, HeaderInfo level, String message) {
        this.source = source;
        this.level = level;
        this.message = message;
    }

    @Override
    public void run() {
        ListenableMapper mapper = (ListenableMapper) source.getValue();
        if (mapper != null) {
            ViewInflater2 note = new ViewInflater2();
            note.tag = message;
            note.parent = level;
            note.stamp = System.currentTimeMillis();
            mapper.create(note);
        }
    }
}
