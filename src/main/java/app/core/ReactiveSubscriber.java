/*
 * Bridges a PlaylistPlayerView to a DispatchCallback and also hosts two static stream-building
 * helpers, each routed through an integer-coded dispatcher. When setListener's code reaches its
 * case, the view's keepScreenOn flag is cleared and, if a playback controller exists, it is
 * refreshed and an event is emitted with a CallbackAdapter built over the view. The static create
 * either wraps a Subscribable2 in a MapOperator7 through Schedulers2, or null-checks an
 * ElementIterable and KeyExtractor and returns a FilteringSequence over them. Case selection
 * depends on the remainder modulo a value derived from RandomSeeds.nextInt3(), so codes and labels
 * must match.
 */
package app.core;

public final class ReactiveSubscriber implements DispatchCallback {

    public final PlaylistPlayerView source;

    public ReactiveSubscriber(PlaylistPlayerView playlistPlayerView) {
        this.source = playlistPlayerView;
    }

    private Object process(int code, Object... oo) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                final PropertyMap accept = (PropertyMap) oo[0];
                // The flag is cleared even when there is no playback controller; the refresh and
                // emit below happen only when one is set.
                source.keepScreenOn = false;
                if (source.playbackController != null) {
                    source.playbackController.refresh();
                    CallbackAdapter adapter = new CallbackAdapter(source);
                    // decode the obfuscated string
                    short key = (short) (KeySeed.value() ^ 0x13b9);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharCodec codec = CharCodec.of(cp);
                        // Each character is lowered by twice the key plus its index.
                        chars[index] = codec.toChar(codec.toCode(cp) - (key + key + index));
                        index++;
                    }
                    source.eventEmitter.count(new String(chars, 0, index), adapter);
                }
                return null;
            default:
                return null;
        }
    }

    @Override // app.core.DispatchCallback
    public Object dispatch(int i, Object... objArr) {
        return process(i, objArr);
    }

    @Override // app.core.DispatchCallback
    public final void setListener(PropertyMap propertyMap) {
        process(408785, propertyMap);
    }

    public static Object create(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Subscribable2 subscribable2 = (Subscribable2) objArr[0];
                // The mapping operator receives a fresh object from ClassFactoryC.create() on each
                // call before Schedulers2.wrap is applied.
                return Schedulers2.wrap(new MapOperator7(subscribable2, ClassFactoryC.create()));
            case 3:
                ElementIterable elementIterable = (ElementIterable) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                // decode the obfuscated string
                short key = (short) (RandomSeeds.nextInt3() ^ 0x2200);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.toCode(cp);
                    short[] table = KeyTable.values;
                    // The mask cycles through KeyTable.values by index modulo its length, so a
                    // table of 4 entries reuses its first mask at index 4.
                    short mask = table[index % table.length];
                    chars[index] = codec.toChar((mask ^ (key + key + index)) + value);
                    index++;
                }
                MessageTask.checkNotNull(elementIterable, new String(chars, 0, index));
                MessageTask.checkNotNull(keyExtractor, StringDecoder.decode("", (short) (IntSource.nextInt() ^ 0xfffffb39)));
                // Both arguments are checked before construction, so a null is reported by
                // MessageTask.checkNotNull rather than inside the sequence.
                return new FilteringSequence(elementIterable, keyExtractor);
            default:
                return null;
        }
    }

    public static StreamSource wrapSource(Subscribable2 subscribable2) {
        return (StreamSource) create(230792, subscribable2);
    }

    public static final ElementIterable createSubscriber(ElementIterable elementIterable, KeyExtractor keyExtractor) {
        return (ElementIterable) create(211011, elementIterable, keyExtractor);
    }
}
