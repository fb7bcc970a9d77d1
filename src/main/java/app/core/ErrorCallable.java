/*
 * Wraps a listener, settings, an int code and an exception captured at construction, and hands all
 * four to AnalyticsDispatcher.notifyProcessed when run, returning whatever that call returns.
 * invoke offers the same forwarding behind an int selector. The static collectInto null-checks its
 * three arguments before filling a collection from a byte array.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ErrorCallable implements Callable {
    public final ProcessListener owner;
    public final PdfSettings helper;
    public final int code;
    public final Exception exception;

    public ErrorCallable(ProcessListener processListener, PdfSettings pdfSettings, int i, Exception exc) {
        this.owner = processListener;
        this.helper = pdfSettings;
        this.code = i;
        this.exception = exc;
    }

    @Override
    public final Object call() throws Exception {
        return AnalyticsDispatcher.notifyProcessed(this.owner, this.helper, this.code, this.exception);
    }

    public Object invoke(int i, Object... args) throws Exception {
        // The selector is reduced modulo a value mixed from RandomSeeds.nextInt3(); only remainder
        // 517 forwards to notifyProcessed, and every other remainder returns null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return AnalyticsDispatcher.notifyProcessed(this.owner, this.helper, this.code, this.exception);
            default:
                return null;
        }
    }

    public static final Collection collectInto(byte[] $this$collectInto, Collection collection, KeyExtractor destination) {
        Intrinsics.checkNotNull($this$collectInto, NameDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffffd45f)));
        // builds the message for the null check of the collection
        int seed = Sequence.nextInt();
        short base = (short) (~-21141 & seed | ~seed & ~0x5294);
        int[] chars = new int["".length()];
        CodepointReader reader = new CodepointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codepoint = reader.nextCodepoint();
            CodecBase codec = CodecBase.forCodepoint(codepoint);
            int decoded = codec.handleCodepoint(codepoint);
            short[] keys = KeyTable.KEYS;
            short key = keys[count % keys.length];
            chars[count] = codec.length((key ^ (base + base + count)) + decoded);
            count++;
        }
        Intrinsics.checkNotNull(collection, new String(chars, 0, count));
        Intrinsics.checkNotNull(destination, MessageDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x73a5)));
        // Each byte is mapped by destination to a value cast to Iterable, and all of that value's
        // elements are appended. The passed-in collection itself is returned, so an empty array
        // yields it unchanged.
        for (byte element : $this$collectInto) {
            CollectionOps.addAll(collection, (Iterable) destination.extractKey(element));
        }
        return collection;
    }

}
