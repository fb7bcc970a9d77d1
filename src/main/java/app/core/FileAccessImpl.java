/*
 * Implements FileSystem by routing each file operation through one private dispatch method, which
 * picks a branch from a numeric id. The branches delete a file, open one for append or reading,
 * report length or existence, empty a directory, or rename one file onto another. On failure they
 * throw an IOException whose message is transformed text followed by the affected path. The static
 * combineFlags calls an int-to-boolean check by reflection and, when it returns true, hands the
 * flag to a settings entry found through reflectively read static fields. Checked exceptions leave
 * every path unwrapped through rethrow.
 */
package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FileAccessImpl implements FileSystem
{
  public static long primarySeed = -2177128922851101253L;
  public static long secondarySeed = -2897979525538174559L;

  /**
   * Returns k with the value-2 bit set on every normal exit. When the check passes, it also ORs in
   * 0x85 and gives flag to the settings entry. A rejected flag skips both of those steps.
   */
  public static int combineFlags(int i, int j, int k, SettingsStore settingsStore, boolean l) {
    try {
      // flag is i XOR j; for example, i = 6 and j = 3 give 5.
      int flag = (i | j) & (~i | ~j);
      if (!FlagValidator.isValid(flag)) {
        return k | 2;
      }
      boolean enabled;
      if (l) {
        int mask = ~1212098596 & 0x138375df | ~327382495 & 0x483f2824;
        int classKey = (mask | 0xa443c386) & (~mask | ~-1539062906);
        int seedKey = SeedSource.nextSeed() ^ 0xf45a1e2f;
        int seed = MersenneTwisterRandom.randomInt();
        // If the computed class name does not resolve, Class.forName throws
        // ClassNotFoundException, which the outer catch passes on through rethrow.
        Class<?> targetClass = Class.forName(ClassNameDecoder.decode("", (short) ((seed | classKey) & (~seed | ~classKey)),
            (short) (MersenneTwisterRandom.randomInt() ^ seedKey)));
        Class[] parameterTypes = {int.class};
        Object[] arguments = {flag};
        int nameKey = SaltProvider.salt() ^ (~-631061510 & 0x2fbf56f1 | ~801068785 & 0xda62c3fa);
        short offset = (short) (IntSource.nextValue() ^ (0x35019073 ^ 0xcafe28a8));
        int nameSeed = IntSource.nextValue();
        short shift = (short) (~nameKey & nameSeed | ~nameSeed & nameKey);
        // Decode the name of the static int -> boolean method to call
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CodecBase codec = CodecBase.forCode(ch);
          int code = codec.encodeStep(ch);
          int sum = offset;
          int carry = index;
          // This loop adds index to offset without using +. XOR gives the sum without carries, and
          // AND shifted left gives the carries, repeated until none remain. With offset 3 and
          // index 1, the steps are (2, carry 2), then (0, carry 4), then (4, carry 0), so the
          // result is 4.
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int total = sum + code;
          // (total & shift) + (total | shift) equals total + shift.
          codes[index] = codec.decodeStep((total & shift) + (total | shift));
          index++;
        }
        // getDeclaredMethod also finds non-public methods, and setAccessible below allows calling
        // them. A missing name throws NoSuchMethodException.
        Method method = targetClass.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
        Object result;
        try {
          method.setAccessible(true);
          result = method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          // Unwrapping the cause lets the invoked method's own exception reach the caller, not the
          // reflection wrapper.
          throw e.getCause();
        }
        // A null return from the invoked method would throw NullPointerException here, when it is
        // unboxed to boolean.
        enabled = (Boolean) result;
      } else {
        int firstKey = SeedStore.classSeed();
        int secondKey = 0x7ab3a793 ^ 0x7bda1423;
        int salt = SaltProvider.salt();
        int mask = (0x653623d1 | 0x6f1449a6) & (~1698046929 | ~1863600550);
        int classKey = ~mask & salt | ~salt & mask;
        // Since & binds tighter than ^, this is getSeed() XOR (firstKey XOR secondKey).
        short first = (short) (SeedGenerator.getSeed() ^ (firstKey | secondKey) & (~firstKey | ~secondKey));
        int seed = SeedGenerator.getSeed();
        Class<?> targetClass = Class.forName(TextDecoder.decode("", first, (short) ((seed | classKey) & (~seed | ~classKey))));
        Class[] parameterTypes = {int.class};
        Object[] arguments = {flag};
        int nameKey = SeedGenerator.getSeed() ^ (~-1588313179 & 0x36c004e7 | ~918553831 & 0xa15443a5);
        short offset = (short) (SeedGenerator.getSeed() ^ (0x39fc8232 ^ 0x39fc9d6b));
        int nameSeed = SeedGenerator.getSeed();
        short shift = (short) (~nameKey & nameSeed | ~nameSeed & nameKey);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CodecBase codec = CodecBase.forCode(ch);
          // value starts as the encoded character minus (offset + index); the carry loop then adds
          // shift.
          int value = codec.encodeStep(ch) - ((offset & index) + (offset | index));
          int carry = shift;
          while (carry != 0) {
            int partial = value ^ carry;
            carry = (value & carry) << 1;
            value = partial;
          }
          codes[index] = codec.decodeStep(value);
          // This carry loop adds 1 to index.
          int increment = 1;
          while (increment != 0) {
            int partial = index ^ increment;
            increment = (index & increment) << 1;
            index = partial;
          }
        }
        Method method = targetClass.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
        Object result;
        try {
          method.setAccessible(true);
          result = method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        enabled = (Boolean) result;
      }
      if (enabled) {
        // 0x85 sets the bits worth 1, 4 and 128.
        k |= 0x85;
        int mask = (0x6219d978 | 0xd539bce) & (~1645861240 | ~223583182);
        String keyClassName = StringDecoderB.decode("",
            (short) (Sequence.nextInt() ^ (mask | 0x90b593f0) & (~mask | ~-1867148304)));
        int firstKey = (0x48f2354e | 0x1b3db40) & (~1223832910 | ~28564288) ^ 0xb6be7a83;
        int secondKey = 0x7cb05f2b ^ 0x4aaad8a5 ^ 0xc9e538b6;
        int firstSeed = SeedStore.classSeed();
        int secondSeed = SeedStore.classSeed();
        String keyFieldName = ScheduledTaskPool.decodeName("", (short) (~firstKey & firstSeed | ~firstSeed & firstKey),
            (short) (~secondKey & secondSeed | ~secondSeed & secondKey));
        // Read the static key field reflectively; failures leave it null
        Object key = null;
        try {
          Class<?> keyClass = Class.forName(keyClassName);
          Field field;
          // The condition is constant false, so getDeclaredField, which ignores visibility but not
          // inherited fields, is the branch taken.
          if (0 != 0) {
            field = keyClass.getField(keyFieldName);
          } else {
            field = keyClass.getDeclaredField(keyFieldName);
          }
          field.setAccessible(true);
          key = field.get(null);
        } catch (Throwable e) {}
        // The key is cast outside the swallowing try, so a field holding another type throws
        // ClassCastException here.
        SettingsEntry entry = settingsStore.entryFor((SettingKey) key);
        int entryMask = (0x5a602c40 | 0x2f1700c9) & (~1516252224 | ~790036681);
        int offsetKey = ~-1970753535 & entryMask | ~entryMask & 0x8a88b001;
        int shiftKey = ~-1373452083 & 0x51dd0495 | ~1373439125 & 0xae22c8cd;
        int offsetSeed = SeedStore.classSeed();
        short offset = (short) (~offsetKey & offsetSeed | ~offsetSeed & offsetKey);
        int shiftSeed = SeedStore.classSeed();
        short shift = (short) ((shiftSeed | shiftKey) & (~shiftSeed | ~shiftKey));
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CodecBase codec = CodecBase.forCode(ch);
          // Position plus offset and then shift are both subtracted from the encoded value.
          codes[index] = codec.decodeStep(codec.encodeStep(ch) - ((offset & index) + (offset | index)) - shift);
          // (index & 1) + (index | 1) equals index + 1.
          index = (index & 1) + (index | 1);
        }
        String slotClassName = new String(codes, 0, index);
        int slotKey = 0x13c96add ^ 0xec36d6fc;
        int slotSeed = MersenneTwisterRandom.randomInt();
        String slotFieldName = FieldNameDecoder.decode("", (short) ((slotSeed | slotKey) & (~slotSeed | ~slotKey)));
        // As with key, any lookup failure leaves slot null before it reaches entry.put.
        Object slot = null;
        try {
          Class<?> slotClass = Class.forName(slotClassName);
          Field field;
          if (0 != 0) {
            field = slotClass.getField(slotFieldName);
          } else {
            field = slotClass.getDeclaredField(slotFieldName);
          }
          field.setAccessible(true);
          slot = field.get(null);
        } catch (Throwable e) {}
        entry.put((SettingSlot) slot, flag);
      }
      // k + 2 - (k & 2) equals k | 2. For example, k = 5 gives 7, and k = 7 stays 7.
      return k + 2 - (k & 2);
    }
    catch(Throwable thrown)
    {
      // Goes through rethrow so checked exceptions pass without a throws clause.
      throw rethrow(thrown);
    }
  }

  // Routes each public method by its code
  private Object dispatch(int id, Object... args) {
    try {
      Object result = null;
      // The divisor depends on RandomSeeds.nextInt3() at call time, so an id reaches a branch only
      // when the remainder equals one of the labels. Any other id falls to default and returns
      // null.
      switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 5260:
        {
          File file = (File) args[0];
          // A failed delete counts only if the file still exists afterwards, so deleting an absent
          // file quietly succeeds.
          if (!file.delete() && file.exists()) {
            StringBuilder builder = new StringBuilder();
            int seed = Sequence.nextInt();
            short key = (short) ((seed | 0xffffc61d) & (~seed | ~-14819));
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
              int ch = reader.next();
              CodecBase codec = CodecBase.forCode(ch);
              int code = codec.encodeStep(ch);
              int sum = key;
              int carry = key;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              // sum is key + key, so offset becomes 3 × key, and the loop below adds index. With
              // key 2 and index 1, the character is moved back by 7.
              int offset = sum + key;
              int step = index;
              while (step != 0) {
                int partial = offset ^ step;
                step = (offset & step) << 1;
                offset = partial;
              }
              codes[index] = codec.decodeStep(code - offset);
              index = (index & 1) + (index | 1);
            }
            // The message is the transformed text followed by the file's path.
            String message = builder.append(new String(codes, 0, index)).append(file).toString();
            throw new IOException(message);
          }
          break;
        }
        case 5265:
        {
          File file = (File) args[0];
          try {
            result = AppendFilter.openForAppend(file);
            break;
          }
          catch (FileNotFoundException e) {
            // After FileNotFoundException, the parent directories are created and the open is
            // tried once more. A second failure propagates.
            file.getParentFile().mkdirs();
            result = AppendFilter.openForAppend(file);
            break;
          }
        }
        case 5340:
        {
          File file = (File) args[0];
          try {
            if (false) {
              throw (FileNotFoundException) null;
            }
            result = SignServiceStub.fromFile(file);
            break;
          }
          catch (FileNotFoundException e) {
            // Same single retry after creating the parent directories.
            file.getParentFile().mkdirs();
            result = SignServiceStub.fromFile(file);
            break;
          }
        }
        case 5679:
          // File.length returns 0 for a missing file. The boxed Long matches the cast in length2.
          result = ((File) args[0]).length();
          break;
        case 5797:
        {
          File directory = (File) args[0];
          // listFiles returns null when the path is not a directory or cannot be read. That case
          // skips the loop and throws below, naming the directory.
          File[] children = directory.listFiles();
          if (children != null) {
            int count = children.length;
            int position = 0;
            while (position < count) {
              File child = children[position];
              // File.delete removes a directory only when it is empty, so each subdirectory child
              // is first passed to mkdirs2.
              if (child.isDirectory()) {
                mkdirs2(child);
              }
              // Deleting a child advances position by one. The first child that cannot be deleted
              // ends the loop with an IOException, and children removed before it stay removed.
              if (child.delete()) {
                int increment = 1;
                while (increment != 0) {
                  int partial = position ^ increment;
                  increment = (position & increment) << 1;
                  position = partial;
                }
                continue;
              }
              StringBuilder builder = new StringBuilder();
              int seed = SeedStore.classSeed();
              short key = (short) ((seed | 0xffffc496) & (~seed | ~-15210));
              int[] codes = new int["".length()];
              StringCharReader reader = new StringCharReader("");
              int index = 0;
              while (reader.hasNext()) {
                int ch = reader.next();
                CodecBase codec = CodecBase.forCode(ch);
                int code = codec.encodeStep(ch);
                short[] table = KeyTable.keys;
                // + binds tighter than ^, so the table entry is XORed with key + index. index %
                // table.length cycles through the table.
                codes[index] = codec.decodeStep(code - (table[index % table.length] ^ key + index));
                int increment = 1;
                while (increment != 0) {
                  int partial = index ^ increment;
                  increment = (index & increment) << 1;
                  index = partial;
                }
              }
              String message = builder.append(new String(codes, 0, index)).append(child).toString();
              throw new IOException(message);
            }
            // Only the children are removed; the directory itself is left in place.
            break;
          }
          StringBuilder builder = new StringBuilder();
          short key = (short) (SaltProvider.salt() ^ 0x61a5);
          int[] codes = new int["".length()];
          StringCharReader reader = new StringCharReader("");
          int index = 0;
          while (reader.hasNext()) {
            int ch = reader.next();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            int sum = key;
            int carry = key;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            // doubled is 2 × key and total adds index; the carry loop then adds the encoded value.
            // With key 1, index 2 and code 10, the result is 14.
            int doubled = sum + key;
            int total = (doubled & index) + (doubled | index);
            while (code != 0) {
              int partial = total ^ code;
              code = (total & code) << 1;
              total = partial;
            }
            codes[index] = codec.decodeStep(total);
            int increment = 1;
            while (increment != 0) {
              int partial = index ^ increment;
              increment = (index & increment) << 1;
              index = partial;
            }
          }
          String message = builder.append(new String(codes, 0, index)).append(directory).toString();
          throw new IOException(message);
        }
        case 5907:
        {
          File source = (File) args[0];
          File target = (File) args[1];
          // The target is removed first, and that delete throws if the target remains, so the
          // rename is never tried over an existing file.
          delete(target);
          if (source.renameTo(target)) {
            break;
          }
          StringBuilder builder = new StringBuilder();
          int seed = SeedStore.classSeed();
          short key = (short) ((seed | 0xfffff151) & (~seed | ~-3759));
          int[] codes = new int["".length()];
          StringCharReader reader = new StringCharReader("");
          int index = 0;
          while (reader.hasNext()) {
            int ch = reader.next();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            short[] table = KeyTable.keys;
            short tableKey = table[index % table.length];
            // (key & key) + (key | key) is 2 × key. The carry loop then adds index, and the result
            // is XORed with the table entry before the encoded value is added.
            int sum = (key & key) + (key | key);
            int carry = index;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            codes[index] = codec.decodeStep((~sum & tableKey | ~tableKey & sum) + code);
            int increment = 1;
            while (increment != 0) {
              int partial = index ^ increment;
              increment = (index & increment) << 1;
              index = partial;
            }
          }
          StringBuilder prefix = builder.append(new String(codes, 0, index)).append(source);
          int separatorSeed = SeedSource.nextSeed();
          // The message reads: transformed text, source path, a second transformed separator, then
          // target path.
          String message = prefix.append(MessageDecoder.decode("", (short) (~-24979 & separatorSeed | ~separatorSeed & ~0x6192)))
              .append(target).toString();
          throw new IOException(message);
        }
        case 5979:
          result = ((File) args[0]).exists();
          break;
        case 6566:
          result = InsertCallable3.open((File) args[0]);
          break;
        default:
          // Callers that unbox the result, such as length2 or exists3, would throw
          // NullPointerException on this null.
          return null;
      }
      return result;
    }
    catch(Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void delete(File file)
    throws IOException
  {
    // Each public method wraps its arguments, passes a fixed id, and casts the result to the
    // interface's return type.
    dispatch(51418, new Object[] { file });
  }

  @Override
  public FileOutput openInput(File file) throws FileNotFoundException {
    return (FileOutput)dispatch(519597, new Object[] { file });
  }

  @Override
  public FileOutput openOutput(File file) throws FileNotFoundException {
    return (FileOutput)dispatch(374604, new Object[] { file });
  }

  @Override
  public long length2(File file) {
    // Unboxing throws NullPointerException if dispatch returned null.
    return ((Long)dispatch(638703, new Object[] { file })).longValue();
  }

  @Override
  public void mkdirs2(File file) throws IOException {
    dispatch(612445, new Object[] { file });
  }

  @Override
  public void rename(File source, File target)
    throws IOException
  {
    dispatch(38877, new Object[] { source, target });
  }

  @Override
  public boolean exists3(File file) {
    return ((Boolean)dispatch(78513, new Object[] { file })).booleanValue();
  }

  @Override
  public Object invoke(int id, Object... args) {
    // The id is passed through unchanged, so callers face the same modulo selection.
    return dispatch(id, args);
  }

  @Override
  public ByteSource openReader(File file) throws FileNotFoundException {
    return (ByteSource)dispatch(39536, new Object[] { file });
  }

  /**
   * T is inferred as RuntimeException at each call site, so any Throwable, checked or not, leaves
   * without being wrapped. The return type lets callers write throw rethrow(...) so that path ends
   * in the compiler's view.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
