/*
 * Handles a reply delivered as a Bundle. handleCall turns each code into an op by taking it modulo
 * a seed-dependent value and returns true for op 3. For op 4 it tests a boolean flag in the
 * Bundle, completing through finish with null when the flag is set and failing through zza with a
 * zzal carrying error code 4 otherwise. The public methods route through handleCall, and unmatched
 * ops fall to the superclass dispatch.
 */
package com.google.firebase.iid;

import android.os.Bundle;

import app.core.CodecBase;
import app.core.RandomSeeds;
import app.core.SeedGenerator;
import app.core.SeedStore;
import app.core.StringCharReader;

public final class zzaj extends zzak<Void> {

    public zzaj(int id, int type, Bundle bundle) {
        // The type argument is not passed on; the superclass always receives 2 here.
        super(id, 2, bundle);
    }

    private Object handleCall(int code, Object... args) {
        Boolean result = null;
        // The modulus depends on RandomSeeds.dispatchSeed(), so which case a code such as 184635
        // reaches is set only at run time.
        int op = code % (0x7c9f1820 ^ RandomSeeds.dispatchSeed());
        switch (op) {
            case 3:
                result = true;
                break;
            case 4:
                {
                    // Assumes args[0] is a Bundle; any other type makes the cast throw
                    // ClassCastException.
                    Bundle bundle = (Bundle) args[0];
                    // decode obfuscated string
                    int seed = SeedGenerator.nextSeed();
                    short offset = (short) (~-9627 & seed | ~seed & ~0x259a);
                    int seed1 = SeedGenerator.nextSeed();
                    short shift = (short) (~-22968 & seed1 | ~seed1 & ~0x59b7);
                    int[] keyChars = new int["".length()];
                    StringCharReader keyReader = new StringCharReader("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int ch = keyReader.next();
                        CodecBase codec = CodecBase.of(ch);
                        // (offset & keyLength) + (offset | keyLength) equals offset + keyLength,
                        // so each character moves by its index plus offset and shift.
                        keyChars[keyLength] = codec.encode((offset & keyLength) + (offset | keyLength) + codec.decode(ch) + shift);
                        keyLength++;
                    }
                    // A missing key reads as false and leads to the failure path.
                    if (bundle.getBoolean(new String(keyChars, 0, keyLength), false)) {
                        finish(null);
                        break;
                    }
                    // decode obfuscated string
                    int seed2 = SeedStore.currentSeed();
                    short base = (short) (~21460 & seed2 | ~seed2 & 0x53d4);
                    int seed3 = SeedStore.currentSeed();
                    short step = (short) (~22657 & seed3 | ~seed3 & 0x5881);
                    int[] messageChars = new int[""
                            .length()];
                    StringCharReader messageReader = new StringCharReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int ch = messageReader.next();
                        CodecBase codec = CodecBase.of(ch);
                        int decoded = codec.decode(ch);
                        int scaled = messageLength * step;
                        // The mask expression equals base XOR scaled, so each character moves back
                        // by base XORed with its index times step.
                        messageChars[messageLength] = codec.encode(decoded - (~base & scaled | ~scaled & base));
                        // Equal to messageLength + 1.
                        messageLength = (messageLength & 1) + (messageLength | 1);
                    }
                    String message = new String(messageChars, 0, messageLength);
                    // Reports the failure through zza; the following break makes handleCall return
                    // null.
                    zza(new zzal(4, message));
                    break;
                }
            default:
                return super.dispatch(op, args);
        }
        return result;
    }

    @Override
    public final boolean zzab() {
        return (Boolean) handleCall(184635);
    }

    @Override
    public final void zzb(Bundle bundle) {
        handleCall(448396, bundle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}
