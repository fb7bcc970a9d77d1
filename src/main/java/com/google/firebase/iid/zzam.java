/*
 * Bundle-typed request built on zzak that, given a response bundle, pulls one nested bundle out
 * and completes with it. Its overrides and the shared 乎π亭 entry all funnel into one private
 * dispatcher, which reduces the operation id by a modulus derived at run time and picks a branch.
 * Ids it does not handle go on to the superclass dispatcher.
 */
package com.google.firebase.iid;

import android.os.Bundle;

import app.core.CodecBase;
import app.core.RandomSeeds;
import app.core.StringCharReader;

public final class zzam extends zzak<Bundle> {
    public zzam(int i, int i2, Bundle bundle) {
        super(i, 1, bundle);
    }

    // Routes an encoded operation id to its implementation.
    private Object 亯џ亭(int operation, Object... args) {
        // Stays null in every branch except case 3, which sets false; this is the value returned
        // after a break.
        Boolean isSuspended = null;
        int op = operation % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 3:
                isSuspended = Boolean.valueOf(false);
                break;
            case 4: {
                Bundle response = (Bundle) args[0];
                // Decodes the key of the nested result bundle.
                short key = (short) (RandomSeeds.nextInt3() ^ 0x25e3);
                short offset = (short) (RandomSeeds.nextInt3() ^ 0xb90);
                int[] decoded = new int["'%9'".length()];
                StringCharReader reader = new StringCharReader("'%9'");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodecBase codec = CodecBase.of(ch);
                    int code = codec.decode(ch);
                    decoded[index] = codec.encode(code - (key + index) + offset);
                    index++;
                }
                // A missing nested bundle still completes the request, with Bundle.EMPTY in place
                // of null, so finish never receives null from this branch.
                Bundle data = response.getBundle(new String(decoded, 0, index));
                finish(data == null ? Bundle.EMPTY : data);
                break;
            }
            default:
                // The reduced value op, not the original operation, is handed on to the
                // superclass.
                return super.乎π亭(op, args);
        }
        return isSuspended;
    }

    @Override
    public final boolean zzab() {
        return (Boolean) 亯џ亭(375861);
    }

    @Override
    public final void zzb(Bundle bundle) {
        亯џ亭(112102, bundle);
    }

    @Override
    public Object 乎π亭(int operation, Object... args) {
        return 亯џ亭(operation, args);
    }
}
