package app.core;

public class KeyExtractors {
    // Gives each element as its own key.
    public static final KeyExtractor<Object, Object> identity = new KeyExtractor<Object, Object>() {
        @Override
        public Object extractKey(Object item) {
            return item;
        }
    };
}
