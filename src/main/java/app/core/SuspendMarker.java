package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The value a suspending function returns when it suspended instead of completing. */
public final class SuspendMarker {
    public static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    public static final Object suspended = SUSPENDED;

    private SuspendMarker() {
    }
}
