/*
 * Builds and launches an intent for RemoveIdentifierActivity2, and also holds static helpers that
 * turn a boolean array into a map and report a named event. Each public entry point sends a fixed
 * integer key to one of two switch dispatchers. Each dispatcher reduces the key modulo a divisor
 * mixed from a constant and DispatchSalt.value(), runs the matching case, and returns null for any
 * other remainder. Which constructor was used decides which launcher the launch path picks, and so
 * where the result comes back.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.LinkedHashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ActivityStarterBuilder3 extends ActivityIntentBuilder<ActivityStarterBuilder3> {

    /**
     * Set only by the framework-fragment constructor; it is used for the launch when it is
     * non-null and no support fragment is set.
     */
    public Fragment frameworkFragment;

    /**
     * Set only by the androidx constructor, and checked first when launching.
     */
    public androidx.fragment.app.Fragment supportFragment;

    public ActivityStarterBuilder3(Context context) {
        super(context, RemoveIdentifierActivity2.class);
    }

    /**
     * The context handed to the base builder is fragment.getActivity(), read once at construction.
     */
    public ActivityStarterBuilder3(Fragment fragment) {
        super(fragment.getActivity(), RemoveIdentifierActivity2.class);
        frameworkFragment = fragment;
    }

    public ActivityStarterBuilder3(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), RemoveIdentifierActivity2.class);
        supportFragment = fragment;
    }

    /**
     * Sends the array and selector to the map-building case of dispatch; the returned
     * LinkedHashMap keeps the order in which keys were first inserted.
     */
    public static final Map toMap(boolean[] receiver$0, KeyExtractor keySelector) {
        return (Map) dispatch(448436, receiver$0, keySelector);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        // Boxes the request code into the argument array; the launch case of dispatchStart unboxes
        // it from args[0].
        return (PostActivityStarter) dispatchStart(169377, requestCode);
    }

    /**
     * Forwards any key and arguments straight to dispatchStart, so a caller holding a key can
     * reach the launch case without going through startForResult.
     */
    public Object 乎π亭(int key, Object... args) {
        return dispatchStart(key, args);
    }

    private Object dispatchStart(int key, Object... args) {
        int reducedKey = key % (0x7c9f1820 ^ DispatchSalt.value());
        switch (reducedKey) {
            // Launch order is support fragment, then framework fragment, then an Activity context
            // through ActivityCompat. A context that is not an Activity can only call
            // startActivity, so the request code is dropped. lastOptions is passed on every path
            // except the support-fragment one.
            case 4527:
                int requestCode = ((Integer) args[0]).intValue();
                if (this.supportFragment != null) {
                    this.supportFragment.startActivityForResult(this.intent, requestCode);
                } else if (this.frameworkFragment != null) {
                    this.frameworkFragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
                } else if (this.context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
                } else {
                    this.context.startActivity(this.intent, this.lastOptions);
                }
                // Returned on every launch path and wraps the builder's context.
                return new PostActivityStarter(this.context);
            default:
                return null;
        }
    }

    public static void reportEvent(String eventName, String eventValue) {
        dispatch(646257, eventName, eventValue);
    }

    /**
     * Shared by toMap and reportEvent. map stays null in the event case, so only the map case
     * returns a non-null value.
     */
    public static Object dispatch(int key, Object... args) {
        Map map = null;
        switch (key % (0x7c9f1820 ^ DispatchSalt.value())) {
            case 44: {
                boolean[] values = (boolean[]) args[0];
                KeyExtractor selector = (KeyExtractor) args[1];
                // Decode the parameter name for the null check
                short salt = (short) (DispatchSalt.value() ^ 0x6fb1);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    codePoints[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (salt + index));
                    index++;
                }
                NullChecks.checkParameter(values, new String(codePoints, 0, index));
                int seed = AmberSalt.value();
                NullChecks.checkParameter(selector, KeyTextDecoder.decode("", (short) ((seed | 0xffffa4d0) & (~seed | ~-23344))));
                // The capacity from Helpers.capacityFor is raised to at least 16, so for example a
                // 3-element array still gets a map with an initial capacity of 16.
                int capacity = Helpers.capacityFor(values.length);
                int initialCapacity = capacity < 16 ? 16 : capacity;
                map = new LinkedHashMap<>(initialCapacity);
                for (int i = 0; i < values.length; i++) {
                    // The selector's result must be a Pair3; first becomes the key and second the
                    // value. A later duplicate key overwrites the value but keeps the first
                    // insertion position.
                    Pair3 pair = (Pair3) selector.extractKey(values[i]);
                    map.put(pair.first, pair.second);
                }
                break;
            }
            case 45: {
                String eventName = (String) args[0];
                String eventValue = (String) args[1];
                Holder holder = Tracker2.instance.holder;
                // With no holder on the tracker, nothing is recorded; a decoded message is printed
                // instead and the case returns null.
                if (holder == null) {
                    int seed = BirchSalt.value();
                    EventLog.print(MessageDecoder.decode("",
                            (short) ((seed | 0xffffcbec) & (~seed | ~-13332))), false);
                    break;
                }
                // Records the event with a fixed third argument and 0L as the last one.
                holder.record(eventName, eventValue, "", 0L);
                break;
            }
            default:
                return null;
        }
        return map;
    }
}
