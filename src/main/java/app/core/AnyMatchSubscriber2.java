/*
 * Decides whether any item from an upstream source satisfies a predicate and reports the answer
 * once to a single-result downstream. The stream callbacks, cancellation and the cancelled query
 * all pass a fixed code to dispatchInstance, which reduces it by a modulus and runs the matching
 * case against the shared subscription and done fields. onSubscribe has to run first, because the
 * item, error-in-predicate and cancel paths call cancel on the stored subscription. Two unrelated
 * static helpers go through dispatchStatic: one maps a primitive class to its wrapper class, the
 * other records a running fold over a boolean array.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the upstream observer and as the handle given to downstream, so a downstream cancel
 * reaches the same state the item path uses.
 */
public final class AnyMatchSubscriber2<T> implements Observer3<T>, Drainable {

    /**
     * Gets at most one of onSuccess or onError, because every path that calls it first checks done
     * and sets it.
     */
    public final ResultCallback11<? super Boolean> downstream;

    public final Predicate<? super T> predicate;

    /**
     * Null until a valid onSubscribe, then replaced by the SubscriptionHelper.CANCELLED sentinel
     * on termination or cancel; the cancelled query compares against that sentinel by identity.
     */
    public SubscriptionHandle2 subscription;

    /**
     * Set by the first terminal outcome (match, completion or error) so later items, completions
     * and errors no longer reach downstream; cancel alone leaves it false.
     */
    public boolean done;

    /**
     * Returns the wrapper class when the given type is primitive and a recognised name, otherwise
     * the type itself, after null checks on both the argument and the result.
     */
    public static final Class boxedClassOf(AnnotationInfo annotationInfo) {
        return (Class) dispatchStatic(553898, annotationInfo);
    }

    // Instance operations, selected by an operation code.
    private Object dispatchInstance(int operation, Object... args) {
        Boolean result = null;
        // The divisor depends on RandomSeeds.nextInt3(), so the case a code lands on is fixed only
        // at runtime; any remainder without a case returns null.
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Error signal: after a result has been sent, the error goes to ErrorReportingObserver
            // instead of downstream, keeping downstream to one terminal call.
            case 5281: {
                Throwable error = (Throwable) args[0];
                if (done) {
                    ErrorReportingObserver.reportError(error);
                    break;
                }
                done = true;
                subscription = SubscriptionHelper.CANCELLED;
                downstream.onError(error);
                break;
            }
            // Stores the handle only when SubscriptionHelper.validate accepts it against the
            // current one, then announces this object downstream before requesting, so downstream
            // can cancel before any item arrives.
            case 5295: {
                SubscriptionHandle2 handle = (SubscriptionHandle2) args[0];
                if (SubscriptionHelper.validate(subscription, handle)) {
                    subscription = handle;
                    downstream.onSubscribe(this);
                    // Long.MAX_VALUE asks for every item, because a single match decides the
                    // answer and no buffering is needed.
                    handle.request(Long.MAX_VALUE);
                }
                break;
            }
            // Upstream completed without a match: the answer is false, sent only if no result or
            // error has gone out.
            case 5307:
                if (!done) {
                    done = true;
                    subscription = SubscriptionHelper.CANCELLED;
                    downstream.onSuccess(false);
                }
                break;
            // Downstream cancel: stops upstream and marks the sentinel but leaves done unset, so a
            // late completion could still emit.
            case 5415:
                subscription.cancel();
                subscription = SubscriptionHelper.CANCELLED;
                break;
            // Item signal: skipped once done, and a non-matching item simply waits for the next
            // one.
            case 5421: {
                Object value = args[0];
                if (done) {
                    break;
                }
                try {
                    if (!predicate.test((T) value)) {
                        break;
                    }
                } catch (Throwable error) {
                    // throwIfFatal rethrows errors that must not be turned into a signal; other
                    // predicate failures cancel upstream first so no more items are tested, then
                    // go out as an error.
                    FatalErrors.throwIfFatal(error);
                    subscription.cancel();
                    subscription = SubscriptionHelper.CANCELLED;
                    onError2(error);
                    break;
                }
                // The first matching item completes the search.
                done = true;
                // Upstream is cancelled before answering. Example: items 1, 4, 7 with an even
                // test: 1 fails, 4 matches and yields true, and 7 is either never sent or skipped
                // because done is set.
                subscription.cancel();
                subscription = SubscriptionHelper.CANCELLED;
                downstream.onSuccess(true);
                break;
            }
            case 6409:
                // Becomes true after any terminal path or a cancel, since each of them installs
                // the sentinel.
                result = subscription == SubscriptionHelper.CANCELLED;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns the running results of folding values with folder; see dispatchStatic for how each
     * step is produced.
     */
    public static final List booleansToList(boolean[] values, Folder folder) {
        return (List) dispatchStatic(520929, values, folder);
    }

    // Static operations, selected by an operation code; the messages are decoded at runtime.
    public static Object dispatchStatic(int operation, Object... args) {
        Object result;
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Primitive-to-wrapper mapping: the argument is null-checked and cast to TypedInvoker
            // to get its Java class, which is the result unless a primitive name below replaces
            // it.
            case 2: {
                AnnotationInfo annotationInfo = (AnnotationInfo) args[0];
                int i = RandomSeeds.nextInt3();
                int i2 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(annotationInfo,
                        JsonMapConverter.decodeString("", (short) (i ^ 0x5624), (short) (i2 ^ 0x3c83)));
                Class type = ((TypedInvoker) annotationInfo).getJavaClass();
                result = type;
                boolean isPrim = type.isPrimitive();
                // These keys build the message for the final null check; it is prepared before the
                // primitive test so both exit paths can use it.
                short primitive = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff97c1);
                short primitive2 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff90e8);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int base = codec.encodeStep(codePoint);
                    decoded[index] = codec.decodeStep(primitive + index + base + primitive2);
                    index++;
                }
                String message = new String(decoded, 0, index);
                // Non-primitive classes need no mapping and are returned after the null check.
                if (!isPrim) {
                    RefreshTask2.requireNonNull(result, message);
                    break;
                }
                // Primitive types are mapped to their wrapper classes.
                String name = type.getName();
                if (name != null) {
                    // The hash code only picks a candidate; equals against a name built at runtime
                    // confirms it, because different strings can share a hash code.
                    switch (name.hashCode()) {
                        case -1325958191: {
                            int seed = RandomSource.nextInt2();
                            if (!name.equals(Pair4.decodeString("", (short) (seed ^ 0xffff87ba)))) {
                                break;
                            }
                            // On a confirmed match each case replaces result with one wrapper
                            // class; a failed equals leaves the primitive class in result.
                            result = Double.class;
                            break;
                        }
                        case 104431: {
                            short key = (short) (SeedState.getSeedIndex() ^ 27706);
                            int[] chars = new int["".length()];
                            StringCharReader charReader = new StringCharReader("");
                            int pos = 0;
                            while (charReader.hasNext()) {
                                int codePoint = charReader.nextChar();
                                CodecBase codec = CodecBase.forCode(codePoint);
                                int base = codec.encodeStep(codePoint);
                                short[] table = JsonMapAccessor.decodeTable;
                                short tableValue = table[pos % table.length];
                                int shifted = key + pos;
                                chars[pos] = codec.decodeStep(base - (tableValue ^ shifted));
                                pos++;
                            }
                            if (!name.equals(new String(chars, 0, pos))) {
                                break;
                            }
                            result = Integer.class;
                            break;
                        }
                        case 3039496: {
                            short key = (short) (SeedState.getSeedIndex() ^ 17104);
                            int[] chars = new int["".length()];
                            StringCharReader charReader = new StringCharReader("");
                            int pos = 0;
                            while (charReader.hasNext()) {
                                int codePoint = charReader.nextChar();
                                CodecBase codec = CodecBase.forCode(codePoint);
                                int base = codec.encodeStep(codePoint);
                                int tripled = key + key + key;
                                chars[pos] = codec.decodeStep(base - (tripled + pos));
                                pos++;
                            }
                            if (!name.equals(new String(chars, 0, pos))) {
                                break;
                            }
                            result = Byte.class;
                            break;
                        }
                        case 3052374: {
                            int seed = RandomSource.nextInt2();
                            if (!name.equals(StringDecoder3.decode("", (short) (seed ^ -1929)))) {
                                break;
                            }
                            result = Character.class;
                            break;
                        }
                        case 3327612: {
                            int seed = RandomSource.nextInt2();
                            int seed2 = RandomSource.nextInt2();
                            if (!name.equals(LookupHelper.convertChars("", (short) (seed ^ 0xffffc448),
                                    (short) (seed2 ^ 0xffff8a24)))) {
                                break;
                            }
                            result = Long.class;
                            break;
                        }
                        case 3625364: {
                            short key = (short) (Sequence.nextInt() ^ 0xffffd8aa);
                            short step = (short) (Sequence.nextInt() ^ 0xffff8a5d);
                            int[] chars = new int["".length()];
                            StringCharReader charReader = new StringCharReader("");
                            int pos = 0;
                            while (charReader.hasNext()) {
                                int codePoint = charReader.nextChar();
                                CodecBase codec = CodecBase.forCode(codePoint);
                                int base = codec.encodeStep(codePoint);
                                int mixed = key ^ (pos * step);
                                chars[pos] = codec.decodeStep(mixed + base);
                                pos++;
                            }
                            if (!name.equals(new String(chars, 0, pos))) {
                                break;
                            }
                            result = Void.class;
                            break;
                        }
                        case 64711720: {
                            short key = (short) (Sequence.nextInt() ^ -3396);
                            int[] chars = new int["".length()];
                            StringCharReader charReader = new StringCharReader("");
                            int pos = 0;
                            while (charReader.hasNext()) {
                                int codePoint = charReader.nextChar();
                                CodecBase codec = CodecBase.forCode(codePoint);
                                int base = codec.encodeStep(codePoint);
                                int doubled = key + key;
                                chars[pos] = codec.decodeStep(doubled + pos + base);
                                pos++;
                            }
                            if (!name.equals(new String(chars, 0, pos))) {
                                break;
                            }
                            result = Boolean.class;
                            break;
                        }
                        case 97526364: {
                            short key = (short) (RandomSource.nextInt2() ^ 0xffffa7ae);
                            int seed = RandomSource.nextInt2();
                            if (!name.equals(ObservableWrapper6.decodeString("", key, (short) (seed ^ -27050)))) {
                                break;
                            }
                            result = Float.class;
                            break;
                        }
                        case 109413500: {
                            short key = (short) (SeedGenerator.getSeed() ^ 0x5ea7);
                            short step = (short) (SeedGenerator.getSeed() ^ 0x4a05);
                            int[] chars = new int["".length()];
                            StringCharReader charReader = new StringCharReader("");
                            int pos = 0;
                            while (charReader.hasNext()) {
                                int codePoint = charReader.nextChar();
                                CodecBase codec = CodecBase.forCode(codePoint);
                                int base = codec.encodeStep(codePoint);
                                int shifted = pos * step;
                                chars[pos] = codec.decodeStep(base - (key ^ shifted));
                                pos++;
                            }
                            if (!name.equals(new String(chars, 0, pos))) {
                                break;
                            }
                            result = Short.class;
                            break;
                        }
                        // An unrecognised primitive name keeps the primitive class itself as the
                        // result.
                        default:
                            break;
                    }
                }
                // Both exits of this case apply the same null check to the chosen class with the
                // prepared message.
                RefreshTask2.requireNonNull(result, message);
                break;
            }
            // Running boolean fold: both arguments are null-checked with messages built from
            // separate keys before any element is read.
            case 3: {
                boolean[] values = (boolean[]) args[0];
                Folder folder = (Folder) args[1];
                short key = (short) (IntSource.nextInt() ^ -23908);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int base = codec.encodeStep(codePoint);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableValue = table[index % table.length];
                    int shifted = key + key + index;
                    decoded[index] = codec.decodeStep((tableValue ^ shifted) + base);
                    index++;
                }
                MessageTask.checkNotNull(values, new String(decoded, 0, index));
                short key2 = (short) (SeedGenerator.getSeed() ^ 0x7505);
                int[] decoded2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int base = codec.encodeStep(codePoint);
                    decoded2[index2] = codec.decodeStep(base - (key2 + index2));
                    index2++;
                }
                MessageTask.checkNotNull(folder, new String(decoded2, 0, index2));
                // An empty array gives the shared EmptyList.INSTANCE instead of a new list, so no
                // fold call is made.
                if (values.length == 0) {
                    result = EmptyList.INSTANCE;
                    break;
                }
                // Each element is folded with the previous result; every intermediate value is kept.
                boolean accumulated = values[0];
                // The list is sized to values.length, and it ends with exactly one entry per input
                // element.
                ArrayList list = new ArrayList<>(values.length);
                list.add(Boolean.valueOf(accumulated));
                int length = values.length;
                // Folder gets the position, the previous result and the current element. Example
                // with a logical and: {true, false, true} gives [true, false, false], since the
                // seed is values[0] and each later entry folds the prior entry.
                for (int position = 1; position < length; position++) {
                    // The folder's return value is cast to Boolean, so it must return a Boolean to
                    // become the next accumulator.
                    accumulated = (Boolean) folder.fold(position, accumulated, values[position]);
                    list.add(Boolean.valueOf(accumulated));
                }
                result = list;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onError2(Throwable th) {
        // This method and the other overrides only forward a fixed code to dispatchInstance, so
        // behaviour changes belong in its cases and not here.
        dispatchInstance(420703, th);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscriptionHandle2) {
        dispatchInstance(51453, subscriptionHandle2);
    }

    @Override
    public void onComplete2() {
        dispatchInstance(394353);
    }

    @Override
    public void drain() {
        dispatchInstance(539529);
    }

    /**
     * Leaves subscription null and done false; onSubscribe must be called before any item or
     * cancel, since those paths call cancel on subscription directly.
     */
    public AnyMatchSubscriber2(ResultCallback11<? super Boolean> downstream, Predicate<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public void onNext2(T value) {
        dispatchInstance(51579, value);
    }

    @Override
    public boolean isCancelled2() {
        // Unboxes the Boolean produced by the sentinel comparison case.
        return (Boolean) dispatchInstance(316327);
    }

    @Override
    public Object dispatch80(int operation, Object... args) {
        return dispatchInstance(operation, args);
    }
}
