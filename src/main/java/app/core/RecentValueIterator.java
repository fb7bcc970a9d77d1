package app.core;

public class RecentValueIterator {

   public RecentValueIterator() {
   }

   public RecentValueIterator(Object obj) {
   }
}
