/*
 * Binder given to local clients of the service zzb. zza(zzd) accepts a wrapped broadcast and
 * rejects any caller whose UID differs from this process with a SecurityException. Otherwise it
 * asks the service whether zzc handles the intent at once. If it does, the broadcast is finished
 * immediately; if not, a zzg task goes onto the service's zzk executor to run zzd on the intent
 * and finish afterwards. The static readService is how zzg reaches the service held in zzw.
 */
package com.google.firebase.iid;

import android.os.Binder;

import runtime.CharCodec;
import runtime.CharReader;
import runtime.DispatchKey;
import runtime.KeyTable;
import runtime.MaskSource;
import runtime.PadSource;
import runtime.SaltSource;

public final class zzf extends Binder {
    /**
     * Service that this binder forwards to; zzg reads it through the static zza(zzf).
     */
    public final zzb zzw;

    /**
     * Static accessor used by zzg. If readService's selector lands on no case, the cast receives
     * null and null is returned.
     */
    public static zzb zza(zzf binder) {
        return (zzb) readService(309921, binder);
    }

    public zzf(zzb zzw) {
        this.zzw = zzw;
    }

    /**
     * args[0] must be a zzf. The case reached depends on i modulo (0x7c9f1820 XOR
     * DispatchKey.get()).
     */
    public static Object readService(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 3:
                return ((zzf) args[0]).zzw;
            default:
                return null;
        }
    }

    /**
     * args[0] must be the zzd to handle. It is finished at most once: here, by the queued zzg, or
     * by its own timeout.
     */
    private Object handleTransact(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 1: {
                zzd result = (zzd) args[0];
                // Only callers running under this process's UID may hand over a broadcast; any
                // other caller goes to the SecurityException branch below.
                if (Binder.getCallingUid() == android.os.Process.myUid()) {
                    // Decodes an obfuscated literal using the shared key table.
                    short base = (short) (MaskSource.get() ^ 0xffffcfc6);
                    short step = (short) (MaskSource.get() ^ 0xffffd205);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        int code = codec.decode(c);
                        short[] table = KeyTable.values;
                        short key = table[length % table.length];
                        chars[length] = codec.encode(code - (key ^ (length * step + base)));
                        length++;
                    }
                    new String(chars, 0, length);
                    if (0 != 0) {
                        short extraKey = (short) (SaltSource.get() ^ 0xffff9bc2);
                        int[] extraChars = new int["".length()];
                        CharReader extraReader = new CharReader("");
                        int extraLength = 0;
                        while (extraReader.hasNext()) {
                            int c = extraReader.next();
                            CharCodec codec = CharCodec.of(c);
                            extraChars[extraLength] = codec.encode(codec.decode(c) - (extraLength ^ extraKey));
                            extraLength++;
                        }
                        new String(extraChars, 0, extraLength);
                    }
                    // When zzc returns true, the service has handled the intent synchronously, so
                    // the broadcast is released without waiting.
                    if (this.zzw.zzc(result.intent)) {
                        result.finish();
                    } else {
                        if (0 != 0) {
                            short first = (short) (PadSource.get() ^ 0x4309);
                            short second = (short) (PadSource.get() ^ 0x37c6);
                            int[] extraChars = new int["".length()];
                            CharReader extraReader = new CharReader("");
                            int extraLength = 0;
                            while (extraReader.hasNext()) {
                                int c = extraReader.next();
                                CharCodec codec = CharCodec.of(c);
                                int code = codec.decode(c);
                                short[] table = KeyTable.values;
                                short key = table[extraLength % table.length];
                                int offset = first + first + extraLength * second;
                                extraChars[extraLength] = codec.encode((key ^ offset) + code);
                                extraLength++;
                            }
                            new String(extraChars, 0, extraLength);
                        }
                        // Slow path. zzg runs on the service's zzk executor, calls zzd on the
                        // intent and then finishes; until then, zzd's 9000 ms timeout remains the
                        // fallback.
                        this.zzw.zzk.execute(new zzg(this, result));
                    }
                } else {
                    short base = (short) (MaskSource.get() ^ 0xffff9367);
                    short shift = (short) (MaskSource.get() ^ 0xffffe9fc);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        int code = base + length + codec.decode(c);
                        chars[length] = codec.encode(code + shift);
                        length++;
                    }
                    String message = new String(chars, 0, length);
                    // The exception propagates to whoever called zza. The wrapped broadcast is not
                    // finished here, so only its timeout will release it.
                    throw new SecurityException(message);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public final void zza(zzd result) {
        // Public entry point. The fixed selector is reduced by the same modulus used by the
        // dispatch switches in the other classes here.
        handleTransact(118693, result);
    }

    public Object invoke(int i, Object... args) {
        return handleTransact(i, args);
    }
}
