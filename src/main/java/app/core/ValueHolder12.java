/*
 * Abstract Observable4 base that carries a value of type K, set once in the constructor and read
 * through getValue.
 */
package app.core;

public abstract class ValueHolder12<K, T> extends  Observable4<T> {

    public final K value;

    public ValueHolder12(K value) {
        this.value = value;
    }

    public K getValue() {
        return value;
    }
}
