/*
 * Routes map-style access and two static lookups through integer-coded switch tables, and exposes
 * a set of notification text-appearance style resource ids. Each public method forwards a fixed
 * code and its arguments to either dispatchAccess or dispatchLookup. Those methods take the code
 * modulo a divisor built from DispatchSeed.value(), so which case runs is decided at run time
 * rather than by the constant alone. Arguments travel positionally in an Object array, and each
 * case casts them back to the types it expects. The only shared state read here is the static
 * ArrayDispatcher.combiner.
 */
package app.core;

import androidx.core.R;

public final class NotificationStyles implements KeyValueStore2 {

    /**
     * Style resource ids come from the androidx core and androidx media R classes. They are
     * public, static and not final, so any code can reassign them for every later reader.
     */
    public static int titleStyle = R.style.TextAppearance_Compat_Notification_Title;
    public static int timeStyle = R.style.TextAppearance_Compat_Notification_Time;
    public static int notificationStyle = R.style.TextAppearance_Compat_Notification;
    public static int timeMediaStyle = androidx.media.R.style.TextAppearance_Compat_Notification_Time_Media;
    public static int infoMediaStyle = androidx.media.R.style.TextAppearance_Compat_Notification_Info_Media;
    public static int titleMediaStyle = androidx.media.R.style.TextAppearance_Compat_Notification_Title_Media;
    public static int actionTextStyle = R.style.Widget_Compat_NotificationActionText;
    public static int line2Style = R.style.TextAppearance_Compat_Notification_Line2;
    public static int actionContainerStyle = R.style.Widget_Compat_NotificationActionContainer;
    public static int infoStyle = R.style.TextAppearance_Compat_Notification_Info;
    public static int mediaStyle = androidx.media.R.style.TextAppearance_Compat_Notification_Media;
    public static int line2MediaStyle = androidx.media.R.style.TextAppearance_Compat_Notification_Line2_Media;

    @Override
    public Object get(Object key) {
        // The key becomes args[0]. Every case of dispatchAccess casts args[0] to PdfSettings, so a
        // key of another type throws ClassCastException whenever one of those cases is selected.
        return dispatchAccess(653743, key);
    }

    @Override
    public void put(Object key, Object value) {
        // Key and value go in as args[0] and args[1]. The value is returned by no case, so put
        // cannot report a result.
        dispatchAccess(546643, key, value);
    }

    /**
     * The caller's array is handed on as the varargs array itself, so its elements become args
     * directly.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchAccess(code, args);
    }


    private Object dispatchAccess(int code, Object... args) {
        AccessMode entry = null;
        // A code that leaves no listed remainder falls to default and yields null. The store
        // cases, 2 and 5935, also return null because entry stays unset.
        switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 1:
                PdfSettings entry2 = (PdfSettings) args[0];
                entry = PdfSettings.readEntry(entry2);
                break;
            case 2:
                PdfSettings entry3 = (PdfSettings) args[0];
                AccessMode value = (AccessMode) args[1];
                PdfSettings.setMetadataLink(entry3, value);
                break;
            case 937:
                PdfSettings entry4 = (PdfSettings) args[0];
                entry = resolveEntry(entry4);
                break;
            case 5935:
                PdfSettings entry5 = (PdfSettings) args[0];
                AccessMode value2 = (AccessMode) args[1];
                storeEntry(entry5, value2);
                break;
            default:
                return null;
        }
        return entry;
    }

    public AccessMode resolveEntry(PdfSettings entry) {
        return (AccessMode) dispatchAccess(468175, entry);
    }

    public void storeEntry(PdfSettings entry, AccessMode value) {
        dispatchAccess(151664, entry, value);
    }

    /**
     * Returns the callback unchanged unless a combiner is set, as described in case 4.
     */
    public static ResultCallback9 resolve(Observable7 transformer, ResultCallback9 reactive) {
        return (ResultCallback9) dispatchLookup(85726, transformer, reactive);
    }

    public static Object dispatchLookup(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 5: {
                float[] cache = (float[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                Intrinsics.checkNotNullParameter(cache,
                        NameDecoder.decode("", (short) (ShiftSource.value() ^ 0xfffff648)));
                Intrinsics.checkNotNullParameter(predicate,
                        PairDecoder.decode("", (short) (StepSource.value() ^ 0x253d),
                                (short) (StepSource.value() ^ 0x3f60)));
                // Scans in array order and returns the first element whose predicate result is
                // true, boxed as Float. The predicate must return a non-null Boolean because it is
                // unboxed. An empty array, or no match, gives null.
                for (float element : cache) {
                    Boolean res = (Boolean) predicate.extractKey(Float.valueOf(element));
                    if (res) {
                        result = element;
                        return result;
                    }
                }
                result = null;
                break;
            }
            case 4: {
                Observable7 transformer = (Observable7) args[0];
                ResultCallback9 reactive2 = (ResultCallback9) args[1];
                result = reactive2;
                // ArrayDispatcher.combiner is static state shared across callers. When it is null,
                // the original callback passes through. Otherwise the result of combining it with
                // the transformer replaces the callback.
                ThrowingBiFunction2 fn = ArrayDispatcher.combiner;
                if (fn != null) {
                    result = (ResultCallback9) app.core.FilterObserver3.combine(fn, transformer, reactive2);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns null when nothing matches, so callers must handle a null Float.
     */
    public static final Float findFirst(float[] values, KeyExtractor predicate) {
        return (Float) dispatchLookup(362675, values, predicate);
    }

}
