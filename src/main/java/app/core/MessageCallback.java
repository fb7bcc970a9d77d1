package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

/**
 * Hands the queued messages of the download tasks over on the main thread: one task (message 1) or
 * a batch (message 2, after which the next batch is scheduled).
 */
public class MessageCallback implements Handler.Callback {
    public MessageCallback(Object unused) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            ((TaskQueue3) msg.obj).release();
        } else if (msg.what == 2) {
            ArrayList<TaskQueue3> batch = (ArrayList<TaskQueue3>) msg.obj;
            for (TaskQueue3 task : batch) {
                task.release();
            }
            batch.clear();
            TaskQueue8.scheduleDrain(TaskQueue8.getInstance());
        }
        return true;
    }
}
