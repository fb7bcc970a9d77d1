/*
 * Process-wide static fields: two state constants, a lock object, a Messenger and a counter.
 */
package app.core;

import android.os.Messenger;

public class SharedState {
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;

    public static final Object lock = new Object();
    public static Messenger messenger;
    public static int counter = 0;
}
