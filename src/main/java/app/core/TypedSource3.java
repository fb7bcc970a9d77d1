/*
 * Declares a typed source whose implementations create views, narrow to subtypes by cast or by
 * type check, wrap a value with a flag, and answer code-based dispatch.
 */
package app.core;

public interface TypedSource3<T>  extends AppComponent  {


    public abstract ListenerHub<T> createView();

    public abstract <E extends T> ContextHolder6<E, T> castTo(Class<? extends E> type);

    public abstract <E extends T> ObservableTyped<E, T> ofTypeChecked(Class<? extends E> type);

    public abstract <E> ChangeSink<E> wrapValue(E value, boolean flag);

    @Override
    public abstract Object dispatch(int code, Object... args);

}
