/*
 * zzd schedules this Runnable as its timeout. run forwards a fixed selector to dispatch, and the
 * matching case ends by calling finish on the owning zzd. That call releases the PendingResult
 * unless the normal path has already done so.
 */
package com.google.firebase.iid;

import android.content.Intent;

import runtime.CharCodec;
import runtime.CharReader;
import runtime.DispatchKey;
import runtime.MaskSource;
import runtime.OffsetSource;
import runtime.SaltSource;
import runtime.StringDecoder;

public final class zze implements Runnable {
    /**
     * Owner whose PendingResult this timeout releases.
     */
    public final zzd zzu;
    /**
     * The same Intent the owner holds; only its action is read here.
     */
    public final Intent zzv;

    public zze(zzd zzu, Intent zzv) {
        this.zzu = zzu;
        this.zzv = zzv;
    }

    private Object dispatch(int i, Object... args) {
        // As in zzd, the remainder modulo (0x7c9f1820 XOR DispatchKey.get()) picks the case.
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 4085: {
                zzd owner = this.zzu;
                String action = this.zzv.getAction();
                // String.valueOf turns a null action into the text "null" instead of throwing. The
                // capacity adds 61 characters for the fixed text appended around it.
                StringBuilder stringBuilder = new StringBuilder(String.valueOf(action).length() + 61);
                int prefixKey = SaltSource.get();
                stringBuilder.append(StringDecoder.decode("", (short) (prefixKey ^ 0xffff89a3))).append(action);
                // Decodes an obfuscated literal character by character.
                short offset = (short) (MaskSource.get() ^ 0xffffce97);
                int[] suffix = new int["".length()];
                CharReader reader = new CharReader("");
                int suffixLength = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.decode(c);
                    suffix[suffixLength] = codec.encode(offset + suffixLength + code);
                    suffixLength++;
                }
                stringBuilder.append(new String(suffix, 0, suffixLength)).toString();
                int tagKey = OffsetSource.get();
                short start = (short) (tagKey ^ 0x197c);
                short shift = (short) (OffsetSource.get() ^ 0x5c9f);
                int[] tag = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int c = tagReader.next();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.decode(c);
                    tag[tagLength] = codec.encode(start + tagLength + code - shift);
                    tagLength++;
                }
                new String(tag, 0, tagLength);
                // Because zzd guards finish with its zzs flag, a timeout that fires after normal
                // completion changes nothing.
                owner.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(485447);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
