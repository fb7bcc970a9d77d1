/*
 * Holds shared static values and reports whether a debugger is connected to the VM.
 */
package app.core;

import dalvik.system.VMDebug;

public class DebugState {

    public static int depth = 0;
    public static long key = -2809475196591179431L;


    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

   public static int type;
}
