/*
 * Adapts a source's success, error and completion events into Boolean results for a downstream
 * observer, and also hosts two static helpers, one grouping an iterable and one copying an int
 * range. Each public callback calls handle with a fixed key, and each static helper calls
 * dispatch. Both pick a case from the key modulo a divisor computed from RandomSeeds.nextInt3 on
 * every call, and a key that matches no case yields null. The upstream Drainable is stored on
 * subscription, and it must be present before drain or isCancelled2 can be forwarded to it.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ForwardingObserver5<T> implements ResultObserver4<T>, Drainable {
    /**
     * Receives the Boolean outcome and any errors; on a valid subscription, this observer passes
     * itself to it as the Drainable.
     */
    public final ResultObserver4<? super Boolean> downstream;

    /**
     * Null until a subscription passes validation; drain and the cancellation query read it
     * directly, so calling them earlier throws NullPointerException.
     */
    public Drainable upstream;

    public ForwardingObserver5(ResultObserver4<? super Boolean> actual) {
        this.downstream = actual;
    }

    // The operation is chosen by the key modulo a divisor derived at runtime.
    public static Object dispatch(int key, Object ... args) {
        Object result;
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // Case 2 groups source elements: each element is mapped to a key and to a value,
                // and the values are appended in encounter order to one list per key.
                Iterable source = (Iterable)args[0];
                KeyExtractor keySelector = (KeyExtractor)args[1];
                KeyExtractor elementSelector = (KeyExtractor)args[2];
                short sourceSeed = (short)(SeedStore.classSeed() ^ 40694);
                // Each null-check message is built one code point at a time: the character is
                // encoded, combined with a seed-based mask and decoded back into an array sized to
                // the source text.
                int[] sourceCodePoints = new int["".length()];
                StringCharReader sourceReader = new StringCharReader("");
                int sourceIndex = 0;
                while (sourceReader.hasNext()) {
                    int code = sourceReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int encoded = codec.encodeStep(code);
                    short[] table = Codec.decodeTable;
                    short tableValue = table[sourceIndex % table.length];
                    int doubled = sourceSeed + sourceSeed;
                    // (d & i) + (d | i) equals d + i, so the mask is the table entry XOR (twice
                    // the seed plus the index); for example, d = 6 and i = 3 give 2 + 7 = 9.
                    int mask = tableValue ^ ((doubled & sourceIndex) + (doubled | sourceIndex));
                    sourceCodePoints[sourceIndex] = codec.decodeStep((mask & encoded) + (mask | encoded));
                    // Adds one to sourceIndex without using +: XOR gives the sum bits and the
                    // shifted AND carries them, so 3 becomes 2 with carry 2, then 0 with carry 4,
                    // then 4.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = sourceIndex ^ carry;
                        carry = (sourceIndex & carry) << 1;
                        sourceIndex = sum;
                    }
                }
                Preconditions.checkNotNull(source, new String(sourceCodePoints, 0, sourceIndex));
                int keySeedValue = SeedGenerator.getSeed();
                // (x | c) & (~x | ~c) is x XOR c, so the seed is the generator value XOR 26452,
                // truncated to 16 bits.
                short keySeed = (short)((keySeedValue | 26452) & (~keySeedValue | ~26452));
                int[] keyCodePoints = new int["".length()];
                StringCharReader keyReader = new StringCharReader("");
                int keyIndex = 0;
                while (keyReader.hasNext()) {
                    int code = keyReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    keyCodePoints[keyIndex] = codec.decodeStep(codec.encodeStep(code) - (keySeed + keyIndex));
                    // Equivalent to keyIndex + 1, since (a & b) + (a | b) always equals a + b.
                    keyIndex = (keyIndex & 1) + (keyIndex | 1);
                }
                Preconditions.checkNotNull(keySelector, new String(keyCodePoints, 0, keyIndex));
                int elementSeedValue = MersenneTwisterRandom.randomInt();
                // ~-29587 is 29586, which is 0x7392, so this keeps the bits where the value agrees
                // with 0x7392: the complement of value XOR 0x7392, truncated to a short.
                short elementSeed = (short)(~-29587 & elementSeedValue | ~elementSeedValue & ~0x7392);
                int[] elementCodePoints = new int["".length()];
                StringCharReader elementReader = new StringCharReader("");
                int elementIndex = 0;
                while (elementReader.hasNext()) {
                    int code = elementReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int encoded = codec.encodeStep(code);
                    int offset = elementSeed + elementSeed;
                    int addend = elementIndex;
                    // Adds elementIndex to twice the seed through the same carry loop, giving the
                    // offset that is subtracted from the encoded character.
                    while (addend != 0) {
                        int sum = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = sum;
                    }
                    elementCodePoints[elementIndex] = codec.decodeStep(encoded - offset);
                    elementIndex++;
                }
                Preconditions.checkNotNull(elementSelector, new String(elementCodePoints, 0, elementIndex));
                // LinkedHashMap keeps the keys in first-seen order; the map is the returned result
                // and is filled in place below.
                Map groups = new LinkedHashMap<>();
                result = groups;
                for (Object element : source) {
                    Object groupKey = keySelector.extractKey(element);
                    Object group = groups.get(groupKey);
                    // A key seen for the first time gets a fresh list, and later elements with the
                    // same key append to it; with keys by parity, [1, 2, 3] mapped to x*10 gives
                    // {odd: [10, 30], even: [20]}.
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(groupKey, group);
                    }
                    ((List)group).add(elementSelector.extractKey(element));
                }
                break;
            }
            case 3: {
                // Case 3 checks both arrays for null, passes all five arguments to
                // ConnectionWrapper.copyIntRange and returns the same destination array object.
                int[] source = (int[])args[0];
                int[] destination = (int[])args[1];
                result = destination;
                int destinationOffset = (Integer)args[2];
                int startIndex = (Integer)args[3];
                int endIndex = (Integer)args[4];
                Preconditions.checkNotNull(source, ResourceStrings.decodeText("", (short)(Sequence.nextInt() ^ 0xffffe31c)));
                short base = (short)(RandomSeeds.nextInt3() ^ 21152);
                int seedValue = RandomSeeds.nextInt3();
                short subtrahend = (short)((seedValue | 8773) & (~seedValue | ~8773));
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int encoded = codec.encodeStep(code);
                    // Starts from base plus index, adds the encoded character with the carry loop,
                    // then subtracts the second seed.
                    int sum = base + index;
                    while (encoded != 0) {
                        int partial = sum ^ encoded;
                        encoded = (sum & encoded) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.decodeStep(sum - subtrahend);
                    index++;
                }
                Preconditions.checkNotNull(destination, new String(codePoints, 0, index));
                ConnectionWrapper.copyIntRange(source, destination, destinationOffset, startIndex, endIndex);
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    public static final Map groupBy(Iterable list, KeyExtractor keySelector, KeyExtractor elementSelector) {
        return (Map)dispatch(125288, list, keySelector, elementSelector);
    }

    // The callback is chosen by the key modulo a divisor derived at runtime.
    private Object handle(int key, Object ... args) {
        // Stays null in every case except the cancellation query, so every callback other than
        // isCancelled2 gets null back.
        Boolean result = null;
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618: {
                // The incoming value is read but not used; the downstream only sees false.
                Object value = args[0];
                this.downstream.onSuccess(false);
                break;
            }
            case 5281: {
                Throwable error = (Throwable)args[0];
                this.downstream.onError(error);
                break;
            }
            case 5307: {
                this.downstream.onSuccess(true);
                break;
            }
            case 5415: {
                this.upstream.drain();
                break;
            }
            case 5831: {
                Drainable next = (Drainable)args[0];
                if (DisposableHelper.validate(this.upstream, next)) {
                    // The upstream is stored before onSubscribe so that the downstream can call
                    // drain or isCancelled2 from within that callback.
                    this.upstream = next;
                    this.downstream.onSubscribe(this);
                }
                break;
            }
            case 6409: {
                // Forwarded straight to the upstream; this is the only case in which handle
                // returns a non-null value.
                result = this.upstream.isCancelled2();
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    public static final int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return (int[])dispatch(586869, source, destination, destinationOffset, startIndex, endIndex);
    }

    @Override
    public void onSuccess(T t) {
        this.handle(452010, t);
    }

    @Override
    public void onError(Throwable e) {
        this.handle(183319, e);
    }

    @Override
    public void onComplete() {
        this.handle(51465, new Object[0]);
    }

    @Override
    public void drain() {
        this.handle(255987, new Object[0]);
    }

    @Override
    public void onSubscribe(Drainable d) {
        this.handle(342125, d);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean)this.handle(39379, new Object[0]);
    }

    @Override
    public Object dispatch80(int key, Object ... args) {
        // Lets callers reach any handle case directly by key, with the arguments passed through
        // unchanged.
        return this.handle(key, args);
    }
}
