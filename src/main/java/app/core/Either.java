/*
 * Two-sided value with left, right and error accessors and a numbered dispatch entry.
 */
package app.core;

public interface Either<L, R> extends StateMachine<L, R> {
    L getLeft();

    R getRight();

    EventType getError();

    Object dispatch(int id, Object... args);
}
