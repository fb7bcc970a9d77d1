/*
 * Pairs integer indices with the elements of an iterable, builds a certificate chain checker from
 * trusted X509 certificates, and forwards a handled Throwable to error reporting. The public
 * wrappers zip, of, handle and dispatch80 pass a fixed operation code and their arguments to
 * compute or route, then cast the result. Each switch reduces the code modulo a value derived from
 * RandomSeeds.nextInt3(). A remainder that matches no case yields null, which the casting wrappers
 * pass on unchanged.
 */
package app.core;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;


public final class CertPinning implements Handler6 {

    /**
     * Pairing stops as soon as either input runs out, so the list never holds more entries than
     * indices.length.
     */
    public static final List zip(int[] indices, Iterable elements) {
        return (List) compute(573680, indices, elements);
    }

    public static CertificateChecker of(X509Certificate... trustedCertificates) {
        return (CertificateChecker) compute(39567, new Object[]{trustedCertificates});
    }

    @Override
    public void handle(Object instance) throws Exception {
        route(289705, instance);
    }

    public Object dispatch80(int operation, Object... parameterArray) {
        return route(operation, parameterArray);
    }

    // Static operations, selected by the operation code modulo a runtime key.
    public static Object compute(int operation, Object... parameterArray) {
        Object result = null;
        // Remainder 2 zips and remainder 3 builds the checker; any other remainder leaves result
        // null.
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int[] indices = (int[]) parameterArray[0];
                Iterable<?> elements = (Iterable<?>) parameterArray[1];
                MessageTask.checkNotNull(indices, Pair4.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x77df)));
                MessageTask.checkNotNull(elements, ToggleState.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x5814)));
                int count = indices.length;
                // The capacity is capped by indices.length, because no more than that many pairs
                // can ever be added.
                ArrayList arrayList = new ArrayList(Math.min(Transformer10.sizeOrDefault(elements, 10), count));
                int i = 0;
                for (Object item : elements) {
                    // With 3 indices and 5 elements, the loop adds 3 pairs and then stops here.
                    if (i >= count) {
                        break;
                    }
                    Integer index = indices[i];
                    arrayList.add(new Pair3(index, item));
                    // This adds one to i for either parity: i = 2 gives 0 + 3 = 3, and i = 3 gives
                    // 1 + 3 = 4.
                    i = (i & 1) + (1 | i);
                }
                result = arrayList;
                break;
            }
            case 3: {
                X509Certificate[] trustedCertificates = (X509Certificate[]) parameterArray[0];
                // The trusted certificates are wrapped in TrustedCertificates and handed to a
                // CertificateChainCleaner, which of() returns as a CertificateChecker.
                result = new CertificateChainCleaner(new TrustedCertificates(trustedCertificates));
                break;
            }
        }
        return result;
    }

    private Object route(int operation, Object... parameterArray) {
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6163: {
                // The instance passed to handle must be a Throwable; any other type fails this
                // cast with a ClassCastException.
                ErrorReportingObserver.reportError((Throwable) (Object) parameterArray[0]);
                break;
            }
        }
        return null;
    }
}
