/*
 * Supplies threads that all belong to one shared ThreadGroup, created together with the singleton
 * in the static initializer. newThread wraps each Runnable in a NamedThread in that group. The two
 * static helpers take a thread from the singleton, set its daemon flag and return it unstarted.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class GroupThreadFactory implements ThreadFactory {

    /**
     * Named at class load from a string built with a CipherSeed-derived key; every thread from
     * newThread joins it.
     */
    public static final ThreadGroup group;
    public static GroupThreadFactory instance;

    static {
        // Builds the group name from its obfuscated form.
        short key = (short) (CipherSeed.get() ^ 0x4890);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codePoints[length] = codec.encode(key + length + codec.decode(codePoint));
            length++;
        }
        group = new ThreadGroup(new String(codePoints, 0, length));
        instance = new GroupThreadFactory();
    }

    /**
     * The thread is returned unstarted, so the caller must call start; being non-daemon, it keeps
     * the JVM running while it is alive.
     */
    public static Thread newNonDaemonThread(Runnable r) {
        Thread thread = GroupThreadFactory.getInstance().newThread(r);
        thread.setDaemon(false);
        return thread;
    }

    public static Thread newDaemonThread(Runnable r) {
        Thread thread = GroupThreadFactory.getInstance().newThread(r);
        thread.setDaemon(true);
        return thread;
    }

    /**
     * Returns the instance set in the static initializer, with access synchronized on the class
     * object.
     */
    public static GroupThreadFactory getInstance() {
        synchronized (GroupThreadFactory.class) {
            if (instance == null) {
                instance = getInstance();
            }
            return instance;
        }
    }

    @Override
    public Thread newThread(Runnable r) {
        return new NamedThread(group, r);
    }
}
