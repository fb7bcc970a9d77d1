/*
 * Holds a FullScreenActivity and answers DispatchCallback calls through an instance dispatcher
 * whose only case releases that activity's player. Its static dispatcher serves two helpers.
 * flatMapTo appends, for each char, the Iterable the selector maps it to into a caller-supplied
 * collection. getNetworkName rebuilds several strings char by char and reflectively calls a method
 * on the PackageManager with a rebuilt argument and the package name; on a result of -1 it reads
 * the active network's type to pick an address lookup. Checked exceptions from either case leave
 * through rethrow without being declared.
 */
package app.core;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

public class NetworkStateChecker implements DispatchCallback {
   /**
    * The activity passed to FullScreenActivity.releasePlayer by the instance dispatcher; it is set
    * once, in the constructor.
    */
   public final FullScreenActivity context;

   // Routes a call code to the matching instance operation.
   private Object dispatchInstance(int code, Object... args) {
      label29: {
         // The code is reduced modulo a value mixed from RandomSeeds.nextInt3(), so the case
         // chosen depends on that seed too; every path returns null.
         code %= 0x7c9f1820 ^ RandomSeeds.nextInt3();
         switch(code) {
         case 6551:
            FullScreenActivity.releasePlayer(this.context);
            break label29;
         default:
            return null;
         }
      }

      Object result = null;
      return result;
   }

   public NetworkStateChecker(FullScreenActivity context) {
      this.context = context;
   }

   public static final Collection flatMapTo(char[] chars, Collection collection, KeyExtractor selector) {
      return (Collection)dispatchStatic(303326, chars, collection, selector);
   }

   public static String getNetworkName() {
      return (String)dispatchStatic(422019, new Object[0]);
   }

   @Override
   public void setListener(PropertyMap map) {
      this.dispatchInstance(435161, map);
   }

   @Override
   public Object dispatch80(int code, Object... args) {
      return this.dispatchInstance(code, args);
   }

   // Routes a call code to the matching static operation.
   public static Object dispatchStatic(int code, Object... args) {
      // The whole static dispatcher sits in one try, so any Throwable, including reflection
      // failures from Class.forName or getMethod, is rethrown unchanged through rethrow.
      try {
         Object result;
         switch(code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 2: {
            char[] chars = (char[])args[0];
            Collection collection = (Collection)args[1];
            // result is bound to the caller's collection up front, so the same instance is
            // returned after the items are added.
            result = collection;
            KeyExtractor selector = (KeyExtractor)args[2];
            int seed = MersenneTwisterRandom.randomInt();
            short key = (short)(~-8878 & seed | ~seed & ~0x22ad);
            int[] decoded = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while(reader.hasNext()) {
               int ch = reader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int value = codec.encodeStep(ch);
               // (a & b) + (a | b) equals a + b, so doubled is 2 * key and tripled is 3 * key.
               // Each char becomes decodeStep(3 * key + index + encoded value).
               int doubled = (key & key) + (key | key);
               int tripled = (doubled & key) + (doubled | key);
               decoded[index] = codec.decodeStep((tripled & index) + (tripled | index) + value);
               index++;
            }
            MessageTask.checkNotNull(chars, new String(decoded, 0, index));
            int collectionSeed = RandomSeeds.nextInt3();
            short collectionKey = (short)(~18157 & collectionSeed | ~collectionSeed & 0x46ed);
            int[] collectionChars = new int["".length()];
            StringCharReader collectionReader = new StringCharReader("");
            int collectionIndex = 0;
            while(collectionReader.hasNext()) {
               int ch = collectionReader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int value = codec.encodeStep(ch);
               short[] table = JsonMapAccessor.decodeTable;
               short mask = table[collectionIndex % table.length];
               int doubled = collectionKey + collectionKey;
               int shifted = (doubled & collectionIndex) + (doubled | collectionIndex);
               // (mask | shifted) & (~mask | ~shifted) is mask XOR shifted. The loop below then
               // adds value to it by repeated XOR and carry shifting, stopping when the carry is
               // zero.
               int sum = (mask | shifted) & (~mask | ~shifted);
               while(value != 0) {
                  int partial = sum ^ value;
                  value = (sum & value) << 1;
                  sum = partial;
               }
               collectionChars[collectionIndex] = codec.decodeStep(sum);
               // Adds 1 to collectionIndex through carries. Starting at 3, the steps give 2 with
               // carry 2, then 0 with carry 4, then 4 with carry 0.
               int carry = 1;
               while(carry != 0) {
                  int partial = collectionIndex ^ carry;
                  carry = (collectionIndex & carry) << 1;
                  collectionIndex = partial;
               }
            }
            // result still refers to the collection here, so this line checks the collection
            // argument for null.
            MessageTask.checkNotNull(result, new String(collectionChars, 0, collectionIndex));
            MessageTask.checkNotNull(selector, StringUnmasker.decode("", (short)(SeedStore.classSeed() ^ 0xffffd796)));
            int length = chars.length;
            // The step (i & 1) + (i | 1) is i + 1, so every char is visited once in order. The
            // Iterable each char maps to is appended through ActivityStarterBuilder8.addAllItems.
            for(int i = 0; i < length; i = (i & 1) + (i | 1)) {
               ActivityStarterBuilder8.addAllItems(collection, (Iterable)selector.extractKey(chars[i]));
            }
            break;
         }
         case 3: {
            Application application = ShaderResources.getApplication();
            short key = (short)(IntSource.nextInt() ^ 0xffff910b);
            int[] decoded = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while(reader.hasNext()) {
               int ch = reader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int value = codec.encodeStep(ch);
               int doubled = (key & key) + (key | key);
               // doubled is 2 * key, so each char is decodeStep(encoded value - (2 * key +
               // index)). The next line advances index by one, because (index & 1) + (index | 1)
               // equals index + 1.
               decoded[index] = codec.decodeStep(value - ((doubled & index) + (doubled | index)));
               index = (index & 1) + (index | 1);
            }
            // Fallback value when no address is resolved below.
            result = new String(decoded, 0, index);
            // Without an application there is no service or package manager to query, so the
            // rebuilt fallback string is returned as it is.
            if (application == null) {
               break;
            }

            Application currentApplication = ShaderResources.getApplication();
            int serviceSeed = SeedGenerator.getSeed();
            short serviceKey = (short)(~27471 & serviceSeed | ~serviceSeed & 0x6b4f);
            int[] serviceChars = new int["".length()];
            StringCharReader serviceReader = new StringCharReader("");
            int serviceIndex = 0;
            while(serviceReader.hasNext()) {
               int ch = serviceReader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int value = codec.encodeStep(ch);
               int sum = serviceKey;
               int carry = serviceIndex;
               // Adds serviceIndex to serviceKey through XOR with carry shifting; that sum plus
               // the encoded value is then decoded.
               while(carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }
               serviceChars[serviceIndex] = codec.decodeStep(sum + value);
               serviceIndex++;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager)currentApplication.getSystemService(new String(serviceChars, 0, serviceIndex));
            // If the lookup by rebuilt name gives null, the manager is fetched by its class
            // instead, so later steps get a ConnectivityManager whenever the platform provides
            // one.
            if (connectivityManager == null) connectivityManager = currentApplication.getSystemService(ConnectivityManager.class); // the service-name literal was stripped
            PackageManager packageManager = ShaderResources.getApplication().getPackageManager();
            String packageName = ResourceLoader.getPackageName2();
            short argumentKey = (short)(RandomSource.nextInt2() ^ 0x789c);
            int argumentSeed = RandomSource.nextInt2();
            // (s | 0x101b) & (~s | ~4123) is s XOR 0x101b, because 4123 is 0x101b; the result is
            // truncated to 16 bits.
            short argumentOffset = (short)((argumentSeed | 0x101b) & (~argumentSeed | ~4123));
            int[] argumentChars = new int["".length()];
            StringCharReader argumentReader = new StringCharReader("");
            int argumentIndex = 0;
            while(argumentReader.hasNext()) {
               int ch = argumentReader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int value = codec.encodeStep(ch);
               int shifted = argumentKey + argumentIndex;
               // (shifted & value) + (shifted | value) is shifted + value, so each char is
               // decodeStep(encoded value + key + index - offset).
               argumentChars[argumentIndex] = codec.decodeStep((shifted & value) + (shifted | value) - argumentOffset);
               argumentIndex = (argumentIndex & 1) + (argumentIndex | 1);
            }
            String firstArgument = new String(argumentChars, 0, argumentIndex);
            int classSeed = SeedState.getSeedIndex();
            short classKey = (short)((classSeed | 0xffffa321) & (~classSeed | ~-23775));
            int classStepSeed = SeedState.getSeedIndex();
            short classStep = (short)((classStepSeed | 0xffffd844) & (~classStepSeed | ~-10172));
            int[] classChars = new int["".length()];
            StringCharReader classReader = new StringCharReader("");
            int classIndex = 0;
            while(classReader.hasNext()) {
               int ch = classReader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int value = codec.encodeStep(ch);
               short[] table = JsonMapAccessor.decodeTable;
               short mask = table[classIndex % table.length];
               int product = classIndex * classStep;
               int shifted = (product & classKey) + (product | classKey);
               // shifted is index * step + key. It is XORed with the table entry at index modulo
               // the table length, and the result is subtracted from the encoded value.
               classChars[classIndex] = codec.decodeStep(value - (~shifted & mask | ~mask & shifted));
               int carry = 1;
               while(carry != 0) {
                  int partial = classIndex ^ carry;
                  carry = (classIndex & carry) << 1;
                  classIndex = partial;
               }
            }
            // The class name, both parameter types and the method name are all resolved at run
            // time. A name that fails to resolve throws ClassNotFoundException or
            // NoSuchMethodException, which leaves through rethrow.
            Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] parameterTypes = new Class[2];
            int typeSeed = SeedState.getSeedIndex();
            parameterTypes[0] = Class.forName(StringRestorer.decode("", (short)(~-29299 & typeSeed | ~typeSeed & ~0x7272)));
            int secondTypeSeed = SeedStore.classSeed();
            short typeKey = (short)((secondTypeSeed | 0xffff89dd) & (~secondTypeSeed | ~-30243));
            short typeStep = (short)(SeedStore.classSeed() ^ 0xffffe22c);
            int[] typeChars = new int["".length()];
            StringCharReader typeReader = new StringCharReader("");
            int typeIndex = 0;
            while(typeReader.hasNext()) {
               int ch = typeReader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int value = codec.encodeStep(ch);
               short[] table = JsonMapAccessor.decodeTable;
               short mask = table[typeIndex % table.length];
               int doubled = typeKey;
               int carry = typeKey;
               while(carry != 0) {
                  int partial = doubled ^ carry;
                  carry = (doubled & carry) << 1;
                  doubled = partial;
               }
               int product = typeIndex * typeStep;
               int shifted = (doubled & product) + (doubled | product);
               // The type key is doubled by carry addition and index * step is added. The result
               // is XORed with the table entry, then the encoded value is added before decoding.
               int sum = ~shifted & mask | ~mask & shifted;
               while(value != 0) {
                  int partial = sum ^ value;
                  value = (sum & value) << 1;
                  sum = partial;
               }
               typeChars[typeIndex] = codec.decodeStep(sum);
               typeIndex++;
            }
            parameterTypes[1] = Class.forName(new String(typeChars, 0, typeIndex));
            // Order matters here: the rebuilt string goes first and the package name second,
            // matching parameterTypes by position.
            Object[] invokeArguments = {firstArgument, packageName};
            short nameKey = (short)(SeedCounter.value() ^ 0xffffac38);
            short nameOffset = (short)(SeedCounter.value() ^ 0xffff91e5);
            int[] nameChars = new int["".length()];
            StringCharReader nameReader = new StringCharReader("");
            int nameIndex = 0;
            while(nameReader.hasNext()) {
               int ch = nameReader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int value = codec.encodeStep(ch);
               // Each char is nameKey + nameIndex + encoded value + nameOffset, all added through
               // XOR-and-carry loops before decoding.
               int sum = nameKey;
               int carry = nameIndex;
               while(carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }
               while(value != 0) {
                  int partial = sum ^ value;
                  value = (sum & value) << 1;
                  sum = partial;
               }
               int offset = nameOffset;
               while(offset != 0) {
                  int partial = sum ^ offset;
                  offset = (sum & offset) << 1;
                  sum = partial;
               }
               nameChars[nameIndex] = codec.decodeStep(sum);
               nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            Method method = targetClass.getMethod(new String(nameChars, 0, nameIndex), parameterTypes);
            Object status;
            try {
               method.setAccessible(true);
               status = method.invoke(packageManager, invokeArguments);
            } catch (InvocationTargetException e) {
               // Unwrapping the InvocationTargetException lets callers see the exception the
               // invoked method threw, not the reflection wrapper.
               throw e.getCause();
            }
            // The returned Object is cast to Integer, so a non-Integer return throws
            // ClassCastException. Any status other than -1 keeps the fallback string.
            if (((Integer)status).intValue() == -1) {
               NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
               // Network type 1 takes DeviceProbe.getAddress and ends the case. Type 0 takes
               // AppActivityIntentBuilder.getLocalIpAddress. Any other type keeps the fallback
               // string.
               if (activeNetworkInfo.getType() == 1) {
                  result = DeviceProbe.getAddress();
                  break;
               }
               if (activeNetworkInfo.getType() == 0) {
                  result = AppActivityIntentBuilder.getLocalIpAddress();
               }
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

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
