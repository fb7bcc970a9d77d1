package app.core;

import android.util.Pair;

// runs on the download manager's handler: hands the task's extras to the waiting BundleResultFetcher
public class ActionRunner implements Runnable {
    public final BundleResultFetcher fetcher;
    public final DownloadTask5 task;

    public ActionRunner(BundleResultFetcher fetcher, DownloadTask5 task) {
        this.fetcher = fetcher;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            fetcher.result = Pair.create(task, task.getExtras());
        } finally {
            fetcher.latch.countDown();
        }
    }
}
