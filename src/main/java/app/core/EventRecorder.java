package app.core;

import com.brightcove.player.event.Default;

import java.util.Arrays;
import java.util.Map;

public class EventRecorder implements DispatchCallback
{
    public final TourOverlay host;

    public EventRecorder(TourOverlay owner)
    {
        this.host = owner;
    }

    public EventRecorder(TourOverlay owner, ConstructorMarker marker)
    {
        this(owner);
    }

    public static void recordHash(String tag)
    {
        if (tag != null) {
            if (tag.hashCode() != HashConstants.HASH_CODE) {
                return;
            }

            String T = ResourceHolderB.NAME;
            int modifiers = (0x10c4e023 | 0x113474a) & (~281337891 | ~18040650);
            int mask = (modifiers | 0xee284fe6) & (~modifiers | ~-299347994);
            int key = RandomSource.nextInt2();
            // The concatenated result is discarded; only the original name is hashed
            T.concat(BooleanSingleWrapper.decryptString("", (short) (~mask & key | ~key & mask)));

            Defaults4.defaultScale = T.hashCode();
        }
    }

    // Selects the operation by the opcode reduced with the runtime key
    private Object dispatchHandle(int opcode, Object... payload) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap properties = (PropertyMap) payload[0];

                if (!this.host.isNavigationEnabled()) {
                    Map<String, Object> values = properties.properties;

                    int seed = SeedCounter.next();
                    short base = (short) (~-3927 & seed | ~seed & ~0xf56);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CodecBase codec = CodecBase.forCode(c);
                        int step = codec.encodeStep(c);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableValue = table[count % table.length];
                        int shift = base + base + count;
                        codes[count] = codec.decodeStep((tableValue ^ shift) + step);
                        count++;
                    }
                    String key = new String(codes, 0, count);

                    int value;
                    if (values.containsKey(key)) {
                        value = properties.getInt(key);
                    } else {
                        int seed2 = RandomSource.nextInt2();
                        short fallbackBase = (short) (~-16612 & seed2 | ~seed2 & ~0x40e3);
                        int[] fallbackCodes = new int["".length()];
                        CharCursor fallbackCursor = new CharCursor("");
                        int fallbackCount = 0;
                        while (fallbackCursor.hasNext()) {
                            int c = fallbackCursor.next();
                            CodecBase codec = CodecBase.forCode(c);
                            int step = codec.encodeStep(c);
                            fallbackCodes[fallbackCount] = codec.decodeStep(step - (fallbackBase + fallbackCount));
                            fallbackCount++;
                        }

                        value = properties.getInt(new String(fallbackCodes, 0, fallbackCount));
                    }
                    TourOverlay.applyValue(this.host, value);
                } else {
                    String tag = TourOverlay.LOG_TAG;
                    TextDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x2a09));
                }

                return null;
            }
        }

        return null;
    }

    public static final String describeArray(Object[] items)
    {
        return (String) dispatchStatic(534118, new Object[]{items});
    }

    public static Object dispatchStatic(int opcode, Object... payload) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                String text = Arrays.toString((Object[]) payload[0]);
                short seed = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff29e);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CodecBase codec = CodecBase.forCode(c);
                    int step = codec.encodeStep(c);
                    int shift = (seed & seed) + (seed | seed) + seed + count;
                    codes[count] = codec.decodeStep(shift + step);
                    count++;
                }

                NodeMap.requireNonNull(text, new String(codes, 0, count));
                return text;
            }
        }

        return null;
    }

    public Object invoke(int opcode, Object... payload)
    {
        return this.dispatchHandle(opcode, payload);
    }

    @Override
    @Default
    public void setListener(PropertyMap p1)
    {
        dispatchHandle(659357, p1);
    }
}
