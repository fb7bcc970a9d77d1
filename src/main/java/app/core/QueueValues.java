package app.core;

public class QueueValues {

   public QueueValues() {
   }

   public static Object unwrap(Object obj) {
      return obj;
   }

   public static Object wrap(Object obj) {
      return obj;
   }
}
