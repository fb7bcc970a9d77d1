/*
 * Exception holding an integer error code beside its message; getErrorCode reads the code back
 * through the same seed-keyed switch that dispatch uses.
 */
package com.google.firebase.iid;

import app.core.RandomSeeds;

public final class zzal extends Exception {
    public final int errorCode;

    public zzal(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    private Object resolveCall(int code, Object... args) {
        // Only op 1 yields the code; any other op returns null.
        switch (code % (0x7c9f1820 ^ RandomSeeds.dispatchSeed())) {
            case 1:
                return errorCode;
            default:
                return null;
        }
    }

    public final int getErrorCode() {
        return (Integer) resolveCall(395641);
    }

    public Object dispatch(int code, Object... args) {
        return resolveCall(code, args);
    }
}
