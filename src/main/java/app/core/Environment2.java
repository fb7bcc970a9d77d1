package app.core;

/** The owner that Interval, ErrorDetails and MessageFormatter2 instances are created for (their outer instance). */
public class Environment2 {

    // the content hash of a long array, widened for the long that TextSource.hashLongArray returns
    public static long convert(long[] values) {
        return java.util.Arrays.hashCode(values);
    }
}
