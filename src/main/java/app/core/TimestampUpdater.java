package app.core;

import java.util.Arrays;

public final class TimestampUpdater implements DispatchCallback {
   public final AnalyticsPlugin source;

    public TimestampUpdater(AnalyticsPlugin var1) {
      this.source = var1;
   }

   public final void setListener(PropertyMap var1) {
      this.source.elapsedMs = System.currentTimeMillis();
   }

   public static final long[] copyChecked(long[] var0) {

      long[] var1 = Arrays.copyOf(var0, var0.length);
      return var1;
   }
}
