package app.core;

public class MezzanineState {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
