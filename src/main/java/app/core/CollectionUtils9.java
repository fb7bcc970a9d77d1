package app.core;

public class CollectionUtils9<T> {
   public Object currentIndex;
   public Object downstream;

   public CollectionUtils9() {
   }

   public CollectionUtils9(Object obj, long value, java.util.concurrent.TimeUnit timeUnit, app.core.AbstractScheduler abstractScheduler) {
      this.currentIndex = obj;
      this.downstream = timeUnit;
   }

   public static java.util.Collection complement(Iterable items1, Iterable items2) {
      return java.util.Arrays.asList((Object) items1, (Object) items2);
   }

   public static java.util.Collection intersect(Iterable items1, Iterable items2) {
      return java.util.Arrays.asList((Object) items1, (Object) items2);
   }
}
