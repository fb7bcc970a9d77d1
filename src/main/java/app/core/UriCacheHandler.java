/*
 * Clears the caption view's cue map and refreshes its cues when a Uri property's text has the
 * expected prefix. Also holds a helper that always returns zero and a char-array slice.
 */
package app.core;

import android.net.Uri;

import java.util.List;

public class UriCacheHandler implements DispatchCallback {

   public final CaptionView cache;

   public UriCacheHandler(CaptionView cache) {
      this.cache = cache;
   }

   @Override
   public void setListener(PropertyMap properties) {
      Object val = properties.properties.get("");
      // A non-Uri value, including null, is ignored.
      if (val instanceof Uri) {
         String path = val.toString();
         if (path.startsWith("")) {
            cache.cueMap.clear();
            cache.refreshCues();
         }
      }
   }

   public static int defaultResult(int index, long value, Object tag) {
      return 0;
   }

   public static final List slice(char[] chars, IndexRange indices) {
      MessageTask.checkNotNull(chars, "");
      MessageTask.checkNotNull(indices, "");
      if (indices.isEmpty()) {
         return EmptyCollections.emptyList();
      }
      int first = indices.getFirst();
      // the range is inclusive, the copy end is exclusive
      int end = indices.getLast() + 1;
      // For indices 2..4 on "abcdef", first is 2 and end is 5, so the list holds c, d, e.
      return ArrayViews.asList(ArrayCopies.copyOfRange(chars, first, end));
   }
}
