/*
 * Supplies four values of one type; dispatch returns null by default.
 */
package app.core;

public interface ValueSource3<Q> {
    Q getFirst();

    Q getSecond();

    Q getThird();

    Q getFourth();

    default Object dispatch(int selector, Object... args) {
        return null;
    }
}
