/*
 * Wraps a DownloadTask5 as a Callable. Its computing case looks up a stored document by the
 * request's title. It then asks the task manager to load a task record for that document's status,
 * or for null when no document was found. A separate static dispatcher offers a float hypotenuse.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ResultCallable6 implements Callable {
    public final DownloadTask5 source;

    private Object computeResult(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                DownloadTask5 downloadTask5 = this.source;
                StoredDocument queryStatus = downloadTask5.database.findTaskByUrl(downloadTask5.request.getTitle());
                return downloadTask5.taskManager.loadTaskRecord(queryStatus == null ? null : queryStatus.getStatus());
            default:
                return null;
        }
    }

    public static Object dispatchHypot(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Math.hypot works in double without intermediate overflow, and the result is
                // narrowed back to float. For example, 3 and 4 give 5.0f.
                result = Float.valueOf((float) Math.hypot(((Float) args[0]).floatValue(), ((Float) args[1]).floatValue()));
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    @Override
    public final Object call() {
        return computeResult(171961);
    }

    public static final float hypot(float sqrt, float sqrt2) {
        return ((Float) dispatchHypot(613244, sqrt, sqrt2)).floatValue();
    }

    public ResultCallable6(DownloadTask5 downloadTask5) {
        this.source = downloadTask5;
    }

    public Object dispatch(int id, Object... args) {
        return computeResult(id, args);
    }
}
