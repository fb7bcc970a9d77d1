/*
 * Converts between UUIDs and 16-byte arrays, storing the most significant 64 bits first in
 * ByteBuffer's default big-endian order. Public methods pass fixed codes to invoke or
 * invokeStatic. Those methods reduce each code modulo a value recomputed from
 * RandomSeeds.nextInt3() and switch on the remainder. Instance branches decode, encode, or report
 * the mapped type UUID, the persisted type byte[] and a length of 16. The static branches either
 * signal an Observer3 at most once per counter or read one element of an int array.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class UuidConverter implements TypeConverter {
    public static void runOnce(Observer3 observer, AtomicInteger counter, ErrorHolder errors) {
        // Only the call that finds the counter at 0 signals the observer; later calls with the
        // same counter do nothing.
        invokeStatic(204418, observer, counter, errors);
    }

    // Routes an operation code to the matching implementation.
    public Object invoke(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                {
                    Class type = (Class) args[0];
                    byte[] data = (byte[]) args[1];
                    // A null array maps to a null UUID.
                    if (data == null) {
                        result = null;
                        break;
                    }
                    ByteBuffer bb = ByteBuffer.wrap(data);
                    // Reads two longs in order, so it needs at least 16 bytes; with fewer,
                    // ByteBuffer throws BufferUnderflowException, and any bytes past 16 are
                    // ignored.
                    result = new UUID(bb.getLong(), bb.getLong());
                    break;
                }
            case 2:
                {
                    UUID value = (UUID) args[0];
                    // A null UUID maps to a null array.
                    if (value == null) {
                        result = null;
                        break;
                    }
                    byte[] buf = new byte[16];
                    result = buf;
                    ByteBuffer bb = ByteBuffer.wrap(buf);
                    // Example: UUID 00000000-0000-0001-0000-000000000002 becomes bytes 0 to 6
                    // zero, byte 7 equal to 1, bytes 8 to 14 zero and byte 15 equal to 2.
                    bb.putLong(value.getMostSignificantBits());
                    bb.putLong(value.getLeastSignificantBits());
                    break;
                }
            case 651:
                // These remainders re-enter invoke through the public wrappers or return fixed
                // type metadata.
                result = this.fromBytes((Class) args[0], (byte[]) args[1]);
                break;
            case 652:
                result = this.toBytes((UUID) args[0]);
                break;
            case 1701:
                result = UUID.class;
                break;
            case 5681:
                // Boxed to Integer, the result type getMaxLength casts to.
                result = 16;
                break;
            case 6328:
                result = byte[].class;
                break;
            default:
                return null;
        }
        return result;
    }

    public static final Integer getIntAt(int[] ints, int index) {
        return (Integer) invokeStatic(534119, ints, index);
    }

    // Routes an operation code to the matching static implementation.
    public static Object invokeStatic(int code, Object... args) {
        Integer result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                {
                    Observer3 observer = (Observer3) args[0];
                    AtomicInteger counter = (AtomicInteger) args[1];
                    ErrorHolder errors = (ErrorHolder) args[2];
                    // getAndIncrement returns the old value atomically, so among concurrent
                    // callers only one sees 0 and goes on to signal.
                    if (counter.getAndIncrement() == 0) {
                        Throwable error = ExceptionUtils.extract(errors);
                        // A recorded error goes to onError2 alone; without one, onComplete2 is
                        // called instead.
                        if (error != null) {
                            observer.onError2(error);
                            break;
                        }
                        observer.onComplete2();
                    }
                    break;
                }
            case 5:
                {
                    int[] ints = (int[]) args[0];
                    int index = (Integer) args[1];
                    int seed1 = SeedStore.classSeed();
                    // a & s | ~a & ~s is the complement of s XOR a; here a is 0x3f21, since
                    // ~-16162 equals 16161.
                    short base1 = (short) (~-16162 & seed1 | ~seed1 & ~0x3f21);
                    int seed2 = SeedStore.classSeed();
                    short bias1 = (short) (~-12058 & seed2 | ~seed2 & ~0x2f19);
                    int[] codes1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int length1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Carry-propagating addition.
                        int sum = codec.decode(ch) - (base1 + length1);
                        // Adds bias1 to the code point after base1 + index has been subtracted.
                        int carry = bias1;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes1[length1] = codec.encode(sum);
                        length1++;
                    }
                    // The array is checked non-null twice, each time with its own runtime-built
                    // message.
                    MessageTask.checkNotNull(ints, new String(codes1, 0, length1));
                    int seed3 = MersenneTwisterRandom.randomInt();
                    short base2 = (short) ((seed3 | 0xffffe0de) & (~seed3 | ~-7970));
                    int[] codes2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.of(ch);
                        int carry = codec.decode(ch);
                        // Starts from 2*base2 + index, and the loop then adds the decoded code
                        // point.
                        int sum = base2 + base2 + length2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes2[length2] = codec.encode(sum);
                        length2++;
                    }
                    MessageTask.checkNotNull(ints, new String(codes2, 0, length2));
                    // A negative index yields null without touching the array; otherwise the upper
                    // bound is compared against ViewStateHolder.lengthOf(ints).
                    result = index >= 0 && index <= ViewStateHolder.lengthOf(ints) ? Integer.valueOf(ints[index]) : null;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object convertToMapped(Class type, Object value) {
        // Passes the class and the raw value on to the decode branch through invoke.
        return invoke(33621, type, value);
    }

    @Override
    public Object convertToPersisted(Object value) {
        // Goes to invoke with the UUID; returns a byte array or null.
        return invoke(33622, value);
    }

    @Override
    public Class<UUID> getMappedType() {
        // Returns UUID.class through the matching branch of invoke.
        return (Class) invoke(173145);
    }

    @Override
    public Integer getMaxLength() {
        return (Integer) invoke(500231);
    }

    public byte[] toBytes(UUID value) {
        // The returned array is freshly allocated on each call.
        return (byte[]) invoke(468176, value);
    }

    @Override
    public Class<byte[]> getPersistedType() {
        return (Class) invoke(593194);
    }

    public UUID fromBytes(Class<? extends UUID> type, byte[] data) {
        // The type argument travels through invoke, but only data determines the result.
        return (UUID) invoke(105505, type, data);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
