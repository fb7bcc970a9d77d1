/*
 * Adapts a target object and a reflected Method into a CertificateChecker, so chain verification
 * runs through that method by reflection. Public methods forward a fixed code and their arguments
 * to dispatch or dispatchStatic, which pick a case from the code's remainder against a value mixed
 * with Cashier.nextInt3(). Exceptions from the reflected call reach callers as
 * SSLPeerUnverifiedException, and other throwables pass through sneakyThrow unchanged. Two static
 * helpers sum the extracted keys of a long array and reverse a stepped range.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Adaptador que proporciona un {@link CertificateChecker} en función de un método reflexivo.
 */
public final class ReflectiveCertificateCleaner extends CertificateChecker {

    /**
     * Objeto subyacente que posee el método que provee la limpieza de certificados.
     */
    public final Object target;

    /**
     * Método reflexivo el cual acepta como primer parámetro el array de certificados a limpiar, acto seguido una
     * cadena fija y el nombre del host que proporcionó los certificados. Retorna la lista de certificados resultante.
     */
    public final Method method;

    /**
     * Construye a partir del target y el método proporcionados.
     *
     * @param target El objeto subyacente.
     * @param method El método que provee la funcionalidad.
     */
    public ReflectiveCertificateCleaner(Object target, Method method) {
        // Stored as given with no null check; a null method only fails when verifyChain invokes
        // it.
        this.target = target;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    @Override public List<Certificate> verifyChain(List<Certificate> chain, String hostName)
            throws SSLPeerUnverifiedException {
        // A reflected result that is not a List throws ClassCastException here.
        return (List<Certificate>) dispatch(138475, chain, hostName);
    }

    @Override public boolean equals(Object other) {
        // True for any other ReflectiveCertificateCleaner whatever its target or method, and false
        // for null because instanceof rejects null.
        return (Boolean) dispatch(528356, other);
    }

    @Override public int hashCode() {
        // A constant zero keeps hash codes equal for every pair that equals accepts.
        return (Integer) dispatch(81882);
    }

     public Object dispatch80(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Suma los valores que devuelve el extractor para cada elemento del array.
     */
    public static final int sumBy(long[] values, KeyExtractor selector) {
        return (Integer) dispatchStatic(435208, values, selector);
    }

    /**
     * Devuelve el rango recorrido en sentido inverso.
     */
    public static final SteppedRange reversed(SteppedRange range) {
        return (SteppedRange) dispatchStatic(79133, range);
    }

    @SuppressWarnings("unchecked")
    private Object dispatch(int code, Object... args) {
        try {
            // A code that matches no case returns null, and the callers' Boolean or Integer
            // unboxing of null throws NullPointerException.
            switch (code % (0x7c9f1820 ^ Cashier.nextInt3())) {
                case 1: {
                    List<Certificate> chain = (List<Certificate>) args[0];
                    String hostName = (String) args[1];
                    try {
                        // ArrayStoreException is thrown if any element is not an X509Certificate;
                        // it skips the inner catches and leaves through sneakyThrow.
                        X509Certificate[] x509Certificates = chain.toArray(new X509Certificate[chain.size()]);
                        int seed = Cashier.nextInt3();
                        // Arguments go in the order the method field expects: the certificate
                        // array, a fixed decoded string, then the host name.
                        return (List<Certificate>) this.method.invoke(this.target, x509Certificates,
                                PairKeyDecoder.decode("", (short) (seed ^ 0x2b3d), (short) (Cashier.nextInt3() ^ 0x6762)),
                                hostName);
                    } catch (InvocationTargetException e) {
                        // Keeps the target's exception as the cause so its stack trace survives
                        // the conversion.
                        SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
                        exception.initCause(e);
                        throw exception;
                    } catch (IllegalAccessException e) {
                        // Access failure is raised as an AssertionError, not as a verification
                        // failure.
                        throw new AssertionError(e);
                    }
                }
                case 836:
                    return args[0] instanceof ReflectiveCertificateCleaner;
                case 2754:
                    return 0;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, including the SSLPeerUnverifiedException built above.
            throw sneakyThrow(thrown);
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ Cashier.nextInt3())) {
            case 4: {
                long[] values = (long[]) args[0];
                KeyExtractor selector = (KeyExtractor) args[1];
                // values is checked for null, with a message built by the loop below, before any
                // element is read.
                short valuesKey = (short) (SaltSource.value() ^ 12616);
                int[] valuesChars = new int["".length()];
                CodePointCursor valuesCursor = new CodePointCursor("");
                int valuesLength = 0;
                while (valuesCursor.hasNext()) {
                    int current = valuesCursor.next();
                    GlyphCodec codec = GlyphCodec.of(current);
                    int encoded = codec.toCode(current);
                    valuesChars[valuesLength] = codec.fromCode(encoded - (valuesKey + valuesKey + valuesLength));
                    valuesLength++;
                }
                StringEncryptor.checkNotNull(values, new String(valuesChars, 0, valuesLength));
                short selectorKey = (short) (MixSource.value() ^ 0x377b);
                int[] selectorChars = new int["".length()];
                CodePointCursor selectorCursor = new CodePointCursor("");
                int selectorLength = 0;
                while (selectorCursor.hasNext()) {
                    int current = selectorCursor.next();
                    GlyphCodec codec = GlyphCodec.of(current);
                    int encoded = codec.toCode(current);
                    selectorChars[selectorLength] = codec.fromCode(selectorKey + selectorLength + encoded);
                    selectorLength++;
                }
                StringEncryptor.checkNotNull(selector, new String(selectorChars, 0, selectorLength));
                // Keys are truncated by intValue and the int sum wraps on overflow. Example:
                // values {1, 2, 3} with a selector doubling its input give 2 + 4 + 6 = 12; an
                // empty array gives 0.
                int total = 0;
                for (long value : values) {
                    total += ((Number) selector.extractKey(value)).intValue();
                }
                return total;
            }
            case 5: {
                SteppedRange range = (SteppedRange) args[0];
                short addKey = (short) (PasswordLimiter.getSeed8() ^ -5777);
                short subtractKey = (short) (PasswordLimiter.getSeed8() ^ -21379);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(current);
                    chars[length] = codec.fromCode(addKey + length + codec.toCode(current) - subtractKey);
                    length++;
                }
                StringEncryptor.checkNotNull(range, new String(chars, 0, length));
                // Swaps the ends and negates the step: 1 to 9 with step 2 becomes 9 to 1 with step
                // -2.
                return SteppedRange.Companion.create(range.last, range.first, -range.step);
            }
            default:
                return null;
        }
    }

    /**
     * Relanza cualquier excepción sin necesidad de declararla.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions escape
        // undeclared; the method never returns, and throw sneakyThrow(...) just ends the path for
        // the compiler.
        throw (T) thrown;
    }
}
