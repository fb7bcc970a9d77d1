/*
 * Replaces a cursor adapter's data with a new cursor opened from a query result, then notifies the
 * adapter; it also wraps a char-range factory.
 */
package app.core;

public class RefreshRunnable implements Runnable {
   public final PostingCallable owner;
   public final QueryResult result;

   public RefreshRunnable(PostingCallable owner, QueryResult result) {
      this.owner = owner;
      this.result = result;
   }

   public void run() {
      CursorRecyclerAdapter adapter = owner.owner;
      // The new cursor is opened before the adapter is closed, and it is installed before the
      // change notification so rebinding sees it.
      ResultSetIterator newCursor = (ResultSetIterator)result.openCursor();
      adapter.close();
      adapter.cursor = newCursor;
      adapter.notifyDataSetChanged();
   }

   public static final CharRange2 charRange(char var0, char var1) {
      return CharRange2.INSTANCE.range(var0, var1, -1);
   }
}
