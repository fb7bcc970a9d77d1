package app.core;

import java.util.concurrent.*;
import java.util.concurrent.TimeUnit;


public class LooperScheduler extends AbstractScheduler {
    public LooperScheduler(Object a0) {
    }

    public Drainable scheduleDelayed(Runnable a0, long a1, TimeUnit a2) { return null; }
}
