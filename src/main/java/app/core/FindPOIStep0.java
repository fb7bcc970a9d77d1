package app.core;

public class FindPOIStep0 {
    public static String packageName;

    public static String getPackageName() {
        return packageName;
    }
}
