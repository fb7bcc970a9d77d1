package app.core;

public interface Binding2<E, V> {
   V resolve(Scheduler<E> scheduler, DataSource2<E, V> source);

   Object dispatch(int key, Object... args);
}
