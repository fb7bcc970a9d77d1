package app.core;

/** One row of a query's result: its values by position or by column alias. */
public interface ResultRow {

    <V> V get(int index);

    <V> V get(String name);

    int count();
}
