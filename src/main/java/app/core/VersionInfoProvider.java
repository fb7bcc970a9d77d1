/*
 * Reads the app's version name through PackageManager, folds long arrays with a Combiner, and adds
 * a TourOverlay's step count to counts carried by matching events. Static callers go through
 * dispatchStatic and event callbacks through applyUpdate. Both pick a branch from the id modulo a
 * value computed from RandomSeeds.nextInt3(), and return null when no case matches. dispatchStatic
 * wraps its whole body, so any Throwable, checked or not, leaves through rethrow unchanged. The
 * host TourOverlay is fixed at construction and read on each event.
 */
package app.core;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brightcove.player.event.Default;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VersionInfoProvider implements DispatchCallback {
   /**
    * Overlay whose navigation flag gates updates and whose step count is added to each event's
    * count.
    */
   public final TourOverlay host;

   private Object applyUpdate(int id, Object... args) {
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 6551:
         PropertyStore event = (PropertyMap)args[0];
         String name = event.getName();
         int seed = SeedGenerator.getSeed();
         // Only an event whose name equals the string from EventNameDecoder, arriving while
         // navigation is enabled, changes the overlay. Any other event returns null with no
         // effect.
         if(name.equals(EventNameDecoder.decode("", (short)(~20571 & seed | ~seed & 0x505b))) && this.host.isNavigationEnabled()) {
            int keySeed = RandomSeeds.nextInt3();
            int count = event.getInt(BlockingFuture.decodeString("", (short)(~5313 & keySeed | ~keySeed & 0x14c1)));
            TourOverlay overlay = this.host;
            int carry = overlay.getStepCount();

            // Adds the step count to the event count using XOR for the sum bits and a shifted AND
            // for the carry. For count 5 and 3 steps: sum 6 carry 2, sum 4 carry 4, sum 0 carry 8,
            // sum 8 carry 0, giving 8.
            while(carry != 0) {
               int sum = count ^ carry;
               carry = (count & carry) << 1;
               count = sum;
            }

            TourOverlay.applyCount(overlay, count);
         }

         return null;
      default:
         return null;
      }
   }

   public static Object dispatchStatic(int id, Object... args) {
      try {
         Object result;
         switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 3: {
            Application application = ShaderResources.getApplication();
            int seed = RandomSource.nextInt2();
            short key = (short)(~-21726 & seed | ~seed & ~0x54dd);
            int stepSeed = RandomSource.nextInt2();
            short step = (short)((stepSeed | 0xffffb94a) & (~stepSeed | ~-18102));
            int[] decoded = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while(reader.hasNextChar()) {
               int codePoint = reader.nextChar();
               CharCodec codec = CharCodec.forChar(codePoint);
               int code = codec.toCode(codePoint);
               int scaled = index * step;
               // (scaled | key) & (~scaled | ~key) is scaled XOR key. The next line adds it to the
               // character code, since (a & b) + (a | b) equals a + b.
               int offset = (scaled | key) & (~scaled | ~key);
               decoded[index] = codec.fromCode((offset & code) + (offset | code));
               index++;
            }
            result = new String(decoded, 0, index);
            // result already holds the string built above, so that string is returned when no
            // Application is available.
            if(application == null) {
               break;
            }

            PackageManager packageManager = ShaderResources.getApplication().getPackageManager();

            try {
               String packageName = ShaderResources.getApplication().getPackageName();
               int classSeed = SeedGenerator.getSeed();
               int classOtherSeed = SeedGenerator.getSeed();
               String className = ClassNameDecoder.decode("", (short)(~2678 & classSeed | ~classSeed & 0xa76), (short)((classOtherSeed | 0x4401) & (~classOtherSeed | ~17409)));
               // The PackageManager method is found by reflection. Its class and first parameter
               // type come from ClassNameDecoder and StringDecoder3, and its second parameter is
               // int. It is called with the package name and 0.
               Class type = Class.forName(className);
               Class[] parameterTypes = new Class[2];
               String parameterClassName = StringDecoder3.decode("", (short)(SeedStore.classSeed() ^ 0xffffcd1e));
               parameterTypes[0] = Class.forName(parameterClassName);
               parameterTypes[1] = int.class;
               Object[] arguments = new Object[]{packageName, 0};
               int methodSeed = IntSource.next();
               short methodKey = (short)(~-3882 & methodSeed | ~methodSeed & ~0xf29);
               int[] decodedName = new int["".length()];
               StringCharReader nameReader = new StringCharReader("");
               int nameIndex = 0;
               while(nameReader.hasNextChar()) {
                  int nameCodePoint = nameReader.nextChar();
                  CharCodec nameCodec = CharCodec.forChar(nameCodePoint);
                  int nameCode = nameCodec.toCode(nameCodePoint);
                  // doubled is 2 * methodKey and offset is 3 * methodKey; the loop then adds
                  // nameIndex before the code is reduced by it.
                  int doubled = (methodKey & methodKey) + (methodKey | methodKey);
                  int offset = (doubled & methodKey) + (doubled | methodKey);
                  int carry = nameIndex;
                  while(carry != 0) {
                     int sum = offset ^ carry;
                     carry = (offset & carry) << 1;
                     offset = sum;
                  }
                  decodedName[nameIndex] = nameCodec.fromCode(nameCode - offset);
                  nameIndex = (nameIndex & 1) + (nameIndex | 1);
               }
               String methodName = new String(decodedName, 0, nameIndex);
               Method method = type.getMethod(methodName, parameterTypes);
               Object info;
               try {
                  method.setAccessible(true);
                  info = method.invoke(packageManager, arguments);
               } catch (InvocationTargetException e) {
                  // The invoked method's own exception is unwrapped, so callers see it rather than
                  // InvocationTargetException. The outer catch passes it on through rethrow.
                  throw e.getCause();
               }
               // The invocation result is cast to PackageInfo, and its versionName becomes the
               // return value.
               result = ((PackageInfo)info).versionName;
               break;
            } catch (PackageManager.NameNotFoundException e) {
               // A NameNotFoundException goes to FilteringQueue.throwUnchecked. If that call
               // returns, the break leaves result holding the earlier string.
               FilteringQueue.throwUnchecked(e);
            }

            break;
         }
         case 4: {
            long[] values = (long[])args[0];
            result = args[1];
            Combiner combiner = (Combiner)args[2];
            short key = (short)(SeedState.getSeedIndex() ^ 0x74b2);
            int[] decoded = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while(reader.hasNextChar()) {
               int codePoint = reader.nextChar();
               CharCodec codec = CharCodec.forChar(codePoint);
               int code = codec.toCode(codePoint);
               short[] table = JsonMapAccessor.decodeTable;
               // The table key cycles through JsonMapAccessor.decodeTable by index modulo its
               // length. An empty table would make % throw ArithmeticException.
               short tableKey = table[index % table.length];
               int offset = key;
               int carry = index;
               while(carry != 0) {
                  int sum = offset ^ carry;
                  carry = (offset & carry) << 1;
                  offset = sum;
               }
               // Subtracts tableKey XOR (key + index) from the code, since (a | b) & (~a | ~b) is
               // a XOR b.
               decoded[index] = codec.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
               index = (index & 1) + (index | 1);
            }
            MessageTask.checkNotNull(values, new String(decoded, 0, index));
            int seed = SeedState.getSeedIndex();
            short step = (short)((seed | 0x2f9d) & (~seed | ~12189));
            int[] decodedName = new int["".length()];
            StringCharReader nameReader = new StringCharReader("");
            int nameIndex = 0;
            while(nameReader.hasNextChar()) {
               int nameCodePoint = nameReader.nextChar();
               CharCodec nameCodec = CharCodec.forChar(nameCodePoint);
               int nameCode = nameCodec.toCode(nameCodePoint);
               // offset is 3 * step + nameIndex, and the next line adds it to the code.
               int offset = step + step + step + nameIndex;
               decodedName[nameIndex] = nameCodec.fromCode((offset & nameCode) + (offset | nameCode));
               nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            MessageTask.checkNotNull(combiner, new String(decodedName, 0, nameIndex));
            int length = values.length;
            // A left fold: result starts at the initial value and each long is combined in array
            // order, so an empty array returns the initial value unchanged. For {1, 2} the result
            // is combine(combine(initial, 1), 2).
            for(int i = 0; i < length; i = (i & 1) + (i | 1)) {
               result = combiner.combine(result, values[i]);
            }
            break;
         }
         default:
            return null;
         }
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static String getVersionName() {
      // Passes no arguments, and the version branch reads none.
      return (String)dispatchStatic(520929);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.applyUpdate(id, args);
   }

   @Override
   @Default
   public void setListener(PropertyMap event) {
      this.applyUpdate(349439, new Object[]{event});
   }

   public static final Object combineLongs(long[] values, Object initial, Combiner combiner) {
      return dispatchStatic(540712, new Object[]{values, initial, combiner});
   }

   public VersionInfoProvider(TourOverlay host) {
      this.host = host;
   }

   /**
    * Ignores its FloatUtils argument and delegates to the single-argument constructor.
    */
   public VersionInfoProvider(TourOverlay host, FloatUtils unused) {
      this(host);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
