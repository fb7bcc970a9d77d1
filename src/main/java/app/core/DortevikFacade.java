/*
 * Wraps one SDK instance and exposes its setup, field registration, event recording and start and
 * stop calls as typed methods. Each method sends an opcode and its arguments to the private
 * dispatchSdk. dispatchSdk reduces the opcode by a modulus from RandomSeeds, casts the arguments
 * for the matched case and calls the SDK. Getter cases return the SDK's value, and one case builds
 * a DeviceIdReader from a Context instead. A separate static dispatch holds two collection
 * helpers: one picks long-array elements by an index iterable, and one checks that an object may
 * be used as a mutable collection.
 */
package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dortevik.revelocksdklib.DortevikSdk;
import com.dortevik.revelocksdklib.SdkDebugValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public final class DortevikFacade {

    /**
     * This is the only SDK instance the instance methods act on, and it is created with the
     * facade, so each facade has its own.
     */
    public final DortevikSdk composedOf = new DortevikSdk();

    /**
     * result is set only by the DeviceIdReader case and the two getter cases, so every other
     * matched case returns null, as do unmatched remainders.
     */
    private Object dispatchSdk(int initMethod, Object... state) {
        Object result = null;
        switch (initMethod % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 1:
                {
                    Context context = (Context) state[0];
                    // Builds the reader from the given context without touching the SDK instance.
                    result = new DeviceIdReader(context);
                    break;
                }
            case 2:
                result = composedOf.getDebugValues();
                break;
            case 3:
                result = composedOf.getExternalIdentifier();
                break;
            case 4:
                {
                    JSONObject cordovaEvent = (JSONObject) state[0];
                    composedOf.handleCordovaTypingEvent(cordovaEvent);
                    break;
                }
            case 5:
                {
                    MotionEvent event = (MotionEvent) state[0];
                    composedOf.recordTouchEvent(event);
                    break;
                }
            case 6:
                {
                    TextView passwordField = (TextView) state[0];
                    composedOf.registerPasswordField(passwordField);
                    break;
                }
            case 7:
                {
                    TextView textField = (TextView) state[0];
                    String textFieldName = (String) state[1];
                    // Expects the field first and its name second in state.
                    composedOf.registerTextField(textField, textFieldName);
                    break;
                }
            case 8:
                {
                    TextView usernameField = (TextView) state[0];
                    composedOf.registerUsernameField(usernameField);
                    break;
                }
            case 9:
                {
                    String id = (String) state[0];
                    composedOf.setCustomerId(id);
                    break;
                }
            case 10:
                {
                    String proxyHost = (String) state[0];
                    composedOf.setHttpProxy(proxyHost);
                    break;
                }
            case 11:
                {
                    String position = (String) state[0];
                    composedOf.setPosition(position);
                    break;
                }
            case 12:
                {
                    String sessionId = (String) state[0];
                    composedOf.setSessionId(sessionId);
                    break;
                }
            case 13:
                {
                    String userId = (String) state[0];
                    composedOf.setUserId(userId);
                    break;
                }
            case 14:
                {
                    Context context = (Context) state[0];
                    // Start and stop are separate cases, and the facade itself records nothing
                    // about whether the SDK is running.
                    composedOf.start(context);
                    break;
                }
            case 15:
                composedOf.stop();
                break;
            default:
                return null;
        }
        return result;
    }

    public SdkDebugValues getDebugValues() {
        // A remainder with no case yields null, which the cast passes through.
        return (SdkDebugValues) dispatchSdk(474770);
    }

    public void setCustomerId(String id) {
        this.dispatchSdk(342897, id);
    }

    public String getExternalIdentifier() {
        return (String) this.dispatchSdk(250575);
    }

    /**
     * Returns the longs at each position named by indexes, in iteration order. For example, thiz
     * {5, 7, 9} with indexes [2, 0] gives [9, 5].
     */
    public static final List selectLongs(long[] thiz, Iterable indexes) {
        return (List) dispatch(290153, thiz, indexes);
    }

    public DeviceIdReader createContext(Context c) {
        return (DeviceIdReader) this.dispatchSdk(39565, c);
    }

    public void handleCordovaTypingEvent(JSONObject cordovaEvent) {
        this.dispatchSdk(362674, cordovaEvent);
    }

    /**
     * Uses the same modulus scheme as dispatchSdk but holds only static helpers, and returns null
     * for any unmatched remainder.
     */
    public static Object dispatch(int va, Object... vb) {
        Collection collection;
        switch (va % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 17:
                {
                    long[] thisListing = (long[]) vb[0];
                    Iterable indexes = (Iterable) vb[1];
                    int listingSeed = RandomSeeds.nextInt3();
                    // Both inputs are null-checked before any element is read.
                    ParamChecks.checkNotNull(thisListing, LabelDecoder.decode("", (short) ((listingSeed | 0x6974) & (~listingSeed | ~26996))));
                    int indexesSeed = KeySource.get();
                    ParamChecks.checkNotNull(indexes, TextDecoder.decode("OSHLEFS", (short) ((indexesSeed | 0xffffb51d) & (~indexesSeed | ~-19171))));
                    // The capacity comes from CollectionSizes.sizeOrDefault with 10 as the
                    // fallback. A size of 0 returns EmptyLists.emptyList() without building an
                    // ArrayList.
                    int size = CollectionSizes.sizeOrDefault(indexes, 10);
                    if (size == 0) {
                        collection = EmptyLists.emptyList();
                        break;
                    }
                    ArrayList selected = new ArrayList<>(size);
                    for (Number index : (Iterable<Number>) indexes) {
                        // Each index is read as a Number and truncated by intValue. An index
                        // outside thisListing throws ArrayIndexOutOfBoundsException, and a
                        // repeated index adds the same element twice.
                        selected.add(Long.valueOf(thisListing[index.intValue()]));
                    }
                    collection = (List) selected;
                    break;
                }
            case 18:
                {
                    Object target = (Object) vb[0];
                    String typeName = (String) vb[1];
                    // read-only collections may not be used as mutable ones
                    if (target instanceof kotlin.jvm.internal.markers.KMappedMarker && !(target instanceof kotlin.jvm.internal.markers.KMutableCollection)) {
                        // throwCce raises a ClassCastException that names typeName.
                        kotlin.jvm.internal.TypeIntrinsics.throwCce(typeName);
                    }
                    // Any other target, including a Kotlin mutable collection, is cast to
                    // Collection by castToCollection.
                    collection = kotlin.jvm.internal.TypeIntrinsics.castToCollection(target);
                    break;
                }
            default:
                return null;
        }
        return collection;
    }

    public void startSdk(Context context) {
        this.dispatchSdk(626444, context);
    }

    public void setHttpProxy(String proxyHost) {
        this.dispatchSdk(158266, proxyHost);
    }

    public void stopSdk() {
        this.dispatchSdk(633039);
    }

    public void recordTouchEvent(MotionEvent event) {
        this.dispatchSdk(125291, event);
    }

    public void registerTextField(TextView textField, String textFieldName) {
        this.dispatchSdk(494557, textField, textFieldName);
    }

    public void registerUsernameField(TextView usernameField) {
        this.dispatchSdk(197828, usernameField);
    }

    public void setUserId(String userId) {
        this.dispatchSdk(342901, userId);
    }

    public void setSessionId(String sessionId) {
        this.dispatchSdk(441810, sessionId);
    }

    public void registerPasswordField(TextView passwordField) {
        this.dispatchSdk(46164, passwordField);
    }

    /**
     * Lets callers reach dispatchSdk directly with a raw opcode and an argument array.
     */
    public Object invoke(int op, Object... args) {
        return dispatchSdk(op, args);
    }

    public void setPosition(String position) {
        this.dispatchSdk(626441, position);
    }

    /**
     * Returns target as a Collection that may be mutated, or throws ClassCastException naming b11
     * if target is a read-only Kotlin collection.
     */
    public static Collection wrapCollection(Object target, String b11) {
        return (Collection) dispatch(184650, target, b11);
    }
}
