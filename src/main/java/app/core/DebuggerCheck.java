/*
 * Reports whether a debugger is attached, using VMDebug.
 */
package app.core;

import dalvik.system.VMDebug;

public class DebuggerCheck {
    public static boolean isDebuggerConnected()
            {
                return VMDebug.isDebuggerConnected();
            }
}
