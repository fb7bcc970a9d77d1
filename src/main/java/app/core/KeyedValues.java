package app.core;

public interface KeyedValues extends ResultRow {

  public int size();

  public <V> V get(int columnIndex);

  public <V> V getByName(String columnName);

  public <V> V getByKey(final ValueHolder6<V> key);

  default Object dispatch(int code, Object... args) {
      return null;
  }

  // a row read as ResultRow: by column alias, and its number of columns
  @Override
  default <V> V get(String name) {
      return getByName(name);
  }

  @Override
  default int count() {
      return size();
  }
}
