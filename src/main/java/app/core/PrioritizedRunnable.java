package app.core;

/**
 * A message of the given priority caught by ScoreAverageTask, handed to the component's record mapper
 * when the component's dispatcher runs it (as ReaderTask does for ReaderSource).
 */
public class PrioritizedRunnable implements Runnable {
    public final ScoreAverageTask source;
    public final TaskPriority priority;

    public PrioritizedRunnable(ScoreAverageTask source, TaskPriority priority) {
        this.source = source;
        this.priority = priority;
    }

    @Override
    public void run() {
        ListenableMapper mapper = (ListenableMapper) source.getValue();
        if (mapper != null) {
            ViewInflater2 note = new ViewInflater2();
            note.parent = priority == TaskPriority.URGENT ? HeaderInfo.ONE : HeaderInfo.TWO;
            note.stamp = System.currentTimeMillis();
            mapper.create(note);
        }
    }
}
