/*
 * Sends an analytics plugin's base parameters when that plugin is marked pending; it also holds
 * helpers that map each char of a sequence to a list and that sort a long-array range after a
 * bounds check.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SegmentReleaser implements DispatchCallback {
   public final AnalyticsPlugin source;

    public SegmentReleaser(AnalyticsPlugin var1) {
      this.source = var1;
   }

   public final void setListener(PropertyMap var1) {
      // Clearing the flag after sending makes later calls no-ops until something sets pending
      // again; the map argument is not read.
      if (this.source.pending) {
         AnalyticsPlugin.sendBaseParams(this.source);
         this.source.pending = false;
      }

   }

   public static final List mapChars(CharSequence var0, KeyExtractor var1) {

      // Each char yields exactly one element, so the input length is the final size.
      Collection var2 = (Collection)(new ArrayList(var0.length()));

      for(int var3 = 0; var3 < var0.length(); ++var3) {
         char var4 = var0.charAt(var3);
         var2.add(var1.extractKey(var4));
      }

      return (List)var2;
   }

   public static final void sortRange(long[] var0, int var1, int var2) {
      AbstractFloatList.instance.checkRange(var1, var2, var0.length);
      LooperThread.sort(var0, var1, var2);
   }
}
