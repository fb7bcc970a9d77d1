/*
 * Keeps a list of subscribers per event name, adds and removes them by instance id, calls them
 * with a PropertyMap, and posts tracked events with their parameters as a map to a Handler. Each
 * public method passes its arguments and a fixed integer code to dispatchInternal, or to
 * dispatchStatic for delivery and list lookup. The case that runs is the code's remainder against
 * a divisor that mixes a constant with RandomSeeds.nextInt3(). The enabled flag gates the
 * subscribe and track cases, and subscribersByKey is the state shared by the subscribe, remove,
 * deliver and clear cases.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventBusImpl implements Tracker3 {

    /**
     * When false, the subscribe case returns -1 and the track cases do nothing; the constructor
     * starts it as true, and cases 758 and 811 clear and set it.
     */
    public boolean enabled;

    /**
     * Assigned twice in the constructor; the second assignment, from toString(), replaces the
     * first.
     */
    public String name;
    /**
     * Receives one Message per tracked event, with a map of the event and its parameters in obj;
     * it is built with this bus as its argument.
     */
    public Handler handler;
    /**
     * Lists are created on first lookup by case 7 of dispatchStatic, so asking for an unknown name
     * inserts an empty list under it.
     */
    public Map<String, ArrayList<EventSubscriber>> subscribersByKey;
    /**
     * Only read, by case 4; nothing in this class adds entries.
     */
    public List<Registration> registrations;

    public static final String TAG = Texts.decodeText("", (short) (IntSource.next() ^ 0xFFFFD13D));
    public static final String PREFIX = CipherUtils.decryptString("", (short) (SaltSource.next() ^ 0x67F2));

    /**
     * The delivery case reads its arguments in this order: bus, property map, event name.
     */
    public static void deliver(EventBusImpl in, PropertyMap val, String eventName) {
        dispatchStatic(613248, in, val, eventName);
    }

    /**
     * An unmatched remainder returns null, so a caller that casts the result receives null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        ArrayList<EventSubscriber> result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6: {
                EventBusImpl in = (EventBusImpl) args[0];
                PropertyMap val = (PropertyMap) args[1];
                // the event-name literals were stripped: an empty name names no subscriber's event, so none is told (every
                // subscriber shares "", and each would answer every event with more: the player would never stop)
                if (((String) args[2]).isEmpty()) {
                    break;
                }
                // The lookup creates the list if it is missing, so delivering to a name with no
                // subscribers still leaves an empty entry in the map.
                ArrayList<EventSubscriber> subscribers = subscribersFor(in, (String) args[2]);

                // Iterates over a copy because the loop may remove from the real list, and
                // removing from the list being iterated would throw
                // ConcurrentModificationException.
                for (EventSubscriber ea : (List<EventSubscriber>) subscribers.clone()) {
                    // Plain subscribers are skipped once val.stopped is set, and annotated ones
                    // once val.defaultPrevented is set; with stopped true and defaultPrevented
                    // false, only annotated subscribers are called.
                    if (!ea.hasAnnotation && !val.stopped || ea.hasAnnotation && !val.defaultPrevented) {
                        try {
                            // A throwing listener is caught, so the remaining subscribers are
                            // still called.
                            ea.target.setListener(val);
                        } catch (Throwable e) {
                            ErrorTexts.decode("", (short) (NoiseSource.next() ^ 0xFFFFC1D5));
                        }
                        // A subscriber whose enabled flag is set is removed after its first call,
                        // even if that call threw.
                        if (ea.enabled) {
                            subscribers.remove(ea);
                        }
                    }
                }
                break;
            }
            case 7: {
                EventBusImpl in = (EventBusImpl) args[0];
                String eventName = (String) args[1];
                // Returns the list stored in the map itself, so callers that change it change the
                // shared state.
                if (in.subscribersByKey.containsKey(eventName)) {
                    result = in.subscribersByKey.get(eventName);
                } else {
                    result = new ArrayList<>();
                    in.subscribersByKey.put(eventName, result);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Each interface method below only forwards its arguments with a fixed code; the case reached
     * depends on the divisor computed at call time.
     */
    @Override
    public void trackMap(Map<String, Object> properties){
        dispatchInternal(421090, properties);
    }

    @Override
    public void setProperties(final PropertyMap in) {
        dispatchInternal(573385, in);
    }

    @Override
    public void track(String event){
        dispatchInternal(143931, event);
    }

    @Override
    public void registerWithParams(String eventLabel, Map<String, Object> eventParams, DispatchCallback callback){
        dispatchInternal(204135, eventLabel, eventParams, callback);
    }

    @Override
    public void trackWithParams(String event, Map<String, Object> params) {
        dispatchInternal(51671, event, params);
    }

    @Override
    public void enable(){
        dispatchInternal(370075);
    }

    @Override
    public void disable(){
        dispatchInternal(99668);
    }

    /**
     * The result is unboxed from Integer, so a null result from dispatchInternal would raise
     * NullPointerException here.
     */
    @Override
    public int register(String eventName,DispatchCallback target) {
        return (Integer) dispatchInternal(342123, eventName, target);
    }

    @Override
    public void unregister(String eventName,DispatchCallback callback) {
        dispatchInternal(184579, eventName, callback);
    }

    @SuppressLint("HandlerLeak")
    public EventBusImpl() {
        name = DefaultNames.decode("", (short) (MixSource.next() ^ 0xFFFFDB94));
        enabled = true;
        registrations = new ArrayList<>();
        name = toString();
        handler = new LogHandler(this);
        subscribersByKey = new HashMap<>();
    }

    /**
     * isSubscribeAnnotated decides where the subscriber is placed in the list; the result is the
     * new subscriber's instance id, or -1 while disabled.
     */
    private int subscribe(String key, DispatchCallback callback, boolean isSubscribeAnnotated) {
        return (Integer) dispatchInternal(547307, key, callback, isSubscribeAnnotated);
    }

    /**
     * Yields null when no registration matches.
     */
    private Registration findRegistration(String eventName, DispatchCallback callback) {
        return (Registration) dispatchInternal(448396, eventName, callback);
    }

    @Override
    public void flush() {
        dispatchInternal(618930);
    }

    /**
     * Always yields the list stored for the name, creating it first if it is absent.
     */
    public static ArrayList subscribersFor(EventBusImpl in, String eventName) {
        return (ArrayList) dispatchStatic(567091, in, eventName);
    }

    @Override
    public void setLimit(String eventKey, int limit){
        dispatchInternal(329441, eventKey, limit);
    }

    @Override
    public int count(String eventName, DispatchCallback callback){
        return (Integer) dispatchInternal(118590, eventName, callback);
    }

    /**
     * Returns the position of the first subscriber whose instanceId equals id, or -1 if there is
     * none.
     */
    public int indexOfId(List<EventSubscriber> list, int id) {
        return (Integer) dispatchInternal(441799, list, id);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    // every instance operation is routed through this switch by its operation code
    private Object dispatchInternal(int code, Object... args) {
        Object result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Linear scan that stops at the first match; for ids [4, 9, 9] and id 9 the result is
            // 1, and for an empty list it is -1.
            case 1: {
                List<EventSubscriber> list = (List<EventSubscriber>) args[0];
                int id = (Integer) args[1];
                int pos = -1;
                for (int i = 0, size = list.size(); i < size; i++) {
                    if (list.get(i).instanceId == id) {
                        pos = i;
                        break;
                    }
                }
                result = pos;
                break;
            }
            case 4: {
                String eventName = (String) args[0];
                DispatchCallback callback = (DispatchCallback) args[1];
                for (Registration r : registrations) {
                    // A match needs r.target and r.owner to be the same object, an equal event
                    // name, and the same callback object; with no match the result stays null.
                    if (r.target == r.owner && r.eventName.equals(eventName) && r.listener == callback) {
                        result = r;
                        break;
                    }
                }
                break;
            }
            case 5: {
                String key = (String) args[0];
                DispatchCallback callback = (DispatchCallback) args[1];
                boolean isSubscribeAnnotated = (Boolean) args[2];
                int id;
                // While disabled the arguments are not checked, and -1 is returned.
                if (enabled) {
                    // A null key or callback raises IllegalArgumentException; the text built in
                    // builder is discarded, and only the second computed string becomes the
                    // message.
                    if (key == null || callback == null) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(Pair4.decodeString("", (short) (SeedState.getSeedIndex() ^ 0xAB3))).append(key);
                        short mask = (short) (RandomSeeds.nextInt3() ^ 0x7F19);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            short[] keys = KeyTable.values;
                            codes[n] = codec.fromCode(((mask + mask + n) ^ keys[n % keys.length]) + codec.toCode(ch));
                            n++;
                        }
                        builder.append(new String(codes, 0, n)).append(callback).toString();

                        short offset = (short) (IntSource.next() ^ 0xFFFFAD03);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int m = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            messageCodes[m] = codec.fromCode(codec.toCode(ch) - (offset + m));
                            m++;
                        }
                        throw new IllegalArgumentException(LocalizedStrings.getString(new String(messageCodes, 0, m)));
                    }
                    ArrayList<EventSubscriber> l = subscribersFor(this, key);
                    EventSubscriber sub = new EventSubscriber(callback, isSubscribeAnnotated);

                    // push sub to the list
                    if (sub.hasAnnotation || l.isEmpty() || !l.get(l.size()-1).hasAnnotation){
                        l.add(sub);
                    } else {
                        // insert before the first annotated subscriber
                        for(int i = 0, len = l.size(); i<len; i++){
                            if (l.get(i).hasAnnotation){
                                l.add(i, sub);
                                break;
                            }
                        }
                    }

                    // This id is what case 1 searches for when removing.
                    id = sub.instanceId;
                } else {
                    id = -1;
                }
                result = id;
                break;
            }
            case 758:
                enabled = false;
                break;
            case 811:
                enabled = true;
                break;
            // Forwards with Collections.emptyMap(), an immutable map, which case 6315 must copy
            // before adding to it.
            case 5457:
                trackWithParams((String) args[0], Collections.emptyMap());
                break;
            case 5513: {
                String event1 = (String) args[0];
                Map<String, Object> eventParams = (Map<String, Object>) args[1];

                // While disabled nothing is sent; while enabled, a null event name raises
                // IllegalArgumentException.
                if (enabled) {
                    if (event1 != null) {
                        // Message.obtain takes a message from Android's pool instead of allocating
                        // one.
                        Message msg1 = Message.obtain();

                        // The map holds the event name under one computed key and each parameter
                        // under a computed prefix joined to its original key.
                        Map<String, Object> data1 = new HashMap<>();
                        data1.put(KeyTexts.decode("", (short) (SeedState.getSeedIndex() ^ 0x3C15)), event1);

                        // eventParams must not be null, because isEmpty is called on it directly.
                        if (!eventParams.isEmpty()) {
                            Set varKeys = eventParams.keySet();
                            for(String key: (Set<String>)varKeys){
                                short start = (short) (OffsetSource.next() ^ 0xFFFFA1E5);
                                short shift = (short) (OffsetSource.next() ^ 0xFFFF97CF);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int n = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes[n] = codec.fromCode(start + n + codec.toCode(ch) - shift);
                                    n++;
                                }
                                data1.put(new String(codes, 0, n) + key, eventParams.get(key));
                            }
                        }

                        msg1.obj = data1;
                        handler.sendMessage(msg1);
                        break;
                    }
                    // Reached only when the event name is null; the first computed string is
                    // discarded, and the second becomes the exception message through
                    // LocalizedStrings.
                    short start = (short) (IntSource.next() ^ 0xFFFFB82A);
                    short step = (short) (IntSource.next() ^ 0xFFFFF6EC);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        short[] keys = KeyTable.values;
                        codes[n] = codec.fromCode(codec.toCode(ch) - ((n * step + start) ^ keys[n % keys.length]));
                        n++;
                    }
                    new String(codes, 0, n);

                    short mask = (short) (NoiseSource.next() ^ 0xFFFFE00D);
                    int[] messageCodes = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int m = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        messageCodes[m] = codec.fromCode(codec.toCode(ch) - (m ^ mask));
                        m++;
                    }
                    throw new IllegalArgumentException(LocalizedStrings.getString(new String(messageCodes, 0, m)));
                }
                break;
            }
            case 5668: {
                Map<String, Object> properties = (Map<String, Object>) args[0];
                // Tracking happens only when the properties contain the computed key; the whole
                // map is then forwarded under a computed event name. Otherwise, the transformText
                // result is discarded and nothing is tracked.
                if (enabled) {
                    short start = (short) (IntSource.next() ^ 0xFFFFC384);
                    short shift = (short) (IntSource.next() ^ 0xFFFFC666);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.fromCode(codec.toCode(ch) - (start + n) + shift);
                        n++;
                    }
                    if (properties.containsKey(new String(codes, 0, n))) {
                        trackWithParams(StringDecoderB.decode("", (short) (IntSource.next() ^ 0xFFFF9AB6)), properties);
                        break;
                    }
                    int first = RandomSeeds.nextInt3();
                    int second = RandomSeeds.nextInt3();
                    TextTransforms.transformText("", (short) (first ^ 0x6E16), (short) (second ^ 0x6E0D));
                }
                break;
            }
            // Drops every subscriber list but leaves registrations and enabled unchanged.
            case 5688:
                subscribersByKey.clear();
                break;
            // Cases 5829 and 6492 both subscribe and differ only in placing the subscriber as
            // plain or annotated.
            case 5829:
                result = subscribe((String) args[0], (DispatchCallback) args[1], false);
                break;
            case 6301:
                // Tracks only the properties field of the given PropertyMap.
                trackMap(((PropertyMap) args[0]).properties);
                break;
            // Adds the count for this callback to the parameters under a computed key, then tracks
            // the event; idKey is computed even while disabled.
            case 6315: {
                String event4 = (String) args[0];
                Map<String, Object> eventParams4 = (Map<String, Object>) args[1];
                DispatchCallback callback4 = (DispatchCallback) args[2];
                short start = (short) (MixSource.next() ^ 0xFFFFB99E);
                short shift = (short) (MixSource.next() ^ 0xFFFF9E1D);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[n] = codec.fromCode(start + n + codec.toCode(ch) + shift);
                    n++;
                }
                String idKey = new String(codes, 0, n);
                if (enabled) {
                    short mask = (short) (SeedState.getSeedIndex() ^ 0x1DCD);
                    short step = (short) (SeedState.getSeedIndex() ^ 0x5F29);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int m = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        nameCodes[m] = codec.fromCode(codec.toCode(ch) - (m * step ^ mask));
                        m++;
                    }
                    int id4 = count(new String(nameCodes, 0, m), callback4);
                    // A null map is replaced, so the count can still be added.
                    if (eventParams4 == null) eventParams4 = new HashMap<>();
                    // the given map may be immutable
                    try {
                        // A mutable map passed in is changed in place; an immutable one, such as
                        // Collections.emptyMap(), throws UnsupportedOperationException and is
                        // copied into a new HashMap first.
                        eventParams4.put(idKey, id4);
                    } catch (UnsupportedOperationException e) {
                        eventParams4 = new HashMap<>(eventParams4);
                        eventParams4.put(idKey, id4);
                    }

                    trackWithParams(event4, eventParams4);
                }
                break;
            }
            case 6335: {
                String event5 = (String) args[0];
                int id5 = (Integer) args[1];
                // Ids of 0 or more are looked up and removed if present; an id not in the list
                // removes nothing, but subscribersFor still adds an empty list for an unknown
                // event.
                if (id5 > -1) {
                    ArrayList<EventSubscriber> l5 = subscribersFor(this, event5);
                    int pos5 = indexOfId(l5, id5);
                    if (pos5 > -1) {
                        l5.remove(pos5);
                    }
                    break;
                }
                // A negative id, such as the -1 the subscribe case returns while disabled, removes
                // nothing; the text built here is discarded.
                StringBuilder builder = new StringBuilder();
                short start = (short) (SeedState.getSeedIndex() ^ 0x2856);
                short step = (short) (SeedState.getSeedIndex() ^ 0x3B41);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    short[] keys = KeyTable.values;
                    codes[n] = codec.fromCode(((start + start + n * step) ^ keys[n % keys.length]) + codec.toCode(ch));
                    n++;
                }
                builder.append(new String(codes, 0, n)).append(id5).toString();
                break;
            }
            case 6492:
                result = subscribe((String) args[0], (DispatchCallback) args[1], true);
                break;
            case 6541:
                // Registers with a fresh mutable HashMap, so case 6315 can add to it without
                // copying.
                registerWithParams((String) args[0], new HashMap<>(), (DispatchCallback) args[1]);
                break;
            // Any other remainder returns null.
            default:
                return null;
        }
        return result;
    }

}
