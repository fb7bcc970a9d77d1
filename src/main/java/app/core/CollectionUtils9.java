package app.core;

public class CollectionUtils9<T> {
   public long currentIndex;
   public Observer3<? super T> downstream;

   public CollectionUtils9() {
   }

   public CollectionUtils9(app.core.ObservableSource observableSource, long value, java.util.concurrent.TimeUnit timeUnit, app.core.AbstractScheduler abstractScheduler) {
      this.currentIndex = value;
   }

   public static java.util.Collection complement(Iterable items1, Iterable items2) {
      return java.util.Arrays.asList((Object) items1, (Object) items2);
   }

   public static java.util.Collection intersect(Iterable items1, Iterable items2) {
      return java.util.Arrays.asList((Object) items1, (Object) items2);
   }
}
