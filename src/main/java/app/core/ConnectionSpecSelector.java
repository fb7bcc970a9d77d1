/*
 * Holds an ordered list of okhttp3 ConnectionSpec values plus retry state, and decides whether a
 * failed TLS attempt may be retried and whether any remaining spec fits a socket. shouldRetry
 * records the failure in connectionFailed before judging the exception, and hasCompatibleSpec
 * scans the specs from nextIndex onward. Both route through dispatch methods that pick a case from
 * the code modulo a runtime value. Two static helpers turn a short array into a List and combine
 * two longs.
 */
package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.security.cert.CertificateException;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

import okhttp3.ConnectionSpec;

public final class ConnectionSpecSelector {
    public final List<ConnectionSpec> connectionSpecs;
    /**
     * connectionFailed is set by every shouldRetry call whatever it returns, isFallback gates
     * retrying, and nextIndex is where the compatibility scan starts.
     */
    public boolean connectionFailed;
    public boolean isFallback;
    public int nextIndex = 0;

    private Object dispatchRetry(int __op, Object... __args) {
        switch (__op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                IOException iOException = (IOException) __args[0];
                this.connectionFailed = true;
                // True only when isFallback is set and the exception is an SSLException other than
                // SSLPeerUnverifiedException and other than a handshake failure caused by a
                // CertificateException; ProtocolException, InterruptedIOException and any non-SSL
                // IOException give false. Because SSLHandshakeException and SSLProtocolException
                // extend SSLException, the last clause amounts to "not an SSLException".
                return Boolean.valueOf((!this.isFallback || (iOException instanceof ProtocolException) || (iOException instanceof InterruptedIOException) || (((iOException instanceof SSLHandshakeException) && (iOException.getCause() instanceof CertificateException)) || (iOException instanceof SSLPeerUnverifiedException) || (!(iOException instanceof SSLHandshakeException) && !(iOException instanceof SSLProtocolException) && !(iOException instanceof SSLException)))) ? false : true);
            default:
                return null;
        }
    }

    public boolean shouldRetry(IOException iOException) {
        return ((Boolean) dispatchRetry(138475, iOException)).booleanValue();
    }

    public Object dispatch(int __op, Object... __args) {
        return dispatchRetry(__op, __args);
    }

    public ConnectionSpecSelector(List<ConnectionSpec> list) {
        this.connectionSpecs = list;
    }

    public static Object dispatchStatic(int __op, Object... __args) {
        switch (__op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                ConnectionSpecSelector connectionSpecSelector = (ConnectionSpecSelector) __args[0];
                SSLSocket sSLSocket = (SSLSocket) __args[1];
                // The scan reads nextIndex but does not advance it. With nextIndex 1 and three
                // specs of which only index 2 fits, indexes 1 and 2 are checked and true is
                // returned; a nextIndex at or past the list size gives false without checking any
                // spec.
                int i8 = connectionSpecSelector.nextIndex;
                boolean found;
                while (true) {
                    if (i8 >= connectionSpecSelector.connectionSpecs.size()) {
                        found = false;
                        break;
                    }
                    if (connectionSpecSelector.connectionSpecs.get(i8).isCompatible(sSLSocket)) {
                        found = true;
                        break;
                    }
                    i8 += 1;
                }
                return Boolean.valueOf(found);
            case 4:
                long longValue = ((Long) __args[0]).longValue();
                long longValue2 = ((Long) __args[1]).longValue();
                long shiftRight = DoubleMixer.shiftRight(longValue2, 2);
                // j + 1 - (j & 1) rounds j up to an odd number: 6 gives 7, and 7 stays 7. When
                // that equals Long.MAX_VALUE the result is the first long plus mixWith of the
                // second; otherwise the shiftRight result is added to the first long twice using
                // saturating addition.
                long j = DoubleMixer.highestBit(shiftRight) - 1L;
                return Long.valueOf(j + 1L - (j & 1L) == Long.MAX_VALUE ? (long) (longValue + DoubleMixer.mixWith(longValue2, ObjectSource.NANOS_UNIT)) : SaturatedMath.saturatedAdd(SaturatedMath.saturatedAdd(longValue, shiftRight), shiftRight));
            case 5:
                short[] sArr = (short[]) __args[0];
                int classSeed2 = SeedStore.classSeed();
                short s4 = (short) (~-26257 & classSeed2 | ~classSeed2 & ~0x6690);
                short classSeed3 = (short) (SeedStore.classSeed() ^ 0xffffd9d8);
                int[] iArr3 = new int["".length()];
                StringCharReader stringCharReader3 = new StringCharReader("");
                int i9 = 0;
                while (stringCharReader3.hasNext()) {
                    int nextChar = stringCharReader3.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    short[] sArr2 = JsonMapAccessor.decodeTable;
                    short s5 = sArr2[i9 % sArr2.length];
                    int i10 = s4;
                    int i11 = s4;
                    // carry-propagating addition
                    while (i11 != 0) {
                        int i12 = i10 ^ i11;
                        i11 = (i10 & i11) << 1;
                        i10 = i12;
                    }
                    int i14 = i9 * classSeed3;
                    // Same carry-propagating addition, now adding i9 * classSeed3 to the running
                    // sum.
                    while (i14 != 0) {
                        int i15 = i10 ^ i14;
                        i14 = (i10 & i14) << 1;
                        i10 = i15;
                    }
                    iArr3[i9] = forCode.decodeStep((s5 ^ i10) + encodeStep);
                    i9 += 1;
                }
                // The decoded text serves as the message passed with the null check of the input
                // array.
                MessageTask.checkNotNull(sArr, new String(iArr3, 0, i9));
                int length = sArr.length;
                // The size picks the list form: empty gives the shared EmptyLists.instance, one
                // element gives a singleton list of that boxed short, and anything longer goes
                // through Extensions.toList.
                return length != 0 ? length != 1 ? Extensions.toList(sArr) : SingletonLists.listOf(Short.valueOf(sArr[0])) : (List) EmptyLists.instance;
            default:
                return null;
        }
    }

    public static final List tlsVersionsOf(short[] sArr) {
        return (List) dispatchStatic(389051, sArr);
    }

    public static final long modPow(long j, long j2) {
        return ((Long) dispatchStatic(296734, Long.valueOf(j), Long.valueOf(j2))).longValue();
    }

    public static boolean hasCompatibleSpec(ConnectionSpecSelector connectionSpecSelector, SSLSocket sSLSocket) {
        return ((Boolean) dispatchStatic(290139, connectionSpecSelector, sSLSocket)).booleanValue();
    }
}
