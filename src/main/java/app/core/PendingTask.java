package app.core;

/** The record mapper of ScoreAverageTask: makes a record of each message it is told, under the component's name. */
public class PendingTask extends ItemDecoder {

    public PendingTask() {
        super(ScoreAverageTask.class.getSimpleName());
    }
}
