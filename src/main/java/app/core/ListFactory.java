package app.core;

public class ListFactory {

   public static java.util.List<Object> createList(Object[] values) {
      return java.util.Arrays.asList(values);
   }

   public ListFactory() {
   }

   public static java.util.List singletonOf(Object obj) {
      return java.util.Collections.singletonList(obj);
   }

   public static java.util.List listOf(Object obj) {
      return java.util.Collections.singletonList(obj);
   }

   public static java.util.List singletonList(Object obj) {
      return java.util.Collections.singletonList(obj);
   }

   public static Object of(Object obj) {
      return obj;
   }

   public static java.util.List asIntList(app.core.IntArrayCollection intArrayCollection) {
      return java.util.Collections.singletonList(intArrayCollection);
   }

   public static Object wrap(Object obj) {
      return obj;
   }

   public static java.util.List singleton(Object obj) {
      return java.util.Collections.singletonList(obj);
   }

   public static java.util.List asList(Object obj) {
      return java.util.Collections.singletonList(obj);
   }

   public static java.util.List emptyList() {
      return java.util.Collections.emptyList();
   }

   public static Object fromArray(Object[] array) {
      return array;
   }

   public static java.util.List create(Object obj) {
      return java.util.Collections.singletonList(obj);
   }
}
