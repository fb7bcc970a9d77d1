/*
 * Declares a generic transform taking a change sink, a field descriptor and a result provider;
 * invokeMember returns null unless overridden.
 */
package app.core;

public abstract interface ChainOperator<T, O> {

    public abstract <U> O transform(ChangeSink<T> handler, FieldDescriptor<T, O> observable, Provider3<? extends QueryResult<U>> function);

    default Object invokeMember(int id, Object... args) {
        return null;
    }
}
