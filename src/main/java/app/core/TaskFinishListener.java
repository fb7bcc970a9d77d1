package app.core;

import java.lang.ref.WeakReference;

/**
 * Called when the worker's current download ends: clears it and, unless paused, asks for the next one.
 */
public class TaskFinishListener implements ChangeListener {
    public final WeakReference<TaskWorker> workerReference;

    public TaskFinishListener(WeakReference<TaskWorker> workerReference) {
        this.workerReference = workerReference;
    }

    @Override
    public synchronized void onEvent(FileDownloadTask event) {
        TaskWorker worker = workerReference == null ? null : workerReference.get();
        if (worker == null) {
            return;
        }
        worker.currentTask = null;
        if (worker.paused) {
            return;
        }
        worker.handler.sendEmptyMessage(1);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return null;
    }
}
