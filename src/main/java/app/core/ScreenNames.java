package app.core;

/** Names the screens (activities and fragments) that the lifecycle tracker reports. */
public final class ScreenNames {
    private ScreenNames() {
    }

    /** The simple class name of {@code screen}, or null when there is none. */
    public static String nameOf(Object screen) {
        return screen == null ? null : screen.getClass().getSimpleName();
    }
}
