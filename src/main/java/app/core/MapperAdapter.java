package app.core;

/** Hands each value to the wrapped mapper; a null result is refused. */
public final class MapperAdapter<T, R> implements ThrowingFunction3<T, R> {
    public final ThrowingFunction3<? super T, ? extends R> mapper;

    public MapperAdapter(ThrowingFunction3<? super T, ? extends R> mapper) {
        this.mapper = mapper;
    }

    @Override
    public R apply(T t) throws Exception {
        R r = mapper.apply(t);
        if (r == null) {
            throw new NullPointerException();
        }
        return r;
    }
}
