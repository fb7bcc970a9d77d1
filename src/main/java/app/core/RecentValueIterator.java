package app.core;

public class RecentValueIterator {

   public RecentValueIterator() {
   }

   public RecentValueIterator(app.core.RecentValueObserver recentValueObserver) {
   }
}
