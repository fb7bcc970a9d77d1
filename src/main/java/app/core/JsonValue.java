package app.core;

/** The value a JSON payload holds under its field, kept as its text: parse keeps it, toString gives it back when the payload is written. */
public final class JsonValue {
    public final String text;

    private JsonValue(String text) {
        this.text = text;
    }

    public static JsonValue parse(String text) {
        return text == null ? null : new JsonValue(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
