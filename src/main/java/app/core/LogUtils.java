package app.core;

public class LogUtils {
    public static int nextInt() {
        return Sequence.nextInt();
    }
}
