package app.core;

/** A column type: how values of T are read from and written to a column. */
public interface ColumnMapper<T> extends JdbcValueHandler<T> {
}
