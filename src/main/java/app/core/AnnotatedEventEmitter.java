/*
 * Wraps a Tracker3 delegate so that events reach it only when their names are declared on a source
 * class through the Emits and ListensFor annotations. The constructor collects those annotation
 * values from the target and its superclasses into emitEvents and listenEvents. It then hands a
 * ConfigBinder built around this instance to the delegate. Every public method, including the
 * Tracker3 dispatch entry, passes a fixed integer code to dispatch123. There a switch picks a case
 * from the code's remainder modulo a value derived from MaskSource. The cases that track,
 * register, count or unregister check the name against one of the lists and throw
 * IllegalArgumentException for undeclared names; the remaining cases go straight to the delegate.
 */
package app.core;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AnnotatedEventEmitter implements Tracker3 {
    /**
     * When true, the tracking cases add className to the parameters sent to the delegate under a
     * key computed at run time; when false the parameters pass as given.
     */
    public boolean debugMode = false;
    /**
     * Receives every forwarded call; assigned by the constructor only after the null check has
     * passed.
     */
    public Tracker3 delegate;

    /**
     * Names accepted by the tracking, parameterised-registration and unregistering cases, filled
     * from Emits values plus the entry the constructor appends.
     */
    public List<String> emitEvents;
    /**
     * Names accepted by the plain registration and counting cases, filled from ListensFor values.
     */
    public List<String> listenEvents;
    /**
     * Simple name of the target class, used as the value of the debug entry added to tracked
     * parameters.
     */
    public String className;

    /**
     * A null delegate or target throws before any field is set, so a constructed instance always
     * has both.
     */
    public AnnotatedEventEmitter(Tracker3 delegate, Class<? extends EventSource> target) throws IllegalArgumentException {
        if (delegate == null || target == null) {
            // The null-argument message is computed at run time: key and step come from
            // SeedSource, and each character's code is shifted by key XOR (index times step).
            int seed = SeedSource.value();
            short key = (short) ~(seed ^ 0x1b42);
            short step = (short) (SeedSource.value() ^ 0xffffdfc3);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int mask = key ^ (length * step);
                chars[length] = codec.charOf(mask + codec.codeOf(codePoint));
                length++;
            }
            throw new IllegalArgumentException(StringPool.intern(new String(chars, 0, length)));
        }

        this.delegate = delegate;
        this.className = target.getSimpleName();

        // The add calls below rely on the lists returned here being mutable; both lists are
        // complete before the binder is registered.
        this.emitEvents = getAnnotationValues(target, Emits.class);
        this.listenEvents = getAnnotationValues(target, ListensFor.class);
        // the code's event-name literals were stripped to "" (the annotations kept theirs): "" passes the lists' check
        this.emitEvents.add("");
        this.listenEvents.add("");

        // The binder is built and registered only after all fields are assigned, so the instance
        // it receives is fully set up; the int returned by register is not kept.
        ConfigBinder binder = new ConfigBinder(this);
        // The registration name is computed at run time from a literal with a key taken from
        // SaltSource.
        delegate.register(TextDecoder.decode("", (short) (SaltSource.value() ^ 0x5773)), binder);
    }

    public List<String> getAnnotationValues(Class<? extends EventSource> clazz, Class<? extends Annotation> annotationClass) {
        return (List<String>) dispatch123(389047, clazz, annotationClass);
    }

    private List<Annotation> findAnnotations(Class<? extends Object> clazz, Class<? extends Annotation> annotationClass) {
        return (List<Annotation>) dispatch123(59352, clazz, annotationClass);
    }

    @Override
    public void enable() {
        dispatch123(284353);
    }

    @Override
    public void disable() {
        dispatch123(620594);
    }

    @Override
    public int register(String eventName, DispatchCallback receiver) {
        // The cast unboxes the dispatch result, so a null result for this code would raise
        // NullPointerException.
        return (int) dispatch123(638853, eventName, receiver);
    }

    @Override
    public int count(String eventName, DispatchCallback receiver) {
        return (int) dispatch123(39462, eventName, receiver);
    }

    @Override
    public void unregister(String event, DispatchCallback callback) {
        dispatch123(283489, event, callback);
    }

    @Override
    public void setLimit(String eventName, int limit) {
        dispatch123(138215, eventName, limit);
    }

    @Override
    public void setProperties(PropertyMap properties) {
        dispatch123(579979, properties);
    }

    @Override
    public void trackWithParams(String eventName, Map<String, Object> params) {
        dispatch123(500063, eventName, params);
    }

    @Override
    public void registerWithParams(String eventName, Map<String, Object> params, DispatchCallback callback) {
        dispatch123(382173, eventName, params, callback);
    }

    @Override
    public void trackMap(Map<String, Object> params) {
        dispatch123(223270, params);
    }

    @Override
    public void track(String eventName) {
        dispatch123(500007, eventName);
    }

    @Override
    public void flush() {
        dispatch123(388140);
    }

    private Map<String, Object> copyMap(Map<String, Object> params) {
        return (Map<String, Object>) dispatch123(613247, params);
    }

    public List<String> getListenEvents() {
        return (List<String>) dispatch123(586869);
    }

    public List<String> getEmitEvents() {
        return (List<String>) dispatch123(520928);
    }

    /**
     * Tracker3 entry point that accepts raw codes, so outside callers can reach any switch case
     * directly; parms travel as a single array.
     */
    @Override
    public Object dispatch(int in, Object... parms) {
        return dispatch123(in, parms);
    }

    /**
     * Picks a case from in modulo a value computed from MaskSource and returns that case's result;
     * a code whose remainder matches no case returns null and has no side effects.
     */
    private Object dispatch123(int in, Object... parms) {
        Object result = null;
        switch (in % (0x7c9f1820 ^ MaskSource.value())) {
            // Reads each annotation found by findAnnotations through the member named by
            // ReflectionNames.ANNOTATION_METHOD and appends its String array in order, so values
            // repeated across the hierarchy are kept twice.
            case 1: {
                Class<?> clazz = (Class<?>) parms[0];
                Class<? extends Annotation> annotationClass = (Class<? extends Annotation>) parms[1];
                String[] values = new String[0];
                List<String> allAnnotations = new ArrayList<>();
                result = allAnnotations;
                List<Annotation> annotations = findAnnotations(clazz, annotationClass);

                // A hierarchy without the annotation is an error rather than an empty list; the
                // message is a format string filled with the annotation's class name.
                if (annotations == null || annotations.size() <= 0) {
                    throw new RuntimeException(String.format(Locale.getDefault(),
                            StringPool.intern(MessageDecoder.decode("", (short) (OffsetSource.value() ^ 0x81e))),
                            annotationClass.getName()));
                }

                for (Annotation annotation : annotations) {
                    try {
                        // The reflective call runs on the annotation instance, and the cast
                        // assumes the member returns String[].
                        values = (String[]) annotation.getClass().getMethod(ReflectionNames.ANNOTATION_METHOD)
                                .invoke(annotation);
                    } catch (Exception exception) {
                        // The failure message is built but not used; the previous values are added again
                        StringBuilder builder = new StringBuilder();

                        short prefixKey = (short) (SeedSource.value() ^ 0xffffd748);
                        int[] prefixChars = new int["".length()];
                        StringCursor prefixCursor = new StringCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int codePoint = prefixCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            prefixChars[prefixLength] = codec.charOf((prefixKey ^ prefixLength) + codec.codeOf(codePoint));
                            prefixLength++;
                        }
                        builder.append(new String(prefixChars, 0, prefixLength)).append(ReflectionNames.ANNOTATION_METHOD);

                        short middleKey = (short) (SaltSource.value() ^ 0x411);
                        int[] middleChars = new int["".length()];
                        StringCursor middleCursor = new StringCursor("");
                        int middleLength = 0;
                        while (middleCursor.hasNext()) {
                            int codePoint = middleCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int step = middleKey + middleKey + middleKey;
                            middleChars[middleLength] = codec.charOf(codec.codeOf(codePoint) - (step + middleLength));
                            middleLength++;
                        }
                        builder.append(new String(middleChars, 0, middleLength)).append(annotationClass.getName());

                        short suffixKey = (short) (OffsetSource.value() ^ 0x4105);
                        int[] suffixChars = new int["".length()];
                        StringCursor suffixCursor = new StringCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int codePoint = suffixCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            short[] table = KeyTable.keys;
                            short tableKey = table[suffixLength % table.length];
                            int offset = suffixKey + suffixLength;
                            suffixChars[suffixLength] = codec.charOf(codec.codeOf(codePoint) - (tableKey ^ offset));
                            suffixLength++;
                        }
                        builder.append(new String(suffixChars, 0, suffixLength)).append(exception.getMessage()).toString();
                        LiteralDecoder.decode("", (short) (SaltSource.value() ^ 0x5224));
                    }
                    // If invoke fails on the first annotation, values is still the zero-length
                    // array, so nothing is added for it.
                    allAnnotations.addAll(Arrays.asList(values));
                }
                break;
            }
            // Returns the field's list object itself, so a caller's changes alter what later name
            // checks accept.
            case 2:
                result = this.emitEvents;
                break;
            case 3:
                result = this.listenEvents;
                break;
            // Without debugMode the caller's map object is returned. With debugMode a new HashMap,
            // sized one above params, gets all entries plus className under a key computed from
            // two MaskSource keys, so the caller's map is left unchanged.
            case 5: {
                Map<String, Object> params = (Map<String, Object>) parms[0];
                result = params;
                if (debugMode) {
                    result = new HashMap<String, Object>(params.size() + 1);
                    ((Map<String, Object>) result).putAll(params);
                    short firstKey = (short) (MaskSource.value() ^ 0x1fa3);
                    short secondKey = (short) (MaskSource.value() ^ 0x4a00);
                    ((Map<String, Object>) result).put(PairKeyDecoder.decode("", firstKey, secondKey), className);
                }
                break;
            }
            // Recursion stops at a class whose getSuperclass is null, and ancestors are added
            // before clazz itself; for Base, Mid and Leaf each annotated, the list from Leaf is
            // Base's, Mid's, then Leaf's annotation.
            case 6: {
                Class<?> clazz = (Class<?>) parms[0];
                Class<? extends Annotation> annotationClass = (Class<? extends Annotation>) parms[1];
                List<Annotation> results = new ArrayList<>();
                result = results;

                Class<?> superCls = clazz.getSuperclass();
                if (superCls != null) {
                    results.addAll(findAnnotations(superCls, annotationClass));
                }

                Annotation annotation = clazz.getAnnotation(annotationClass);

                if (annotation != null) {
                    results.add(annotation);
                }
                break;
            }
            // The enable and disable cases call the delegate without any check.
            case 758:
                delegate.disable();
                break;
            case 811:
                delegate.enable();
                break;
            // Tracks a bare event name. In debugMode the delegate gets an immutable one-entry map
            // from a run-time key to className, otherwise an immutable empty map, so a delegate
            // writing into it would get UnsupportedOperationException.
            case 5457: {
                String eventName = (String) parms[0];
                Map<String, Object> additionalParams;
                if (debugMode) {
                    short key = (short) ~(PadSource.value() ^ 0x125f);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[length] = codec.charOf(codec.codeOf(codePoint) - (key + length));
                        length++;
                    }
                    additionalParams = Collections.singletonMap(new String(chars, 0, length), (Object) className);
                } else {
                    additionalParams = Collections.emptyMap();
                }

                // Only names in emitEvents are forwarded, and the break skips the throw that
                // follows.
                if (emitEvents.contains(eventName)) {
                    delegate.trackWithParams(eventName, additionalParams);
                    break;
                }
                short key = (short) (MaskSource.value() ^ 0x4093);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    chars[length] = codec.charOf(codec.codeOf(codePoint) - (key + key + length));
                    length++;
                }
                // An undeclared name raises IllegalArgumentException; the message is a format
                // string filled with eventName.
                throw new IllegalArgumentException(String.format(Locale.getDefault(),
                        StringPool.intern(new String(chars, 0, length)), eventName));
            }
            // Uses the same emitEvents check as the bare-name case, but before any other work;
            // params go through copyMap before reaching the delegate.
            case 5513: {
                String eventName = (String) parms[0];
                Map<String, Object> params = (Map<String, Object>) parms[1];
                if (!emitEvents.contains(eventName)) {
                    throw new IllegalArgumentException(String.format(Locale.getDefault(),
                            StringPool.intern(PhraseDecoder.decode("", (short) (ShiftSource.value() ^ 0xffff90bf))),
                            eventName));
                }
                delegate.trackWithParams(eventName, copyMap(params));
                break;
            }
            // Map-only tracking carries no event name, so it is forwarded with no list check.
            case 5668: {
                Map<String, Object> params = (Map<String, Object>) parms[0];
                delegate.trackMap(params);
                break;
            }
            case 5688:
                delegate.flush();
                break;
            // This registration checks listenEvents, whereas the parameterised registration case
            // checks emitEvents. The delegate's int result becomes the boxed return value.
            case 5829: {
                String event = (String) parms[0];
                DispatchCallback callback = (DispatchCallback) parms[1];
                if (listenEvents.contains(event)) {
                    result = delegate.register(event, callback);
                    break;
                }
                int firstSeed = ShiftSource.value();
                short key = (short) (firstSeed ^ 0xffffa057);
                int secondSeed = ShiftSource.value();
                short step = (short) (secondSeed ^ 0xffffe16a);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    chars[length] = codec.charOf(key + length + codec.codeOf(codePoint) - step);
                    length++;
                }
                throw new IllegalArgumentException(String.format(Locale.getDefault(),
                        StringPool.intern(new String(chars, 0, length)), event));
            }
            case 6301: {
                PropertyMap properties = (PropertyMap) parms[0];
                delegate.setProperties(properties);
                break;
            }
            // Parameterised registration is allowed only for names in emitEvents; params and
            // listener reach the delegate as given.
            case 6315: {
                String event = (String) parms[0];
                Map<String, Object> params = (Map<String, Object>) parms[1];
                DispatchCallback listener = (DispatchCallback) parms[2];
                if (emitEvents.contains(event)) {
                    delegate.registerWithParams(event, params, listener);
                    break;
                }
                int firstSeed = ShiftSource.value();
                short key = (short) ~(firstSeed ^ 0x79dc);
                short step = (short) (ShiftSource.value() ^ 0xffffaf62);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    short[] table = KeyTable.keys;
                    short tableKey = table[length % table.length];
                    int mix = key + key + length * step;
                    chars[length] = codec.charOf((tableKey ^ mix) + codec.codeOf(codePoint));
                    length++;
                }
                throw new IllegalArgumentException(String.format(Locale.getDefault(),
                        StringPool.intern(new String(chars, 0, length)), event));
            }
            // The Integer cast and unboxing need a non-null Integer in parms[1]; setLimit's int
            // argument is autoboxed into that slot.
            case 6335: {
                String eventName = (String) parms[0];
                int limit = (Integer) parms[1];
                delegate.setLimit(eventName, limit);
                break;
            }
            // Counting accepts only names in listenEvents and returns the delegate's count boxed
            // as the result.
            case 6492: {
                String event = (String) parms[0];
                DispatchCallback callback = (DispatchCallback) parms[1];
                if (listenEvents.contains(event)) {
                    result = delegate.count(event, callback);
                    break;
                }
                int firstSeed = NonceSource.value();
                int secondSeed = NonceSource.value();
                throw new IllegalArgumentException(String.format(Locale.getDefault(),
                        StringPool.intern(StringDecoderA.decryptString("",
                                (short) ~(firstSeed ^ 0x31c), (short) (secondSeed ^ 0xffffb5d3))), event));
            }
            // Unregistering checks emitEvents rather than listenEvents, so a callback registered
            // through the plain registration case is accepted here only if its name is also in
            // emitEvents.
            case 6541: {
                String event = (String) parms[0];
                DispatchCallback callback = (DispatchCallback) parms[1];
                if (emitEvents.contains(event)) {
                    delegate.unregister(event, callback);
                    break;
                }
                short key = (short) (OffsetSource.value() ^ 0x3b0a);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    chars[length] = codec.charOf(codec.codeOf(codePoint) - (key ^ length));
                    length++;
                }
                throw new IllegalArgumentException(String.format(Locale.getDefault(),
                        StringPool.intern(new String(chars, 0, length)), event));
            }
            default:
                return null;
        }

        return result;
    }
}
