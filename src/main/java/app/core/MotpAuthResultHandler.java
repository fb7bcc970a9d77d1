/*
 * Handles the outcome of a new authorization id request for a MotpAuthManager. attach runs on
 * failure: it stores the ErrorInfo on the manager and picks one event to post through
 * contextHolder, based on the connection state and, for CONFLICT, on the error message. register
 * runs on success: it clears the status text, posts ColorIds and writes the log. Two static
 * helpers follow: a predicate check over an int array and a byte fold.
 */
package app.core;

import es.telsania.app.service.motp.NuevoIdAutorizacionResultadoSalida;

public class MotpAuthResultHandler implements Receiver2<NuevoIdAutorizacionResultadoSalida> {

    public final MotpAuthManager context;

    public MotpAuthResultHandler(MotpAuthManager ctx) {
        this.context = ctx;
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        // The error is stored before any branch, so the manager holds it on every path, including
        // the early returns.
        context.errorInfo = errorInfo;
        // GONE never looks at the message: it logs, posts TimerFactory2 and returns.
        if (errorInfo.connectionState == ResultCode.GONE) {
            context.logBean.log();
            // decodes an obfuscated literal whose result is not used
            String encoded = "";
            short shift = (short) (SeedStore.classSeed() ^ 0xffffb7fa);
            int classsd = SeedStore.classSeed();
            short msk = (short) ((classsd | 0xffffde7c) & (~classsd | ~-8580));
            int[] decoded = new int[encoded.length()];
            int i5 = 0;
            while (i5 < encoded.length()) {
                char c2 = encoded.charAt(i5);
                CodecBase codec = CodecBase.forCode(c2);
                decoded[i5] = codec.decodeStep(codec.encodeStep(c2) - (shift + i5) - msk);
                i5++;
            }
            new String(decoded, 0, i5);
            // Only this second log() result is passed to LogWriter; the call before the loop
            // discards its result.
            LogWriter.write(context.logBean.log());
            context.contextHolder.postEvent(new TimerFactory2());
            return;
        }
        // A CONFLICT whose message equals the text built below posts IntFilter and returns. Any
        // other CONFLICT message falls through to the next check.
        if (errorInfo.connectionState == ResultCode.CONFLICT) {
            String decl = errorInfo.getMessage();
            // decodes the obfuscated literal compared with the error message
            String dec9 = "";
            int classsh = ResourceUtil.classHash();
            short msk = (short) (~-13853 & classsh | ~classsh & ~0x361c);
            int[] decoded = new int[dec9.length()];
            int i1 = 0;
            while (i1 < dec9.length()) {
                char c2 = dec9.charAt(i1);
                CodecBase codec = CodecBase.forCode(c2);
                decoded[i1] = codec.decodeStep((i1 ^ msk) + codec.encodeStep(c2));
                i1++;
            }

            if (new String(decoded, 0, i1).equals(decl)) {
                context.contextHolder.postEvent(new IntFilter());
                return;
            }
        }

        // This is reached for every state except GONE, and for CONFLICT only when the first match
        // failed. StringUtils3 is posted when the message equals either string produced by
        // LabelDecoder or MessageDecoder; otherwise Tally is posted.
        if (errorInfo.connectionState == ResultCode.CONFLICT) {
            String err2 = errorInfo.getMessage();
            int rr2r = UseShared.randomInt();
            if (LabelDecoder.decode("", (short) ((rr2r | 0xffff980a) & (~rr2r | ~-26614))).equals(err2)
                    || MessageDecoder.decode("", (short) (ResourceUtil.classHash() ^ 0xffffe7b4)).equals(errorInfo.getMessage())) {
                context.contextHolder.postEvent(new StringUtils3());
            } else {
                context.contextHolder.postEvent(new Tally());
            }
        } else {
            // Each remaining state posts Tally, so every failure posts exactly one event.
            context.contextHolder.postEvent(new Tally());
        }
    }

    @Override
    public void register(TaggedValue<NuevoIdAutorizacionResultadoSalida> taggedNewAuthId) {
        // The tagged result is not read here; success only resets the status text, posts ColorIds
        // and writes the log.
        context.uiBean.statusText = "";
        context.contextHolder.postEvent(new ColorIds());
        LogWriter.write(context.logBean.log());
    }

    /** Returns true when no element satisfies the predicate. */
    public static final boolean noneMatch(int[] body, KeyExtractor selector) {
        int i0 = 0;
        while (i0 < body.length) {
            // The cast expects extractKey to return a Boolean. The scan stops at the first true:
            // for {1, 2} with a selector true only for 2, it returns false at index 1. An empty
            // array returns true.
            if ((Boolean) selector.extractKey(body[i0])) {
                return false;
            }
            i0++;
        }
        return true;
    }

    /**
     * Folds each extra byte into a running value through StatementLogger.minByte, starting from
     * xorByte. With no extra bytes, xorByte comes back unchanged.
     */
    public static final byte minByte(byte xorByte, byte... xorBytes) {
        int b2 = 0;
        while (b2 < xorBytes.length) {
            xorByte = StatementLogger.minByte(xorByte, ByteWrapper.wrap(xorBytes[b2]));
            b2++;
        }
        return xorByte;
    }

}
