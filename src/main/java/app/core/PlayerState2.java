package app.core;

/**
 * A timed entry kept by {@link AsyncStorage}: what it measures (title, label, tag, key), when it
 * started and how long it ran (position), and whether it has ended (prepared) with its result.
 */
public class PlayerState2 implements Cloneable {
    public Stopwatch stopwatch;
    public String title;
    public String label;
    public String tag;
    public String key;
    public String result;
    public Long timestamp;
    public Long time;
    public long startTime;
    public long id;
    public long position;
    public int duration;
    public int index;
    public boolean prepared;
    public boolean loading;
    public boolean enabled;

    public PlayerState2() {
    }

    public PlayerState2(Stopwatch stopwatch) {
        this.stopwatch = stopwatch;
    }

    /** Ends the entry at {@code timestamp} with {@code result}; its position is the time it ran. */
    public void updatePosition(long timestamp, String result) {
        long start = this.timestamp != null ? this.timestamp : this.startTime;
        this.position = timestamp - start;
        this.result = result;
        this.prepared = true;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
