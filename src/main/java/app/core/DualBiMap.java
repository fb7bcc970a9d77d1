package app.core;

/** A condition of a query: left operand, operator, right operand; it can be joined with another. */
public interface DualBiMap<L, R> extends Either<L, R> {

    L getLeft();

    R getRight();

    EventType getError();

    Object getPayload();

    Object bindFirst(Either either);

    Object bindSecond(Either either);

    Object dispatch(int n, Object... args);
}
