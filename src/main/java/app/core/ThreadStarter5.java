/*
 * Wraps a Startable so it can run as a Runnable, and carries two static helpers. putEntry
 * null-checks a map before putting an entry, and decryptStream wraps an input stream in a
 * decrypting stream. Instance methods reach handle, which picks a case from the selector's
 * remainder against a divisor derived at runtime. decryptStream builds its IV, key, cipher and
 * stream class one step at a time, with each algorithm and class name produced at runtime by
 * helper decoders. It turns the first failure into an IOException that carries that failure's
 * message.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ThreadStarter5 implements Runnable
{
    /**
     * Set once in the static initializer; nothing in this class reads it.
     */
    public static long serialId;
    public final Startable startable;
    /**
     * Read only by the start case. This class sets it to false in the constructor and never to
     * true, so that case calls start each time it runs.
     */
    public boolean started;

    static {
        ThreadStarter5.serialId = -2189523197179400958L;
    }

    public ThreadStarter5(final Startable util) {
        this.startable = util;
        this.started = false;
    }

    /**
     * Case 3 rejects a null map through MessageTask.checkNotNull with a message built at runtime.
     * It then stores the pair with Map.put, replacing any earlier value for an equal key. Other
     * remainders do nothing, and null is returned either way.
     */
    public static Object dispatchPut(final int n, final Object... array) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default: {
                return null;
            }
            case 3: {
                final Map map = (Map)array[0];
                final Object key = array[1];
                final Object value = array[2];
                final int offsetSeed = SeedStore.classSeed();
                final short offset = (short)(~-2426 & offsetSeed | ~offsetSeed & ~0x979);
                final int stepSeed = SeedStore.classSeed();
                final short step = (short)((stepSeed | 0xffff96f2) & (~stepSeed | ~-26894));
                final int[] chars = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    final int decoded = codec.decode(codePoint);
                    final int scaled = count * step;
                    chars[count] = codec.encode(decoded - (~offset & scaled | ~scaled & offset));
                    count++;
                }
                MessageTask.checkNotNull(map, new String(chars, 0, count));
                map.put(key, value);
                break;
            }
        }
        return null;
    }

    /**
     * Each setup step that can fail records its exception and leaves the labelled block. The
     * single throw at the end then reports it as an IOException carrying only the message, so the
     * original exception is not attached as a cause.
     */
    public static InputStream decryptStream(final InputStream in, final byte[] keyData, final byte[] ivData) throws Throwable {
        Exception failure;
        attempt: {
            IvParameterSpec ivSpec;
            try {
                // IvParameterSpec throws on a null IV array, which ends in the failure path.
                ivSpec = new IvParameterSpec(ivData);
            }
            catch (Exception ex) {
                failure = ex;
                break attempt;
            }
            final int offsetMask = (0x91f26e0 | 0xf6e0f20c) & (~153036512 | ~-153030132);
            final int shiftMask = (0x422d8714 | 0x5afc0ff8) & (~1110279956 | ~1526468600) ^ 0xe72e7900;
            final int offsetSeed = SeedBox.get();
            final short offset = (short)(~offsetMask & offsetSeed | ~offsetSeed & offsetMask);
            final int shiftSeed = SeedBox.get();
            final short shift = (short)(~shiftMask & shiftSeed | ~shiftSeed & shiftMask);
            final int[] algorithmChars = new int["".length()];
            final CodePointReader algorithmReader = new CodePointReader("");
            int algorithmLength = 0;
            while (algorithmReader.hasNext()) {
                final int codePoint = algorithmReader.next();
                final CharCodec codec = CharCodec.of(codePoint);
                final int decoded = codec.decode(codePoint);
                algorithmChars[algorithmLength] = codec.encode(offset + algorithmLength + decoded - shift);
                algorithmLength++;
            }
            final String keyAlgorithm = new String(algorithmChars, 0, algorithmLength);
            SecretKeySpec keySpec;
            try {
                // SecretKeySpec throws IllegalArgumentException for a null or empty key array, so
                // bad key data ends here.
                keySpec = new SecretKeySpec(keyData, keyAlgorithm);
            }
            catch (Exception ex) {
                failure = ex;
                break attempt;
            }
            final int transformMask = ~1340327117 & 0x36f2380e | ~921843726 & 0x4fe3c4cd;
            final int transformKey = ~2031212145 & transformMask | ~transformMask & 0x7911d671;
            final short transformShift = (short)(SeedGenerator.getSeed() ^ (0x44436505 | 0x44436837) & (~1145267461 | ~1145268279));
            final int transformSeed = SeedGenerator.getSeed();
            final String transformation = TwoKeyDecoder.decode("", transformShift,
                    (short)((transformSeed | transformKey) & (~transformSeed | ~transformKey)));
            Cipher cipher;
            try {
                // getInstance fails for an unknown transformation, and init fails for a key or IV
                // that the cipher rejects; both lead to the same failure path.
                cipher = Cipher.getInstance(transformation);
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            }
            catch (Exception ex) {
                failure = ex;
                break attempt;
            }
            final int streamMask = (0x4e95774b | 0x69d477a9) & (~1318418251 | ~1775531945) ^ 0xd8be950f;
            final int streamSeed = SeedCell.get();
            final String streamClassName = OneKeyDecoder.decode("", (short)((streamSeed | streamMask) & (~streamSeed | ~streamMask)));
            Class streamClass;
            Class[] parameterTypes;
            try {
                streamClass = Class.forName(streamClassName);
                // The constructor looked up later takes two parameters, and their types are
                // resolved one at a time below.
                parameterTypes = new Class[2];
            }
            catch (Exception ex) {
                failure = ex;
                break attempt;
            }
            final int firstTypeMask = 0x16193282 ^ 0xe9e69f52;
            final short firstTypeShift = (short)(SeedSlot.get() ^ (0x54e09a02 ^ 0xab1f41bc));
            final int firstTypeSeed = SeedSlot.get();
            final String firstTypeName = MaskedTextDecoder.decode("", firstTypeShift,
                    (short)(~firstTypeMask & firstTypeSeed | ~firstTypeSeed & firstTypeMask));
            try {
                parameterTypes[0] = Class.forName(firstTypeName);
            }
            catch (Exception ex) {
                failure = ex;
                break attempt;
            }
            final int secondTypeMask = ~-230744856 & 0xdc0ebae | ~230747054 & 0xf23f1ce8;
            final int secondTypeSeed = SeedStore.classSeed();
            final String secondTypeName = ShiftedTextDecoder.decode("", (short)((secondTypeSeed | secondTypeMask) & (~secondTypeSeed | ~secondTypeMask)),
                    (short)(SeedStore.classSeed() ^ (0x614fe341 | 0x9eb0641b) & (~1632625473 | ~-1632607205)));
            try {
                parameterTypes[1] = Class.forName(secondTypeName);
                final Object[] arguments = new Object[2];
                // The argument order, input stream first and cipher second, must match
                // parameterTypes, or newInstance fails with IllegalArgumentException.
                arguments[0] = in;
                arguments[1] = cipher;
                final Constructor constructor = streamClass.getConstructor(parameterTypes);
                Object stream;
                try {
                    constructor.setAccessible(true);
                    stream = constructor.newInstance(arguments);
                }
                catch (InvocationTargetException ex) {
                    // The constructor's own exception is rethrown. If it is an Exception, the
                    // outer catch turns it into an IOException; an Error propagates unchanged,
                    // which is why the method declares Throwable.
                    throw ex.getCause();
                }
                // The cast fails with ClassCastException if the resolved class is not an
                // InputStream, and the outer catch converts that too.
                return (InputStream)stream;
            }
            catch (Exception ex) {
                failure = ex;
            }
        }
        throw new IOException(failure.getMessage());
    }

    @Override
    public boolean equals(final Object o) {
        return (boolean)this.handle(40400, o);
    }

    @Override
    public void run() {
        this.handle(195311, new Object[0]);
    }

    private Object handle(final int n, final Object... array) {
        Boolean result = null;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 836: {
                final Object o = array[0];
                // True for the same instance, or when the other object is the wrapped Startable
                // itself.
                result = super.equals(o) || o == this.startable;
                break;
            }
            case 4085: {
                // Starts the wrapped Startable unless started is set.
                if (!this.started) {
                    this.startable.start();
                    break;
                }
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    /**
     * Forwards to dispatchPut with a fixed selector; the case it reaches depends on the runtime
     * divisor.
     */
    public static final void putEntry(final Map map, final Object key, final Object value) {
        dispatchPut(395643, map, key, value);
    }

    public Object invoke(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
