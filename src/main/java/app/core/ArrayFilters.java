package app.core;

public class ArrayFilters {

   public ArrayFilters() {
   }

   public static Object filterIsInstanceTo(Object[] array, java.util.ArrayList arrayList, Class classValue) {
      return array;
   }
}
