/*
 * Click listener whose onClick starts DeviceReenrollmentActivity2 from the host
 * SelectReenrollmentActivity. It also has two static helpers: one sums BigInteger keys drawn from
 * a boolean array, and the other checks that the calling method carries a given annotation. Each
 * public entry forwards a fixed opcode and its arguments to a switch: dispatch for the instance,
 * dispatchStatic for the helpers. The switch picks its case from the opcode's remainder against a
 * divisor mixed from RandomSeeds.nextInt3(), and an unmatched remainder returns null. dispatch80
 * lets outside code drive the instance switch.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Opens {@link DeviceReenrollmentActivity2} when clicked.
 */
public class LauncherClickListener implements View.OnClickListener {
    /**
     * Serves both as the Context for the Intent and as the object that starts it; it is set once,
     * in the constructor.
     */
    public final SelectReenrollmentActivity host;

    public LauncherClickListener(SelectReenrollmentActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed along, but the launch case only casts it and never uses it.
        dispatch(550538, v);
    }

    /**
     * Returns zero plus extractor.extractKey(Boolean.valueOf(b)) for each element b, in array
     * order; each key must be a BigInteger or the cast in the loop throws ClassCastException. An
     * empty array yields BigInteger zero. Example: keys of 2 for true and 5 for false over {true,
     * false, true} give 2 + 5 + 2 = 9.
     */
    public static final BigInteger sumBits(boolean[] values, KeyExtractor extractor) {
        return (BigInteger) dispatchStatic(224198, values, extractor);
    }

    /**
     * Returns normally only when the method that called requireAnnotation declares annotationType;
     * otherwise it throws UnsupportedOperationException carrying message.
     */
    public static void requireAnnotation(Class annotationType, String message) {
        dispatchStatic(540711, annotationType, message);
    }

    private Object dispatch(int opcode, Object... args) {
        // The divisor is recomputed on every call from RandomSeeds.nextInt3(), so the case that
        // runs depends on that value as well as on the opcode.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) args[0];
                SelectReenrollmentActivity host = this.host;
                host.startActivity(new Intent(host, DeviceReenrollmentActivity2.class));
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        boolean[] obfuscatedBoolArray;
        KeyExtractor keyExtractor;
        Class annotationType;
        String errorMessage;
        Object result;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                obfuscatedBoolArray = (boolean[]) args[0];
                keyExtractor = (KeyExtractor) args[1];
                // s and s1 are per-call keys mixed from SaltSource.next(); the second one is salt
                // XORed with a constant, written in the (a | b) & (~a | ~b) form.
                short s = (short) (SaltSource.next() ^ 0xffffb6d5);
                int salt = SaltSource.next();
                short s1 = (short) ((salt | 0xffff80dc) & (~salt | ~-32548));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i2 = 0;
                // Builds the null-check message one code point at a time: CodecBase maps each
                // character to a step, the step is offset by a key and a table entry, and the
                // result is mapped back.
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(nextChar);
                    int encodeStep = codecBase.encodeStep(nextChar);
                    short[] table = JsonMapAccessor.decodeTable;
                    short s2 = table[i2 % table.length];
                    int i4 = s + s;
                    int i5 = i2 * s1;
                    // Carry loop that adds i5 into i4 without '+': XOR gives the sum bits and AND
                    // shifted left gives the carry, repeated until no carry is left. Example 5 +
                    // 3: 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, result 8.
                    while (i5 != 0) {
                        int i6 = i4 ^ i5;
                        i5 = (i4 & i5) << 1;
                        i4 = i6;
                    }
                    // (~a & b | ~b & a) is a ^ b, so each code is decodeStep((key ^ tableEntry) +
                    // encodeStep).
                    codes[i2] = codecBase.decodeStep((~i4 & s2 | ~s2 & i4) + encodeStep);
                    int i6 = 1;
                    // The same carry loop with 1 increments i2, which both indexes codes and ends
                    // up as the string length.
                    while (i6 != 0) {
                        int i7 = i2 ^ i6;
                        i6 = (i2 & i6) << 1;
                        i2 = i7;
                    }
                }
                // The array and the extractor are both checked before the loop touches either of
                // them.
                Coerce.checkNotNull(obfuscatedBoolArray, new String(codes, 0, i2));
                int seedA = SeedState.getSeedIndex();
                int seedB = SeedState.getSeedIndex();
                Coerce.checkNotNull(keyExtractor,
                        StringDecoder.decode("", (short) ((seedA | 0x6280) & (~seedA | ~25216)),
                        (short) (~21963 & seedB | ~seedB & 0x55cb)));
                // The accumulator starts at zero, which is also the result for an empty array.
                java.math.BigInteger sum = java.math.BigInteger.valueOf(0L);
                int seedC = RandomSource.nextInt2();
                int seedD = RandomSource.nextInt2();
                IntRange.requireNonNull(sum,
                        TextDecoder.decode("",
                        (short) ((seedC | 0xfffff755) & (~seedC | ~-2219)), (short) (~-31988 & seedD | ~seedD & ~0x7cf3)));
                for (boolean bit : obfuscatedBoolArray) {
                    // One key is requested per element, in array order; BigInteger is immutable,
                    // so add returns a new total that replaces sum.
                    sum = sum.add((java.math.BigInteger) keyExtractor.extractKey(Boolean.valueOf(bit)));
                    short s3 = (short) (IntSource.next() ^ 0xfffffc07);
                    short s4 = (short) (IntSource.next() ^ 0xffff8c96);
                    int[] codes2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int i7 = 0;
                    while (reader2.hasNext()) {
                        int nextChar2 = reader2.nextChar();
                        CodecBase codecBase2 = CodecBase.forCode(nextChar2);
                        // ((s3 & i7) + (s3 | i7)) equals s3 + i7, so each code is
                        // decodeStep(encodeStep - (s3 + i7) + s4).
                        codes2[i7] = codecBase2.decodeStep(codecBase2.encodeStep(nextChar2) - ((s3 & i7) + (s3 | i7)) + s4);
                        int i9 = 1;
                        while (i9 != 0) {
                            int i10 = i7 ^ i9;
                            i9 = (i7 & i9) << 1;
                            i7 = i10;
                        }
                    }
                    // The running total is checked again after every addition, with a message
                    // rebuilt inside the loop.
                    IntRange.requireNonNull(sum, new String(codes2, 0, i7));
                }
                result = sum;
                break;
            }
            case 3:
                annotationType = (Class) args[0];
                errorMessage = (String) args[1];
                result = null;
                // Passes only if the calling method carries the given annotation.
                try {
                    // A fresh Throwable captures the current stack: index 0 is this method, 1 is
                    // requireAnnotation and 2 is the method that called it, when requireAnnotation
                    // is the entry point.
                    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
                    if (stackTrace.length >= 2) {
                        StackTraceElement caller = stackTrace[2];
                        Class<?> callerClass = Class.forName(caller.getClassName());
                        String callerName = caller.getMethodName();
                        // Matching is by name only, so the check passes if any overload with the
                        // caller's method name carries the annotation.
                        for (Method method : callerClass.getDeclaredMethods()) {
                            if (callerName.equals(method.getName()) && method.getAnnotation(annotationType) != null) {
                                return result;
                            }
                        }
                    }
                    throw new UnsupportedOperationException(errorMessage);
                } catch (SecurityException | ClassNotFoundException e) {
                    throw new UnsupportedOperationException(errorMessage);
                }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch80(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
