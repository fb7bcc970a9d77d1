/*
 * Copies an input stream into a new zip file holding a single entry. The entry's name, its class,
 * the constructor parameter type, the class declaring the time setter and the setter's name are
 * rebuilt at runtime by helper methods. The entry is then built and time-stamped through
 * reflection before the bytes are copied in buffer-sized chunks. On every path the input stream is
 * passed to ResourceSource2.closeQuietly, and failures are rethrown. A test for whether every
 * element of a double array matches and a last-index helper sit alongside it.
 */
package app.core;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {
    public static void writeZip(InputStream inputStream, File outputFile) throws Throwable {
        // The stamp is the current milliseconds divided by a value computed at call time; it is
        // later passed to the reflected setter.
        long lastModified = System.currentTimeMillis() / (u13a1__10._҅() ^ (0x6c4597a268ec369L ^ 0x7653bc8eb15b4b80L));

        ZipOutputStream zipOutputStream;
        // If the output file cannot be opened, the input stream is still closed before the failure
        // propagates.
        try {
            zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(outputFile)));
        } catch (Throwable th) {
            ResourceSource2.closeQuietly(inputStream);
            throw th;
        }
        // The entry name and entry class name are each rebuilt by a helper from keys mixed with
        // KeyOffset and KeyBase values.
        int nameKey = ~-505439524 & 0x1e206020 | ~505438240 & 0xe1df9adc;
        int nameOffset = KeyOffset.get();
        String name = StringUnpacker.unpack("", (short) ((nameOffset | nameKey) & (~nameOffset | ~nameKey)));
        int classMask = (0x77038f90 | 0x455f69af) & (~1996722064 | ~1163880879);
        int classKey = (classMask | 0x325cf76d) & (~classMask | ~844953453);
        short classShift = (short) (KeyBase.get() ^ (0x1c694e5b | 0x1c696815) & (~476663387 | ~476669973));
        int classOffset = KeyBase.get();
        String entryClassName = StringUnshifter.unshift("", classShift,
                (short) ((classOffset | classKey) & (~classOffset | ~classKey)));
        try {
            // the entry is created and given its time through reflection
            Class<?> entryClass = Class.forName(entryClassName);
            Class<?>[] parameterTypes = new Class<?>[1];
            int parameterKey = 0x634742b7 ^ 0x63476ba5;
            int parameterMask = 0x5df9f154 ^ 0x5713aa79;
            int parameterShift = (parameterMask | 0xaea7725) & (~parameterMask | ~183138085);
            int firstBase = KeyBase.get();
            int secondBase = KeyBase.get();
            String parameterClassName = StringUnmasker.unmask("", (short) (~parameterKey & firstBase | ~firstBase & parameterKey),
                    (short) (~parameterShift & secondBase | ~secondBase & parameterShift));
            parameterTypes[0] = Class.forName(parameterClassName);
            // The constructor is looked up with one parameter type, and the entry is created with
            // the rebuilt name as its only argument.
            Object[] constructorArgs = {name};
            Constructor<?> constructor = entryClass.getConstructor(parameterTypes);
            Object instance;
            try {
                // InvocationTargetException is unwrapped so callers see what the constructor
                // itself threw; the setter call below does the same.
                constructor.setAccessible(true);
                instance = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast requires the reflected class to be ZipEntry or a subclass; otherwise a
            // ClassCastException goes through the cleanup below.
            ZipEntry zipEntry = (ZipEntry) instance;
            int timeKey = ~1748977663 & 0x49d182ce | ~1238467278 & 0x683f47ff;
            String timeClassName = StringUnscrambler.unscramble("",
                    (short) (KeyOffset.get() ^ (timeKey | 0xde111d1d) & (~timeKey | ~-569303779)));
            Class<?> timeClass = Class.forName(timeClassName);
            int methodKey = ~1511895619 & 0x5a1df4b2 | ~1511912626 & 0x5a1db243;
            short methodBase = (short) (RandomSeeds.nextInt3() ^ (0x3ebce673 ^ 0x63e91af6 ^ 0x5d559128));
            int seedValue = RandomSeeds.nextInt3();
            short methodStep = (short) (~methodKey & seedValue | ~seedValue & methodKey);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            // Each code point is offset by a table entry XORed with twice methodBase plus the
            // index times methodStep, then added by a carry loop; the table index wraps with count
            // modulo its length.
            while (reader.hasMore()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.toValue(codePoint);
                short[] table = KeyTable.values;
                short tableKey = table[count % table.length];
                int doubled = methodBase + methodBase;
                int scaled = count * methodStep;
                int shift = (doubled & scaled) + (doubled | scaled);
                int sum = (tableKey | shift) & (~tableKey | ~shift);
                while (decoded != 0) {
                    int partial = sum ^ decoded;
                    decoded = (sum & decoded) << 1;
                    sum = partial;
                }
                chars[count] = codec.fromValue(sum);
                int carry = 1;
                while (carry != 0) {
                    int partial = count ^ carry;
                    carry = (count & carry) << 1;
                    count = partial;
                }
            }
            String methodName = new String(chars, 0, count);
            // Looked up with a single long parameter, matching the lastModified value passed to
            // it.
            Method method = timeClass.getMethod(methodName, Long.TYPE);
            try {
                method.setAccessible(true);
                method.invoke(zipEntry, lastModified);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The entry must be put before any write, and closeEntry follows the last chunk.
            zipOutputStream.putNextEntry(zipEntry);
            byte[] buffer = new byte[(0x310985f | 0x310d85f) & (~51419231 | ~51435615)];
            int bytesRead = inputStream.read(buffer);
            // Copying continues until read returns the value computed in the loop test; each pass
            // writes exactly bytesRead bytes.
            while (bytesRead != (~-470620487 & 0x1c0d1946 | ~470620486 & 0xe3f2e6b9)) {
                zipOutputStream.write(buffer, 0, bytesRead);
                bytesRead = inputStream.read(buffer);
            }
            zipOutputStream.closeEntry();
        } catch (Throwable th3) {
            // On any failure the zip stream is closed first, then the inner handler closes the
            // input and rethrows; if close itself throws, that exception replaces the original.
            try {
                zipOutputStream.close();
                throw th3;
            } catch (Throwable th4) {
                ResourceSource2.closeQuietly(inputStream);
                throw th4;
            }
        }
        // A successful write still needs close to finish the archive; if that fails, the input is
        // closed before rethrowing.
        try {
            zipOutputStream.close();
        } catch (Throwable th2) {
            ResourceSource2.closeQuietly(inputStream);
            throw th2;
        }
        ResourceSource2.closeQuietly(inputStream);
    }

    /**
     * True when decision returns true for every element; it stops at the first false and gives
     * true for an empty array, so {1.0, -2.0} with x > 0 is false at index 1.
     */
    public static final boolean allMatch(double[] values, KeyExtractor decision) {
        return (Boolean) dispatchAllMatch(402235, values, decision);
    }

    public static Object dispatchAllMatch(int opcode, Object... targs) {

        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                {
                    double[] values = (double[]) targs[0];
                    KeyExtractor decision = (KeyExtractor) targs[1];
                    short valuesKey = (short) (KeyBase.get() ^ 0xdcc);
                    int[] valuesChars = new int["".length()];
                    CodePointReader valuesReader = new CodePointReader("");
                    int valuesCount = 0;
                    while (valuesReader.hasMore()) {
                        int codePoint = valuesReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // (valuesKey & valuesCount) + (valuesKey | valuesCount) equals their sum,
                        // so each code point is reduced by the key plus its index.
                        valuesChars[valuesCount] = codec.fromValue(codec.toValue(codePoint) - ((valuesKey & valuesCount) + (valuesKey | valuesCount)));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = valuesCount ^ carry;
                            carry = (valuesCount & carry) << 1;
                            valuesCount = partial;
                        }
                    }
                    MessageTask.checkNotNull(values, new String(valuesChars, 0, valuesCount));
                    int decisionOffset = KeyOffset.get();
                    short decisionKey = (short) (~-24081 & decisionOffset | ~decisionOffset & ~0x5e10);
                    int[] decisionChars = new int["".length()];
                    CodePointReader decisionReader = new CodePointReader("");
                    int decisionCount = 0;
                    while (decisionReader.hasMore()) {
                        int codePoint = decisionReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        // The carry loop makes doubled twice decisionKey, so each code point is
                        // reduced by that plus its index.
                        int doubled = decisionKey;
                        int carry = decisionKey;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        decisionChars[decisionCount] = codec.fromValue(decoded - ((doubled & decisionCount) + (doubled | decisionCount)));
                        int step = 1;
                        while (step != 0) {
                            int partial = decisionCount ^ step;
                            step = (decisionCount & step) << 1;
                            decisionCount = partial;
                        }
                    }
                    MessageTask.checkNotNull(decision, new String(decisionChars, 0, decisionCount));
                    int length = values.length;
                    for (int i = 0; i < length; i++) {
                        // The result is cast to Boolean, so a decision that returns anything else
                        // fails with ClassCastException, and one that returns null fails with
                        // NullPointerException.
                        if (!(Boolean) decision.extractKey(values[i])) {
                            return false;
                        }
                    }
                    return true;
                }
            default:
                return null;
        }
    }

   /**
    * Length minus one, so an empty array gives -1 and a null array throws NullPointerException.
    */
   public static int lastIndex(short[] array) {
      return array.length - 1;
   }
}
