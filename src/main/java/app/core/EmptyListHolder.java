package app.core;

public class EmptyListHolder {
    public static final java.util.List EMPTY = java.util.Collections.EMPTY_LIST;

    public static final java.util.List INSTANCE = java.util.Collections.EMPTY_LIST;

    public static final java.util.List LIST = java.util.Collections.EMPTY_LIST;

    public static int get() {
        return RandomSeeds.nextInt();
    }
}
