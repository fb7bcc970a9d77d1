package app.core;

/** Runs the hooks: a checked failure comes out wrapped in a RuntimeException. */
public final class MapFunctions {
    private MapFunctions() {
    }

    public static Object apply(MapFunction function, Object value) {
        try {
            return function.apply(value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
