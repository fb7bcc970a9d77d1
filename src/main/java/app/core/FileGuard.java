package app.core;

public class FileGuard {

    public static int computeHash(String key, String path) {
        return java.util.Objects.hashCode(key) * 31 + java.util.Objects.hashCode(path);
    }
}
