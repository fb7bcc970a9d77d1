/*
 * Holds an immutable location made of a start value, an end value and a non-null Uri, and compares
 * by value. The getters, equals and hashCode all route through dispatchLocation, which picks a
 * branch by reducing the key modulo a value derived from RandomSeeds.nextInt3().
 */
package app.core;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.Objects;

public class ContentLocation {
    /**
     * EMPTY uses -1 for both bounds and Uri.EMPTY, so any location built from those same three
     * values equals it.
     */
    public static final ContentLocation EMPTY = new ContentLocation(-1, -1, Uri.EMPTY);

    public final long start;
    public final long end;
    public final Uri uri;

    public ContentLocation(long start, long end, @NonNull Uri uri) {
        this.start = start;
        this.end = end;
        // Objects.requireNonNull throws NullPointerException for a null uri, so the uri field is
        // never null.
        this.uri = Objects.requireNonNull(uri);
    }

    private Object dispatchLocation(int key, Object... args) {
        Object result;
        switch(key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                result = this.end;
                break;
            case 2:
                result = this.start;
                break;
            case 3:
                result = this.uri;
                break;
            case 836: {
                Object other = args[0];
                boolean same = true;
                if (this != other) {
                    // Equality requires the exact same class, not instanceof, and then matching
                    // start, end and uri, so a subclass instance never equals a base instance.
                    if (other != null && this.getClass() == other.getClass()) {
                        ContentLocation location = (ContentLocation) other;
                        if (this.start != location.start || this.end != location.end || !Objects.equals(this.uri, location.uri)) {
                            same = false;
                        }
                    } else {
                        same = false;
                    }
                }
                result = same;
                break;
            }
            case 2754:
                // Objects.hash over the same three fields that equals compares keeps hashCode
                // consistent with equals.
                result = Objects.hash(this.start, this.end, this.uri);
                break;
            default:
                return null;
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatchLocation(211844, o);
    }

    @Override
    public int hashCode() {
        return (Integer)dispatchLocation(332454);
    }

    public long getEnd() {
        return (Long)dispatchLocation(243980);
    }

    public Uri getUri() {
        return (Uri)dispatchLocation(39567);
    }

    public long getStart() {
        return (Long)dispatchLocation(349483);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchLocation(key, args);
    }
}
