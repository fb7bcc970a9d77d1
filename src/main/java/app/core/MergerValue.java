package app.core;

// The runtime's version check: whether the library version in use is at least the one given (it is, for every
// version that the code asks about).
public class MergerValue {
    public static final int MAJOR = 1;
    public static final int MINOR = 9;
    public static final int PATCH = 25;

    public static boolean checkVersion(int major, int minor, int patch) {
        if (MAJOR != major) {
            return MAJOR > major;
        }
        if (MINOR != minor) {
            return MINOR > minor;
        }
        return PATCH >= patch;
    }
}
