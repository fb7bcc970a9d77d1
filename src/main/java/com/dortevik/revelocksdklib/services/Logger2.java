/*
 * Builds log lines from the caller's stack frame, thread and message, gated by comparing the fixed
 * minLevel against the level constants, and keeps the results only in locals. Static methods call
 * getCallerLocation, which must be called directly from a logging method so that frame 2 is the
 * outside caller. The instance method log is gated instead by the static enabled flag and uses the
 * per-object prefix. The only output is the standard-error trace that logVerbose prints for a
 * Throwable message.
 */
package com.dortevik.revelocksdklib.services;

import androidx.annotation.NonNull;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Level-gated logging helpers. Messages are built, but nothing is written out.
 */
public class Logger2 {

    /**
     * Shared by every instance and read only by log; it starts false, so log does nothing until it
     * is set.
     */
    public static boolean enabled;

    public static final int LEVEL_VERBOSE  = 0;
    public static final int LEVEL_DEBUG    = 1;
    public static final int LEVEL_INFO     = 2;
    public static final int LEVEL_WARNING  = 3;
    public static final int LEVEL_ERROR    = 4;
    public static final int LEVEL_NONE     = 5;

    public static final String tag = "";

    public static final String suffix = "";
    /**
     * Each isXEnabled check passes when this value is strictly greater than its level.
     */
    public static final int minLevel = ConfigService.LOGGER_LEVEL;


    /**
     * Set only by the Object constructor; after the no-argument constructor it stays null, and log
     * concatenates it as the text "null".
     */
    public String prefix;
    public Logger2() {
        // Keep the default constructor
    }
    public Logger2(@NonNull Object instance) {
        String className = instance.getClass().getSimpleName();
        int hashCode = instance.hashCode();

        this.prefix = String.format("", className, hashCode);
    }

    public static String getThreadInfo()
    {
        return "" + Thread.currentThread().getId() + "" + Thread.currentThread().getName() + "";
    }

    public static String getCallerLocation()
    {
        // Frame 0 is this method and frame 1 the logging method; through printMemoryDebug, which
        // calls logDebug, frame 2 is printMemoryDebug itself.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();

        // Frame 2 is the code that called the logging method
        String method = stackTrace[2].getMethodName();
        String callerClass = stackTrace[2].getClassName();
        int lineNumber = stackTrace[2].getLineNumber();

        // lastIndexOf returns -1 for a class with no package, so substring(0) keeps the whole
        // name; for a.b.Foo it yields Foo.
        int pos = callerClass.lastIndexOf('.');
        String className = callerClass.substring(pos + 1);

        return className + getThreadInfo() + "" + method + "" + lineNumber + "";
    }


    public static String getStackTraceText(Throwable exception)
    {
        // A null exception throws NullPointerException here.
        StringWriter errors = new StringWriter();
        exception.printStackTrace( new PrintWriter(errors) );
        return errors.toString();
    }
    public static void printMemoryDebug(String message)
    {
        // The String argument binds to logDebug(Object), not the varargs overload, because Java
        // prefers non-varargs matches.
        if (isDebugEnabled()) logDebug(message);
    }
    public static void printException(Exception exception)
    {
        exception.toString();
    }

    /**
     * With minLevel 3, the verbose, debug and info checks return true and warning and error return
     * false; minLevel 5 passes all five, and 0 passes none.
     */
    public static boolean isVerboseEnabled()
    {
        return minLevel > LEVEL_VERBOSE;
    }
    public static boolean isDebugEnabled()
    {
        return minLevel > LEVEL_DEBUG;
    }
    public static boolean isInfoEnabled()
    {
        return minLevel > LEVEL_INFO;
    }
    public static boolean isWarningEnabled()
    {
        return minLevel > LEVEL_WARNING;
    }
    public static boolean isErrorEnabled()
    {
        return minLevel > LEVEL_ERROR;
    }

    public static void logVerbose(Object msg)
    {
        if(isVerboseEnabled())
        {
            String line = getCallerLocation() + msg;
            String fullName = "";

            if( msg instanceof Throwable)
            {
                ((Throwable)msg).printStackTrace();
            }
        }
    }

    public static void logDebug(Object msg)
    {
        if(isDebugEnabled())
        {
            msg = getCallerLocation() + msg;
            String fullName = "";
        }
    }

    public static void logInfoObject(Object msg)
    {
        if(isInfoEnabled())
        {
            msg = getCallerLocation() + msg;

            String fullName = "";
        }
    }

    public static void logWarning(Object msg)
    {
        if(isWarningEnabled())
        {
            msg = getCallerLocation() + msg;

            String fullName = "";
        }
    }

    public static void logError(Object msg)
    {
        if(isErrorEnabled())
        {
            msg = getCallerLocation() + msg;

            String fullName = "";
        }
    }

    public static void logVerboseWithCause(Object msg, Throwable exception)
    {
        if(isVerboseEnabled())
        {
            msg = getCallerLocation() + msg;

            String fullName = "";

            getStackTraceText(exception);

        }
    }

    /**
     * A call with only a String and a Throwable binds to the Object overload above; this one
     * ignores msg and varargs and adds no caller location.
     */
    public static void logVerboseWithCause(String msg, Throwable exception, Object... varargs)
    {
        if(isVerboseEnabled())
        {
            getStackTraceText(exception);

            String fullName = "";
        }
    }

    public static void logDebugWithCause(Object msg, Throwable exception)
    {
        if(isDebugEnabled())
        {
            msg = getCallerLocation() + msg;

            String fullName = "";

            getStackTraceText(exception);
        }
    }

    public static void logDebugWithCause(String msg, Throwable exception, Object... varargs)
    {
        if(isDebugEnabled())
        {
            // String.format throws IllegalFormatException when msg has specifiers that varargs
            // cannot fill, before the stack trace text is built.
            msg = getCallerLocation() + String.format(msg, varargs);
            String fullName = "";

            getStackTraceText(exception);
        }
    }

    public static void logFine(String msg, Object... varargs)
    {
        if(isDebugEnabled())
        {
            msg = getCallerLocation() + String.format(msg, varargs);

            String fullName = "";
        }
    }

    /**
     * Gated by the verbose check, so with minLevel 1 this overload passes while logDebug(Object)
     * does not.
     */
    public static void logDebug(String msg, Object... varargs)
    {
        if(isVerboseEnabled())
        {
            msg = getCallerLocation() + String.format(msg, varargs);

            String fullName = "";
        }
    }

    /**
     * Makes no level check, so it behaves the same at every minLevel.
     */
    public static void logInfo(String msg)
    {
        String fullName = "";
    }

    public static void logFormatted(String msg, Object... varargs)
    {
        if(isInfoEnabled())
        {
            msg = getCallerLocation() + String.format(msg, varargs);

            String fullName = "";
        }
    }

    public static void logNotice(String msg, Object... varargs)
    {
        if(isWarningEnabled())
        {
            msg = getCallerLocation() + String.format(msg, varargs);

            String fullName = "";
        }
    }

    public static void logError(String msg, Object... varargs)
    {
        if(isErrorEnabled())
        {
            msg = getCallerLocation() + String.format(msg, varargs);

            String fullName = "";
        }
    }


    /**
     * The prefix goes before the formatted text.
     */
    public void log(String msg, Object... varargs)
    {
        if(enabled)
        {
            msg = this.prefix + String.format(msg, varargs);
            String fullName = "";
        }
    }
}
