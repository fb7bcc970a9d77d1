package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory3 implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final String namePrefix;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final ThreadGroup group = Thread.currentThread().getThreadGroup();

    public NamedThreadFactory3(String namePrefix) {
        this.namePrefix = MessageFormatter.format(namePrefix);
    }

    @Override
    public Thread newThread(Runnable r) {
        return (Thread) dispatch(458070, r);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 3084:
                Runnable r = (Runnable) args[0];
                Thread thread = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0);
                if (thread.isDaemon()) {
                    thread.setDaemon(false);
                }
                if (thread.getPriority() != 5) {
                    thread.setPriority(5);
                }
                return thread;
            default:
                return null;
        }
    }

    public Object dispatchEntry(int id, Object... args) {
        return dispatch(id, args);
    }
}
