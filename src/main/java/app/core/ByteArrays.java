package app.core;

import java.util.Arrays;

public final class ByteArrays {
   public static Object sortRangeImpl(int id, Object... args) {
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3:
         byte[] bytes = (byte[])args[0];
         int from = ((Integer)args[1]).intValue();
         int to = ((Integer)args[2]).intValue();
         int seed = MersenneTwisterRandom.randomInt();
         MessageTask.checkNotNull(bytes, ArgumentNameDecoder.decode("", (short)((seed | 0xffffece6) & (~seed | ~-4890))));
         Arrays.sort(bytes, from, to);
         return null;
      default:
         return null;
      }
   }

   public static final void sortRange(byte[] bytes, int from, int to) {
      sortRangeImpl(197823, new Object[]{bytes, Integer.valueOf(from), Integer.valueOf(to)});
   }
}
