package app.core;

import android.view.View;

public class ViewClickListener9 implements View.OnClickListener {
    public final OperationAuthorizationActivity presenter;

    public ViewClickListener9(OperationAuthorizationActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        _call(352718, new Object[]{v});
    }

    // Dispatches on the remainder of methodId against a modulus derived at runtime.
    private Object _call(int methodId, Object[] args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236 : {
                {
                    View view = (View) args[0];
                    presenter.handleAccept();
                }
                return null;
            }
        }
        return null;
    }

    public static final UnsignedShort singleOrNull(short[] array, KeyExtractor predicate) {
        return (UnsignedShort) __staticCall(534116, array, predicate);
    }

    public static final Object foldIndexed(CharSequence text, Object initial, IndexedAccumulator operation) {
        return (Object) __staticCall(553899, text, initial, operation);
    }

    public static Object __staticCall(int methodId, Object... args) {
        Object result = null;
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2 : {
                {
                    short[] array = (short[]) args[0];
                    KeyExtractor predicate = (KeyExtractor) args[1];
                    // Builds the message passed to the null check at runtime.
                    short key = (short) (RandomSeeds.nextInt3() ^ 0x64fd);
                    short step = (short) (RandomSeeds.nextInt3() ^ 0xde3);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int decoded = codec.decode(ch);
                        short[] keys = CipherKeys.table;
                        short mask = keys[pos % keys.length];
                        codes[pos] = codec.encode(decoded - (mask ^ (pos * step + key)));
                        pos++;
                    }
                    NullChecks.checkNotNull(array, new String(codes, 0, pos));
                    NullChecks.checkNotNull(predicate,
                            ShortKeyDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x2cbc)));
                    UnsignedShort single = null;
                    boolean found = false;
                    for (short element : array) {
                        short value = UnsignedShort.create(element);
                        if ((Boolean) predicate.extractKey(UnsignedShort.box(value))) {
                            // a second match means there is no single element
                            if (found) {
                                return null;
                            }
                            single = new UnsignedShort(value);
                            found = true;
                        }
                    }
                    if (found) {
                        result = single;
                    }
                }
                break;
            }
            case 3 : {
                {
                    CharSequence text = (CharSequence) args[0];
                    result = (Object) args[1];
                    IndexedAccumulator operation = (IndexedAccumulator) args[2];
                    // Builds the messages passed to the null checks at runtime.
                    short key = (short) (KeySeeds.next() ^ 0x1d10);
                    short step = (short) (KeySeeds.next() ^ 0x7927);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int decoded = codec.decode(ch);
                        short[] keys = CipherKeys.table;
                        short mask = keys[pos % keys.length];
                        int offset = key + key + pos * step;
                        codes[pos] = codec.encode((offset ^ mask) + decoded);
                        pos++;
                    }
                    NullChecks.checkNotNull(text, new String(codes, 0, pos));
                    short key2 = (short) (RandomSeeds.nextInt3() ^ 0xe06);
                    short shift = (short) (RandomSeeds.nextInt3() ^ 0x70b8);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.next();
                        CharCodec codec = CharCodec.of(ch);
                        int decoded = codec.decode(ch);
                        codes2[pos2] = codec.encode(key2 + pos2 + decoded + shift);
                        pos2++;
                    }
                    NullChecks.checkNotNull(operation, new String(codes2, 0, pos2));
                    int index = 0;
                    for (int i = 0; i < text.length(); i++) {
                        char c = text.charAt(i);
                        result = operation.accumulate(index++, result, c);
                    }
                }
                break;
            }
        }
        return result;
    }

    public Object invoke(int methodId, Object... args) {
        return _call(methodId, args);
    }
}
