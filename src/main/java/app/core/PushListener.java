/*
 * Reacts to the two Receiver2 callbacks for a RenovacionBuzonPushSalida result and also carries
 * two static helpers, all routed through integer-coded dispatchers. One instance case may post an
 * IntFilter event on the owning MotpAuthManager's contextHolder after a failure, and another
 * passes a rebuilt string and AppSettings.appToken to that manager's current object. The static
 * getAndUpdate and elementAt forward into dispatchStatic, which performs either an atomic update
 * on an AtomicLong or an array read with a fallback. Each dispatcher picks its case from the
 * remainder of the code divided by a value derived from RandomSeeds.nextInt3(), so call codes and
 * case labels must stay in step with that generator.
 */
package app.core;

import es.telsania.app.service.motp.RenovacionBuzonPushSalida;

import java.util.concurrent.atomic.AtomicLong;

public class PushListener implements Receiver2<RenovacionBuzonPushSalida> {

    /**
     * Owning manager; both instance cases read its contextHolder or current member, so it must be
     * non-null before a callback arrives.
     */
    public final MotpAuthManager source;

    private Object handle(int i, Object... objArr) {
        // The divisor is recomputed from RandomSeeds.nextInt3() on every call, so a code reaches a
        // case label only if its remainder matches at that moment; changing either side breaks the
        // routing.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5323: {
                ErrorInfo errorInfo = (ErrorInfo) objArr[0];
                // Only a CONFLICT connection state is considered; any other state returns null and
                // posts no event.
                if (errorInfo.connectionState == ResultCode.CONFLICT) {
                    String errorCode = errorInfo.getErrorCode();
                    // decode the obfuscated string
                    short key = (short) (SeedState.getSeedIndex() ^ 0xa70);
                    short offset = (short) (SeedState.getSeedIndex() ^ 0x83a);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharCodec codec = CharCodec.of(cp);
                        // Each code point is shifted by the two seed-derived keys plus its
                        // position, so the same input character maps differently at each index.
                        chars[index] = codec.toChar(codec.toCode(cp) + key + index + offset);
                        index++;
                    }
                    // The event is posted just when the reported error code equals the rebuilt
                    // string; a null errorCode fails the comparison.
                    if (new String(chars, 0, index).equals(errorCode)) {
                        this.source.contextHolder.postEvent(new IntFilter());
                    }
                }
                return null;
            }
            case 5351: {
                TaggedValue taggedValue = (TaggedValue) objArr[0];
                String setting = AppSettings.appToken; // the renewed token: the name the request and the check read
                // decode the obfuscated string
                short key = (short) (IntSource.nextInt() ^ 0xffffbcf4);
                short step = (short) (IntSource.nextInt() ^ 0xffffbde8);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    CharCodec codec = CharCodec.of(cp);
                    // Here the per-character shift is (index * step) XOR key, and it is subtracted
                    // rather than added.
                    chars[index] = codec.toChar(codec.toCode(cp) - ((index * step) ^ key));
                    index++;
                }
                this.source.current.apply(new String(chars, 0, index), setting, true);
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                AtomicLong atomicLong = (AtomicLong) objArr[0];
                long longValue = ((Long) objArr[1]).longValue();
                long j;
                // Compare-and-set loop: it rereads and retries until no other thread changed the
                // value between get and compareAndSet.
                do {
                    j = atomicLong.get();
                    // Long.MAX_VALUE is treated as saturated: it is returned without writing
                    // anything.
                    if (j == Long.MAX_VALUE) {
                        return Long.valueOf(j);
                    }
                } while (!atomicLong.compareAndSet(j, TimeLabels.add(j, longValue)));
                // Returns the value seen before the update; e.g. holding 5 with delta 3, it stores
                // TimeLabels.add(5, 3) and returns 5.
                return Long.valueOf(j);
            case 3:
                Object[] objArr2 = (Object[]) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                KeyExtractor keyExtractor = (KeyExtractor) objArr[2];
                // decode the obfuscated string
                short key = (short) (RandomSeeds.nextInt3() ^ 0x4d7f);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    CharCodec codec = CharCodec.of(cp);
                    chars[index] = codec.toChar(codec.toCode(cp) - (index ^ key));
                    index++;
                }
                MessageTask.checkNotNull(objArr2, new String(chars, 0, index));
                MessageTask.checkNotNull(keyExtractor, LongArrayFiller.decryptString("", (short) (RandomSeeds.nextInt3() ^ 0x6d33), (short) (RandomSeeds.nextInt3() ^ 0x22c0)));
                // Out-of-range indexes fall back to the extractor: if lastIndex reports 2, index 1
                // returns objArr2[1], while 3 or -1 return keyExtractor.extractKey of that index.
                return (intValue < 0 || intValue > ArrayIndices.lastIndex(objArr2)) ? keyExtractor.extractKey(Integer.valueOf(intValue)) : objArr2[intValue];
            default:
                return null;
        }
    }

    public static long getAndUpdate(AtomicLong atomicLong, long j) {
        return ((Long) dispatchStatic(527522, atomicLong, Long.valueOf(j))).longValue();
    }

    public static final Object elementAt(Object[] objArr, int i, KeyExtractor keyExtractor) {
        return dispatchStatic(105507, objArr, Integer.valueOf(i), keyExtractor);
    }

    @Override
    public void register(TaggedValue<RenovacionBuzonPushSalida> taggedValue) {
        handle(302081, taggedValue);
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        handle(651535, errorInfo);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public PushListener(MotpAuthManager motpAuthManager) {
        this.source = motpAuthManager;
    }
}
