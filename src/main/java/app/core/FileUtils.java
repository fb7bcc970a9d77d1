/*
 * Provides a long bit rotation and a blocking file load, each reached through invoke by a fixed
 * code. The file branch wraps a FileLoader in an async task, subscribes on the IO scheduler, and
 * blocks the calling thread until a File comes back.
 */
package app.core;

import java.io.File;

public final class FileUtils {

    public static final long rotateLeft(long value, int distance) {
        return (Long) invoke(131882, value, distance);
    }

    public static File resolveFile(File output) {
        return (File) invoke(323109, output);
    }

    public static Object invoke(int method__, Object... arg) {
        switch (method__ % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // Only the low six bits of the distance count, so rotating 1 by 65 gives 2.
                return Long.rotateLeft((Long) arg[0], (Integer) arg[1]);
            }
            case 3: {
                File output = (File) arg[0];
                return AsyncTasks.wrapCallable(new FileLoader(output))
                        .subscribeOn(SchedulerHub.getIoScheduler()).blockingGet();
            }
        }
        return null;
    }

}
