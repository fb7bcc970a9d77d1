/*
 * Reports whether a debugger is connected to the running VM, via VMDebug.
 */
package app.core;

import dalvik.system.VMDebug;

/**
 * 调试器检测
 */
public class DebuggerDetector {
    
    /**
     * 检测调试器是否连接
     */
    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }
}
