package zs;

public class CancellableChecks {
    public static boolean validate(Object current, Object next) {
        if (next == null) {
            throw new NullPointerException();
        }
        return current == null;
    }
}
