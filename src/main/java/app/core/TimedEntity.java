/*
 * A persisted superclass with two timestamps. getTime returns time, or baseTime when time is zero.
 */
package app.core;

import io.requery.Superclass;

@Superclass
public abstract class TimedEntity {
    public long baseTime;
    public long time;

    public long getTime() {
        return this.time == 0 ? this.baseTime : this.time;
    }

    public Object dispatch(int what, Object... args) {
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return Long.valueOf(getTime());
            default:
                return null;
        }
    }
}
