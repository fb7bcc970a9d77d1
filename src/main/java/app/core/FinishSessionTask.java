package app.core;

import java.util.List;
import java.util.TimerTask;

/** Runs shortly after the last activity stopped: the app went to the background, the listeners are told. */
public class FinishSessionTask extends TimerTask {
    public final ActivityTracker tracker;
    public final String activityName;

    public FinishSessionTask(ActivityTracker tracker, String activityName) {
        this.tracker = tracker;
        this.activityName = activityName;
    }

    @Override
    public void run() {
        tracker.finishTask = null;
        if (tracker.activityNames.size() != 0) {
            return;
        }
        List<MessageSink> listeners = tracker.listeners;
        if (listeners != null) {
            for (MessageSink listener : listeners) {
                listener.showMessage(activityName);
            }
        }
    }
}
