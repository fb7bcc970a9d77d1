package app.core;

public interface Wrapper {

   boolean hasNext();

   Object next();

   void remove();

   int size();

   Object get(int value);

   void close();

   boolean isWrapperFor(Class classValue);

   Object unwrap(Class classValue);

   Object dispatch(int value, Object[] array);
}
