package app.core;

public interface ElementQueue<T> {

   boolean offer(T obj);

   boolean swap(T obj1, T obj2);
}
