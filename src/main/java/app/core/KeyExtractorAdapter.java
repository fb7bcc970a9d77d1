package app.core;

// Hands each element to the action, then passes the element on unchanged (a sequence's onEach step).
public final class KeyExtractorAdapter implements KeyExtractor<Object, Object> {
    public final KeyExtractor action;

    public KeyExtractorAdapter(KeyExtractor action) {
        this.action = action;
    }

    @Override
    public Object extractKey(Object item) {
        action.extractKey(item);
        return item;
    }
}
