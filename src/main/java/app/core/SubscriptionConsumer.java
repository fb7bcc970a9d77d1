/*
 * Groups three unrelated routines under one opcode switch. digestHex hashes a string with
 * MessageDigest and returns a hex string, two characters per byte. collectValues feeds each double
 * and its index to a Combiner and adds every resulting iterable to a given collection, which it
 * returns. handle receives a Drainable, adds it to the parent's connection and subscribes the
 * subscriber. It then releases the parent's lock and clears the done flag.
 */
package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

public class SubscriptionConsumer implements Handler6 {
    public final RefCountOperator parent;
    public final Subscriber2 subscriber;
    public final AtomicBoolean done;

    public SubscriptionConsumer(RefCountOperator parent, Subscriber2 subscriber, AtomicBoolean done) {
        this.parent = parent;
        this.subscriber = subscriber;
        this.done = done;
    }

    // Selects the operation from the opcode and the runtime seed.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 2: {
            String clave = (String) args[0];
            int seed = SeedStore.classSeed();
            int seed2 = SeedStore.classSeed();
            // The algorithm name is decoded at run time from two seed-mixed keys.
            String algorithm = LiteralDecoder.decode("", (short) (~28182 & seed | ~seed & 0x6e16),
                    (short) ((seed2 | 0x78dc) & (~seed2 | ~30940)));

            try {
                MessageDigest e = MessageDigest.getInstance(algorithm);
                // getBytes uses the platform default charset, so the hashed bytes depend on it.
                e.update(clave.getBytes());
                byte[] messageDigest = e.digest();
                StringBuilder hexString = new StringBuilder();

                for (int i = 0; i < messageDigest.length; i++) {
                    // Masking with 255 maps a signed byte to 0..255. Byte -1 becomes "ff", while
                    // byte 10 becomes the single character "a" and needs padding.
                    String h = Integer.toHexString(255 & messageDigest[i]);
                    // Prefixes until the value is two characters long.
                    while (h.length() < 2) {
                        StringBuilder padded = new StringBuilder();
                        int padSeed = SeedRegistry.value();
                        short key = (short) (~-4181 & padSeed | ~padSeed & ~0x1054);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(point);
                            // Each code point is reduced by key ^ index, so the subtracted amount
                            // changes with position.
                            codes[index] = codec.encode(codec.decode(point) - (key ^ index));
                            index++;
                        }
                        h = padded.append(new String(codes, 0, index)).append(h).toString();
                    }

                    hexString.append(h);
                }

                return hexString.toString();
            } catch (NoSuchAlgorithmException ex) {
                // An unknown algorithm is reported to CrashReporter and yields an empty string.
                CrashReporter.reportThrowable(ex, true);
                return "";
            }
        }
        case 3: {
            double[] array = (double[]) args[0];
            Collection values = (Collection) args[1];
            Combiner combine = (Combiner) args[2];
            int seed = SeedCounter.current();
            short key = (short) (~-3932 & seed | ~seed & ~0xf5b);
            int seed2 = SeedCounter.current();
            short step = (short) (~-7504 & seed2 | ~seed2 & ~0x1d4f);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharCodec codec = CharCodec.forCodePoint(point);
                int code = codec.decode(point);
                short[] table = CipherTable.KEYS;
                short tableKey = table[index % table.length];
                // shift is 2 * key plus index * step. mask is shift XORed with the cycling table
                // entry, and (mask & code) + (mask | code) equals mask + code.
                int shift = (key & key) + (key | key) + index * step;
                int mask = ~shift & tableKey | ~tableKey & shift;
                codes[index] = codec.encode((mask & code) + (mask | code));
                index++;
            }

            // The checks run in order: the array, then the collection, then the combiner.
            MessageTask.checkNotNull(array, new String(codes, 0, index));
            int seed3 = SeedPool.value();
            int seed4 = SeedPool.value();
            MessageTask.checkNotNull(values, LabelDecoder.decode("",
                    (short) ((seed3 | 0xfffff7e4) & (~seed3 | ~-2076)),
                    (short) ((seed4 | 0xffffb778) & (~seed4 | ~-18568))));
            int seed5 = SeedCounter.current();
            int seed6 = SeedCounter.current();
            MessageTask.checkNotNull(combine, MessageDecoder.decode("",
                    (short) ((seed5 | 0xffffc37e) & (~seed5 | ~-15490)),
                    (short) (~-8132 & seed6 | ~seed6 & ~0x1fc3)));
            int i = 0;

            // With {2.5, 7.0}, the combiner is called with (0, 2.5) and then (1, 7.0). Each
            // returned iterable is added to values, and the same collection passed in is returned.
            for (double d : array) {
                ActivityStarterBuilder8.addAllItems(values, (Iterable) combine.combine(i, d));
                ++i;
            }

            return values;
        }
        default:
            return null;
        }
    }

    public static String digestHex(String clave) {
        return (String) dispatchStatic(520928, new Object[]{clave});
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 6163: {
            Drainable s = (Drainable) args[0];

            // The finally block releases parent.lock, which this method never acquires itself, and
            // resets done even if subscribing throws.
            try {
                this.parent.connection.add(s);
                this.parent.subscribeWith(this.subscriber, this.parent.connection);
            } finally {
                this.parent.lock.unlock();
                this.done.set(false);
            }

            return null;
        }
        default:
            return null;
        }
    }

    public static final Collection collectValues(double[] values, Collection collection, Combiner combiner) {
        return (Collection) dispatchStatic(112101, new Object[]{values, collection, combiner});
    }

    @Override
    public void handle(Object value) throws Exception {
        this.dispatch(58915, new Object[]{value});
    }

    public Object invoke(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
