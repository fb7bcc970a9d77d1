package app.core;

public interface ElementQueue<T> {

   boolean offer(Object obj);

   boolean swap(Object obj1, Object obj2);
}
