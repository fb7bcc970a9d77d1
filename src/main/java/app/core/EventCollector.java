/*
 * Listens for property maps and records, in the plugin's entries, the value stored under one
 * computed key. It also offers a null-checked conversion of a Duration to a Long. Both setListener
 * and toLong reach their work through a switch whose opcode is reduced by a RandomSeeds-derived
 * value.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

public class EventCollector implements DispatchCallback {
    public final RippleBridgePlugin store;

    public Object dispatch(int e, Object... _e) {
        switch (e % (RandomSeeds.nextInt() ^ 0x7c9f1820)) {
            case 6551: {
                final PropertyMap propertyMap = (PropertyMap) _e[0];
                Map<String, Object> properties = propertyMap.properties;
                int keySeed = KeySeeds.nextInt();
                // The key is built code point by code point: each output code is the input code
                // plus twice this shift plus its position.
                short shift = (short) (keySeed ^ 0xffff81af);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    codes[index] = codec.fromCode(shift + shift + index + code);
                    index++;
                }
                String key = new String(codes, 0, index);
                // A map without the key is ignored and nothing is recorded.
                if (properties.containsKey(key)) {
                    String value = (String) propertyMap.properties.get(key);
                    RippleBridgePlugin.getPluginName();

                    short first = (short) (MaskSeeds.nextInt() ^ 0xffffa018);
                    int maskSeed = MaskSeeds.nextInt();
                    String message = TextDecoder.decode("", first, (short) (maskSeed ^ 0xffffbf92)) + value;
                    // Checking membership first means a value that is already recorded is not
                    // added a second time.
                    boolean exists = store.entries.contains(value);
                    if (!exists) {
                        store.entries.add(value);

                    }
                }

                break;
            }


        }
        return null;
    }

    @Override
    @Default
    public void setListener(final PropertyMap propertyMap) {
        dispatch(474725, propertyMap);
    }


    public static final Long toLong(Duration duration) {
        return (Long) resolve(105506, duration);
    }

    public static Object resolve(int op, Object... _e) {
        switch (op % (RandomSeeds.nextInt() ^ 0x7c9f1820)) {
            case 2: {
                Duration duration = (Duration) _e[0];

                short first = (short) (SaltSeeds.nextInt() ^ 0xffffa41d);
                int saltSeed = SaltSeeds.nextInt();
                NullChecks.checkNotNull(duration, StringDecoder.decode("", first, (short) (saltSeed ^ 0xffff8da4)));
                // Null is rejected with the computed message before the conversion, which is done
                // against TimeScale.BASE.
                return DurationConverter.toLong(duration, (TimeScale) TimeScale.BASE);
 }


        }
        return null;
    }

    public   EventCollector(RippleBridgePlugin store) {
        this.store = store;
    }
}
