/*
 * Background task that zzf creates when the service does not handle an intent synchronously. On
 * run it fetches the service from the binder, lets zzd process the intent on the executor's
 * thread, then finishes the wrapped broadcast. finish goes through zzd's once-only flag, so if the
 * 9000 ms timeout has already fired, this late finish does nothing.
 */
package com.google.firebase.iid;

import runtime.CharCodec;
import runtime.CharReader;
import runtime.DispatchKey;
import runtime.MaskSource;
import runtime.ShiftSource;

public final class zzg implements Runnable {
    /**
     * Wrapped broadcast; its intent is processed first and then it is finished.
     */
    public final zzd zzx;
    /**
     * Binder that gives access to the service through the static zzf.zza.
     */
    public final zzf zzy;

    public zzg(zzf binder, zzd request) {
        this.zzy = binder;
        this.zzx = request;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 4085: {
                // Decodes an obfuscated literal character by character.
                short mask = (short) (MaskSource.get() ^ 0xffffa2b3);
                short step = (short) (MaskSource.get() ^ 0xffffa4c8);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.decode(c);
                    chars[length] = codec.encode(code - (mask ^ (length * step)));
                    length++;
                }
                new String(chars, 0, length);
                if (0 != 0) {
                    short start = (short) (ShiftSource.get() ^ 0xffffb8a5);
                    short shift = (short) (ShiftSource.get() ^ 0xffffb474);
                    int[] extraChars = new int["".length()];
                    CharReader extraReader = new CharReader("");
                    int extraLength = 0;
                    while (extraReader.hasNext()) {
                        int c = extraReader.next();
                        CharCodec codec = CharCodec.of(c);
                        int code = codec.decode(c);
                        extraChars[extraLength] = codec.encode(code - (start + extraLength) + shift);
                        extraLength++;
                    }
                    new String(extraChars, 0, extraLength);
                }
                zzb service = zzf.zza(this.zzy);
                // If zzd throws, the finish below is skipped and only the broadcast's timeout
                // releases it.
                service.zzd(this.zzx.intent);
                // Runs after zzd so the PendingResult stays open while the intent is processed.
                this.zzx.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // The selector is reduced modulo (0x7c9f1820 XOR DispatchKey.get()) before a case is
        // chosen.
        dispatch(254657);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
