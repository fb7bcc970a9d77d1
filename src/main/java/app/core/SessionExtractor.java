package app.core;

/** The predicate "the element is null", with which a filtering sequence leaves the nulls out. */
public final class SessionExtractor implements KeyExtractor<Object, Boolean> {
    @Override
    public Boolean extractKey(Object item) {
        return item == null;
    }
}
