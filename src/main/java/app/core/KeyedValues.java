package app.core;

public interface KeyedValues {

  public int size();

  public <V> V get(int columnIndex);

  public <V> V getByName(String columnName);

  public <V> V getByKey(final ColumnKey<V> key);

  default Object dispatch(int code, Object... args) {
      return null;
  }
}
