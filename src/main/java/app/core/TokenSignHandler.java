/*
 * Receives the result of a certificate-issue request and reports it to a presenter's owner, and
 * separately reads a signing record from an archive file. attach stores the error on the owner;
 * register hands the returned token sign to the owner's current handler; both then post the
 * presenter's fallback event through the owner's context holder, and both go through one switch
 * method chosen by a fixed code. readSignatureInfo chains helpers that read a trailing record,
 * reject files with a Zip64 locator, find the block before the central directory and parse it.
 */
package app.core;

import android.util.Pair;

import es.velriria.caixabanksign.login.business.model.SIAVALIssueCertSalida;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public class TokenSignHandler implements Receiver2<SIAVALIssueCertSalida>
{
    /**
     * Only its owner and fallback are used: the owner's error field, current handler and context
     * holder, plus the fallback event to post.
     */
    public final CertIssueCallback presenter;

    public TokenSignHandler(final CertIssueCallback w) {
        super();
        this.presenter = w;
    }

    private Object handle(final int n, final Object... array) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5323: {
                final ErrorInfo errorInfo = (ErrorInfo)array[0];
                int seed = KeySeed.current();
                TagDecoder.decode("", (short)(~-30340 & seed | ~seed & ~0x7683));
                int seed2 = KeySeed.current();
                short key = (short)(~-27371 & seed2 | ~seed2 & ~0x6aea);
                // decode the obfuscated string
                int[] decoded = new int["".length()];
                CodePointScanner scanner = new CodePointScanner("");
                int index = 0;
                while (scanner.hasNext()) {
                    int codePoint = scanner.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int shift = (key & index) + (key | index);
                    while (value != 0) {
                        int sum = shift ^ value;
                        value = (shift & value) << 1;
                        shift = sum;
                    }
                    decoded[index] = codec.toCodePoint(shift);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                new String(decoded, 0, index);
                // The error is stored before the event is posted, so whatever handles fallback can
                // read it from the owner.
                this.presenter.owner.errorInfo = errorInfo;
                this.presenter.owner.contextHolder.postEvent(this.presenter.fallback);
                break;
            }
            case 5351: {
                final TaggedValue taggedValue = (TaggedValue)array[0];
                int seed = MaskSeed.current();
                int seed2 = MaskSeed.current();
                String message = LabelDecoder.decode("", (short)((seed | 0xfffff672) & (~seed | ~-2446)), (short)(~-9836 & seed2 | ~seed2 & ~0x266b))
                        + ((SIAVALIssueCertSalida)taggedValue.value).getTokenSign();
                int seed3 = ShiftSeed.current();
                StringDecoderA.decryptString("", (short)(~4982 & seed3 | ~seed3 & 0x1376), (short)(ShiftSeed.current() ^ 0x7f93));
                int seed4 = SeedGenerator.getSeed();
                // The token sign comes from the tagged value's payload, cast to the certificate
                // result type; a payload of another type throws ClassCastException.
                this.presenter.owner.current.apply(ReduceSingleObserver.decodeText("", (short)(~-2122 & seed4 | ~seed4 & ~0x849)), ((SIAVALIssueCertSalida)taggedValue.value).getTokenSign(), true);
                // Success and error paths post the same fallback event; they differ only in what
                // they leave on the owner beforehand.
                this.presenter.owner.contextHolder.postEvent(this.presenter.fallback);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static MediaBuffers readSignatureInfo(final RandomAccessFile file, final int type) {
        try {
            // pair.first holds the record bytes and pair.second its offset in the file; both are
            // reused by the bounded read and the final parse.
            final Pair pair = TypeLookup.readRecord(file);
            final ByteBuffer directoryEnd = (ByteBuffer)pair.first;
            final long directoryEndOffset = (Long)pair.second;
            // A file with a Zip64 locator is rejected before any offset is read; the
            // DecodeException is caught below and rethrown unchanged.
            if (Zip64Check.hasZip64Locator(file, directoryEndOffset)) {
                int mask = (0x13410921 | 0x307474ee) & (~323029281 | ~812938478);
                int key = ~-590687437 & mask | ~mask & 0xdccad333;
                int seed = SeedGenerator.getSeed();
                throw new DecodeException(MessageDecoder.decode("", (short)((seed | key) & (~seed | ~key))));
            }
            // This offset is both the point from which the signing block is searched and an
            // argument to the final parse.
            final long centralDirOffset = SingleValueSubscriber2.readBounded(directoryEnd, directoryEndOffset);
            final Pair block = SigningBlockLocator.find(file, centralDirOffset);
            return ConfigLoader3.parseRecord((ByteBuffer)block.first, (Long)block.second, centralDirOffset, directoryEndOffset, directoryEnd, type);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw is not reached; it only tells the compiler
            // the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void attach(final ErrorInfo errorInfo) {
        handle(124015, errorInfo);
    }

    @Override
    public void register(final TaggedValue<SIAVALIssueCertSalida> aaVALIssueCertSalida) {
        handle(275705, aaVALIssueCertSalida);
    }

    public Object dispatch(final int n, final Object... array) {
        return handle(n, array);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original Throwable propagates unchanged; T
        // is inferred as RuntimeException at the call site, so no throws clause is needed there.
        throw (T)thrown;
    }
}
