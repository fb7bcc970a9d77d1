/*
 * Wraps a deferred call to DownloadManagerBase.findOrCreateDownload for one manager and license,
 * with false as its third argument, and returns the result inside a ResultHolder. A static helper
 * null-checks a ValueBox and assigns it a byte widened to Long.
 */
package app.core;

import java.util.concurrent.Callable;

public final class LookupTask implements Callable {
    public final DownloadManagerBase manager;
    public final DrmLicense source;

    public LookupTask(DownloadManagerBase manager, DrmLicense response) {
        this.manager = manager;
        source = response;
    }

    @Override
    public final Object call() {
        return ResultHolder.of(DownloadManagerBase.findOrCreateDownload(manager,
                source,
                false));
    }

    public static Object invokeStatic(int methodId, Object... args) {
        // Only ids leaving remainder 2 reach checkValue; args[1] must be a Byte, or the cast
        // throws ClassCastException.
        switch (methodId % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2:
                return checkValue((ValueBox) args[0],
                        (Byte) args[1]);
            default:
                return null;
        }
    }

    public static final boolean checkValue(ValueBox value, byte n) {
        int salt = AmberSeed.value();
        Checks.checkNotNull(value, CheckLabels.decode("",
                (short) ((salt | 0xffffbbd1) & (~salt | ~-17455)),
                (short) (AmberSeed.value() ^ 0xffffcf9e)));
        // Long.valueOf on a byte widens with sign, so n = -1 is assigned as -1L, not 255.
        return value.assignComparable((Comparable) Long.valueOf(n));
    }

    public Object invoke(int methodId, Object... args) {
        switch (methodId % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 517:
                return call();
            default:
                return null;
        }
    }
}
