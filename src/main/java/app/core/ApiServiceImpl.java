package app.core;

public interface ApiServiceImpl {

   void write(Object obj1, Object obj2);

   Object dispatch(int value, Object[] array);
}
