package app.core;

public interface ComponentFactory {

   default Object create(Object obj) {
      return obj;
   }

   Object 乎π亭(int value, Object[] array);
}
