/*
 * Connects a source-selection event to a SourceSelector3 and provides two static sequence helpers.
 * setListener and dispatch80 both lead into handleEvent. handleEvent reduces the opcode modulo a
 * value built from KeyProvider2.nextInt3() and runs the case for that remainder. The event case
 * reads a DrmLicense from the event's properties and asks the delegate to select a source. It then
 * stores that source back into the event and passes the event to the delegate's emitter, or emits
 * an error when no source is found. dispatchStatic backs trim, which strips leading and trailing
 * characters matched by a predicate, and reduceRightIndexed, an indexed right-to-left fold over a
 * long array.
 */
package app.core;

import com.brightcove.player.controller.NoSourceFoundException;
import com.brightcove.player.event.Default;

/**
 * Handles source selection events.
 */
public class MediaEventHandler implements DispatchCallback {

    /**
     * Selects the source for the video carried by an event
     */
    public final SourceSelector3 delegate;

    public MediaEventHandler(SourceSelector3 delegate) {
        this.delegate = delegate;
    }

    /**
     * The tag only selects this overload; it is not stored.
     */
    public MediaEventHandler(SourceSelector3 delegate, ConstructorTag tag) {
        this(delegate);
    }

    @SuppressWarnings("unchecked")
    private Object handleEvent(int opcode, Object... args) {
        // Only the remainder under this modulus selects a case, so large codes such as 600011
        // work. Any remainder without a case returns null.
        switch (opcode % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {

            /**
             * Handles video source selection based on event metadata.
             */
            case 6551: {
                PropertyMap event6551 = (PropertyMap) args[0];
                int seed = Defaults.classSeed();
                // The short argument is seed ^ 0xffff8071, because (a|b)&(~a|~b) equals a^b and
                // -32655 is the same constant. The value found under the decoded key is cast to
                // DrmLicense.
                DrmLicense mid6551 = (DrmLicense) event6551.properties.get(Charsets.decryptString("", (short) ((seed | 0xffff8071) & (~seed | ~-32655))));


                try {
                    PropertyMap2 source6551 = delegate.selectSource(mid6551);

                    // The source is put into the event before setProperties, so the emitter
                    // receives the event with the source attached.
                    event6551.properties.put(StringDecoder5.decodeString("", (short) (KeyProvider2.nextInt3() ^ 0xd7a)), source6551);
                    delegate.eventEmitter.setProperties(event6551);
                } catch (NoSourceFoundException e6551) {
                    // No source found: the exception is absorbed, an error carrying the requested
                    // DrmLicense is emitted on the same emitter, and handleEvent still returns
                    // null.
                    String tag = SourceSelector3.KEY_NAME;
                    int seed2 = Defaults.classSeed();
                    short key = (short) ((seed2 | 0xffff9905) & (~seed2 | ~-26363));
                    // Decodes the message prefix
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short shift = keys[count % keys.length];
                        // (key & key) + (key | key) is 2*key, so offset rises by one per
                        // character: key 5 gives 10, 11, 12.
                        int offset = (key & key) + (key | key) + count;
                        // (shift|offset)&(~shift|~offset) is shift ^ offset. It mixes the
                        // KeyTable.KEYS entry, cycled by count, with the running offset.
                        decoded[count] = codec.decodeStep(((shift | offset) & (~shift | ~offset)) + encoded);
                        count++;
                    }
                    new StringBuilder().append(new String(decoded, 0, count)).append(mid6551 != null ? mid6551.toString() : null).toString();
                    ErrorNotifier.emitError(delegate.eventEmitter, StringCipher.decodeString("", (short) (KeyProvider2.nextInt3() ^ 0x4bc9)), mid6551);
                }

                return null;
            }

            default:
                return null;
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        Object result;
        // Same modulus as handleEvent. trim and reduceRightIndexed depend on their fixed codes
        // reducing to cases 3 and 4.
        switch (opcode % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 3: {
                CharSequence text = (CharSequence) args[0];
                Predicate2 pred = (Predicate2) args[1];
                int seed = SeedSource.getSeedIndex();
                short key = (short) (~-26227 & seed | ~seed & ~0x6672);
                // Decodes the null-check message for the text
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int encoded = codec.encodeStep(codePoint);
                    // shift is 2*key + count and is added to each encoded code point.
                    int shift = (key & key) + (key | key) + count;
                    decoded[count] = codec.decodeStep(shift + encoded);
                    count++;
                }
                Preconditions2.checkNotNull(text, new String(decoded, 0, count));
                short key2 = (short) (SeedSource.getSeedIndex() ^ 0xffffceeb);
                int seed2 = SeedSource.getSeedIndex();
                short step = (short) ((seed2 | 0xfffff2fe) & (~seed2 | ~-3330));
                // Decodes the null-check message for the predicate
                int[] decoded2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.nextCodePoint();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    // Multiplication binds tighter than ^, so the added amount is (count2*step) ^
                    // key2.
                    decoded2[count2] = codec.decodeStep((count2 * step ^ key2) + codec.encodeStep(codePoint));
                    count2++;
                }
                Preconditions2.checkNotNull(pred, new String(decoded2, 0, count2));

                int start = 0;
                int end = text.length() - 1;
                int phase = 0; // 0: trimming start, 1: trimming end

                // The first character the predicate rejects switches the loop to the end, and the
                // next rejection stops it. With a whitespace predicate, "  ab " moves start to 2,
                // then end from 4 to 3, and stops at 'b'.
                while (start <= end) {
                    int index = phase == 0 ? start : end;

                    boolean shouldTrim = (Boolean) pred.apply(text.charAt(index));

                    if (phase == 0) {
                        // trimming start phase
                        if (!shouldTrim) {
                            phase = 1;
                        } else {
                            start++;
                        }
                    } else {
                        // trimming end phase
                        if (!shouldTrim) {
                            break;
                        }
                        end--;
                    }
                }
                // end is inclusive, hence end+1. Text that is all trimmed, or empty, leaves start
                // equal to end+1 and gives an empty result.
                int length = end + 1;
                result = text.subSequence(start, length);
                break;
            }
            case 4: {
                long[] values = (long[]) args[0];
                IndexedReducer reducer = (IndexedReducer) args[1];
                int seed = Defaults.classSeed();
                short key = (short) ((seed | 0xffff8b6c) & (~seed | ~-29844));
                int seed2 = Defaults.classSeed();
                short key2 = (short) (~-23647 & seed2 | ~seed2 & ~0x5c5e);
                // Decodes the null-check message for the array
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    // (key & count) + (key | count) equals key + count, so each code point is
                    // lowered by key + count + key2.
                    decoded[count] = codec.decodeStep(codec.encodeStep(codePoint) - ((key & count) + (key | count)) - key2);
                    count++;
                }
                Preconditions2.checkNotNull(values, new String(decoded, 0, count));
                int seed3 = SeedSource2.getSeed();
                Preconditions2.checkNotNull(reducer, StringDecoder7.decodeString("", (short) ((seed3 | 0x7e78) & (~seed3 | ~32376))));
                int lastIndex = ArrayIndices.lastIndex(values);
                if (lastIndex >= 0) {
                    // Folds from the right, passing each index to the reducer
                    int index = lastIndex - 1;
                    // The last element seeds the accumulator, so a one-element array is returned
                    // without calling the reducer.
                    long accumulator = LongArrayAccess.get(values, lastIndex);
                    while (index >= 0) {
                        // For {1,2,3} with a summing reducer, the accumulator starts at 3, then
                        // apply(1, 2, 3) gives 5 and apply(0, 1, 5) gives 6.
                        accumulator = ((LongValue) reducer.apply(index, LongValue.box(LongArrayAccess.get(values, index)), LongValue.box(accumulator)))
                                .unbox();
                        index--;
                    }
                    result = accumulator;
                    break;
                }
                int seed4 = SeedSource3.getSeed();
                short key3 = (short) (~-29434 & seed4 | ~seed4 & ~0x72f9);
                // Decodes the message for an empty array
                int[] decoded2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.nextCodePoint();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int encoded = codec.encodeStep(codePoint);
                    // shift is 3*key3, and the next line's (shift & count2) + (shift | count2) is
                    // shift + count2.
                    int shift = (key3 & key3) + (key3 | key3) + key3;
                    decoded2[count2] = codec.decodeStep(encoded - ((shift & count2) + (shift | count2)));
                    count2++;
                }
                String message = new String(decoded2, 0, count2);
                // Reached only for a negative lastIndex: an empty array has no seed value to
                // return.
                throw new UnsupportedOperationException(message);
            }
            default:
                return null;
        }
        return result;
    }

    public static final CharSequence trim(CharSequence text, Predicate2 pred) {
        // If 191229 did not reduce to case 3, dispatchStatic would return null and trim would
        // return null.
        return (CharSequence) dispatchStatic(191229, text, pred);
    }

    public static final long reduceRightIndexed(long[] values, IndexedReducer reducer) {
        // Unboxing assumes case 4 ran; a null from the default branch would throw
        // NullPointerException here.
        return (Long) dispatchStatic(13192, values, reducer);
    }

    /**
     * Delegate method for BindingTarget interface
     */
    @Override
    public Object dispatch80(int opcode, Object... args) {
        // The args array is passed through whole, so handleEvent's args[0] is the first argument
        // given here.
        return handleEvent(opcode, args);
    }

    /**
     * Handler method of the BindingTarget interface.
     */
    @Override
    @Default
    public void setListener(PropertyMap event) {
        // The event becomes handleEvent's args[0]; the result is discarded.
        handleEvent(600011, event);
    }
}
