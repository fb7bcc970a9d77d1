/*
 * Lets subscribers join a shared PublishSubject5 held in an AtomicReference, creating a fresh
 * subject when the current one is missing or cancelled. To subscribe, it wraps the subscriber in
 * an AtomicDisposable2, hands that wrapper to onSubscribe, and then loops with compare-and-set
 * until the wrapper is attached to a live subject. Two static helpers go through dispatch109: one
 * returns an object's runtime class and one builds a running fold of an array.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionList implements Publisher<Object> {
    public final AtomicReference<PublishSubject5<Object>> head;

    public SubscriptionList(AtomicReference<PublishSubject5<Object>> ref) {
        this.head = ref;
    }

    private Object dispatchSubscribe(int _opcode, Object... _args) {
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5466: {
                Subscriber2<? super Object> s = (Subscriber2<? super Object>) _args[0];
                AtomicDisposable2<Object> dis = new AtomicDisposable2<Object>(s);
                ((Subscriber2<Object>) s).onSubscribe(dis);
                // Retry until the observer is added to a live subject
                while (true) {
                    PublishSubject5<Object> curr = head.get();
                    // A null or cancelled head is replaced by a new subject. If another thread
                    // changed head first, compareAndSet fails and the loop rereads head instead of
                    // overwriting that thread's subject.
                    if (curr == null || curr.isCancelled2()) {
                        PublishSubject5<Object> next = new PublishSubject5<Object>(head);
                        if (!head.compareAndSet(curr, next)) {
                            continue;
                        }
                        curr = next;
                    }

                    // When tryAddObserver returns false, the loop starts again with a fresh read
                    // of head.
                    if (curr.tryAddObserver(dis)) {
                        // The wrapper records its subject only if it still holds null. If
                        // something already set it, the observer is removed from the subject again
                        // so it does not stay registered.
                        if (!dis.compareAndSet(null, curr)) {
                            curr.removeObserver(dis);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void subscribe(Subscriber2<? super Object> s) {
        dispatchSubscribe(58218, s);
    }


    public static Object dispatch109(int _opcode, Object... _args) {
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Object instance = (Object) _args[0];
                // Decode the message for the null check
                short key = (short) (SeedStore.classSeed() ^ 0xffffb104);
                // The buffer is sized by the source text length, and count tracks how many code
                // points were written, so new String(codes, 0, count) uses only the filled part.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.of(code);
                    codes[count] = codec.encode(key + count + codec.decode(code));
                    count++;
                }
                MessageTask.checkNotNull(instance, new String(codes, 0, count));
                // The runtime class is read after the null check and then checked again before it
                // is returned.
                Class type = ((Object) instance).getClass();
                // Decode the message for the cast check
                short offset = (short) (SeedState.getSeedIndex() ^ 0xffff9610);
                short shift = (short) (SeedState.getSeedIndex() ^ 0xffffc467);
                int[] castCodes = new int["".length()];
                CodePointReader castReader = new CodePointReader("");
                int castCount = 0;
                while (castReader.hasNext()) {
                    int code = castReader.next();
                    CharCodec codec = CharCodec.of(code);
                    castCodes[castCount] = codec.encode(offset + castCount + codec.decode(code) - shift);
                    castCount++;
                }
                CastChecks.checkNotNull(type, new String(castCodes, 0, castCount));
                return type;
            }
            case 3: {
                Object[] receiver = (Object[]) _args[0];
                Folder mapper = (Folder) _args[1];
                // Decode the message for the receiver check
                short base = (short) (RandomSeeds.nextInt3() ^ 0x6b43);
                short step = (short) (RandomSeeds.nextInt3() ^ 0x4afa);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.of(code);
                    short[] keys = DecodeKeys.VALUES;
                    short k = keys[count % keys.length];
                    int scaled = count * step;
                    codes[count] = codec.encode(codec.decode(code) - (k ^ (scaled + base)));
                    count++;
                }
                MessageTask.checkNotNull(receiver, new String(codes, 0, count));
                MessageTask.checkNotNull(mapper, TextDecoder.decodeText("", (short) (SeedSequence.nextInt() ^ 0x484d)));
                // An empty array returns the shared EmptyList2.INSTANCE rather than a new list.
                if (receiver.length == 0) {
                    return EmptyList2.INSTANCE;
                } else {
                    // The first element is copied as is; each later element is folded with the
                    // previous result and its index. With a fold that adds and ignores the index,
                    // [1, 2, 3] gives [1, 3, 6].
                    Object acumulator = (Object) receiver[0];
                    // The list is sized to the array length because each element adds exactly one
                    // entry.
                    ArrayList<Object> result = new ArrayList<>(receiver.length);
                    result.add((Object) acumulator);

                    for (int i = 1, len = receiver.length; i < len; i++) {
                        acumulator = (Object) mapper.fold(i, acumulator, receiver[i]);
                        result.add(acumulator);
                    }
                    return result;
                }
            }
        }
        return null;
    }

    public static final Class classOf(Object instance) {
        return (Class) dispatch109(263762, instance);
    }

    public static final List toList(Object[] receiver, Folder mapper) {
        return (List) dispatch109(224199, receiver, mapper);
    }

    public Object dispatch(int _opcode, Object... _args) {
        // Instance dispatch reaches only the subscribe switch, never the static helpers.
        return dispatchSubscribe(_opcode, _args);
    }

}
