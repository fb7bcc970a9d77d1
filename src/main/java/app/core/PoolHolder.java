/*
 * Creates and holds a CoreThreadPool whose timeout is in seconds and whose threads come from
 * GroupThreadFactory's shared instance.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public class PoolHolder {
    public CoreThreadPool executor;
    public static final TimeUnit UNIT = TimeUnit.SECONDS;

    public PoolHolder(int coreSize, int maxSize, long timeoutSeconds) {
        executor = new CoreThreadPool(this, coreSize, maxSize, timeoutSeconds, UNIT,
                GroupThreadFactory.getInstance());
    }
}
