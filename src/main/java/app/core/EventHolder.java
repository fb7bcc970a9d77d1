/*
 * Passes a view holder to the tracker of the shared listener, and returns the public text field
 * through a gated reader. Each gated method does its work only when the selector's remainder by a
 * seeded divisor equals the value it expects; otherwise it returns null.
 */
package app.core;

public class EventHolder {
    public String text;

    public static void bind(ViewHolderBase viewHolder) {
        route(26379, viewHolder);
    }

    public static Object route(int n, Object... objArr) {
        if (n % (0x7c9f1820 ^ RandomSeeds.nextSeed()) != 3) {
            return null;
        }
        ViewHolderBase viewHolder = (ViewHolderBase) objArr[0];
        // Tracking is skipped when no shared listener exists or the holder is null.
        if (PathTokenEnumeration.shared != null) {
            Listener3 host = PathTokenEnumeration.shared;
            if (viewHolder != null) {
                host.tracker.track(viewHolder);
            }
        }
        return null;
    }

    public String getText() {
        return (String) readText(580273);
    }

    private Object readText(int n, Object... objArr) {
        if (n % (0x7c9f1820 ^ RandomSeeds.nextSeed()) != 1) {
            return null;
        }
        return text;
    }

    public Object invoke(int n, Object... objArr) {
        return readText(n, objArr);
    }
}
