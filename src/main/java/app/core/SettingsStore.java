package app.core;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsStore implements Listener {
    public JSONObject json;

    public SettingsStore() {
        JSONObject object = new JSONObject();
        int j = BaseKey.get();
        short k = (short) (MaskKey.get() ^ (~-512685532 & j | ~j & 0xe1710a24));
        short l = (short) (MaskKey.get() ^ (0x183daf15 | 0xe7c2387a) & (~406695701 | ~-406701958));
        String text = "";
        int[] result = new int[text.length()];
        int number = 0;
        for (CodePointIterator codePoints = new CodePointIterator(text); codePoints.hasNext(); ++number) {
            int codePoint = codePoints.nextInt();
            CodecBase transformer = CodecBase.codecBase(codePoint);
            result[number] = transformer.cleanup(transformer.prepareDecoding(codePoint) - (k + number) - l);
        }
        String className = new String(result, 0, number);
        int shift = ShiftKey.get();
        int mask = (0x523ebce1 | 0xaca8832d) & (~1379843297 | ~-1398242515);
        String fieldName = StringDecoder.decode("", (short) (MaskKey.get() ^ (shift | mask) & (~shift | ~mask)));
        // Stores the new object through reflection
        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            if ((Field) null == null) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, object);
        } catch (Throwable t) {
            ;
        }
    }

    public static final List combineDoubles(double[] doubles, double[] doubles1, Combiner combiner) {
        int length = Math.min(doubles.length, doubles1.length);
        List list = new ArrayList(length);

        for (int i = 0; i < length; ++i) {
            list.add(combiner.combine(doubles[i], doubles1[i]));
        }

        return list;
    }

    public static boolean isKnownName(String name) {
        if (name.equals(NameDecoder.decode("", (short) (SaltKey.get() ^ 0x4a94))))
            return true;

        int base = BaseKey.get();
        short key1 = (short) ((base | 0xffff8672) & (~base | ~-31118));
        String text1 = "";
        int[] result1 = new int[text1.length()];
        int number1 = 0;
        for (CodePointIterator codePoints = new CodePointIterator(text1); codePoints.hasNext(); ++number1) {
            int codePoint = codePoints.nextInt();
            CodecBase transformer = CodecBase.codecBase(codePoint);
            result1[number1] = transformer.cleanup(transformer.prepareDecoding(codePoint) - (key1 + number1));
        }
        if (name.equals(new String(result1, 0, number1)))
            return true;

        int salt = SaltKey.get();
        short key2 = (short) ((salt | 0x1493) & (~salt | ~5267));
        String text2 = "";
        int[] result2 = new int[text2.length()];
        int number2 = 0;
        for (CodePointIterator codePoints = new CodePointIterator(text2); codePoints.hasNext(); ++number2) {
            int codePoint = codePoints.nextInt();
            CodecBase transformer = CodecBase.codecBase(codePoint);
            result2[number2] = transformer.cleanup(transformer.prepareDecoding(codePoint) - (key2 + key2 + number2));
        }
        if (name.equals(new String(result2, 0, number2)))
            return true;

        int mix = MixKey.get();
        short key3 = (short) ((mix | 0xffff9d4e) & (~mix | ~-25266));
        String text3 = "";
        int[] result3 = new int[text3.length()];
        int number3 = 0;
        for (CodePointIterator codePoints = new CodePointIterator(text3); codePoints.hasNext(); ++number3) {
            int codePoint = codePoints.nextInt();
            CodecBase transformer = CodecBase.codecBase(codePoint);
            result3[number3] = transformer.cleanup(key3 + number3 + transformer.prepareDecoding(codePoint));
        }
        if (name.equals(new String(result3, 0, number3))) {
            return true;
        }

        int offsetSeed = OffsetKey.get();
        short key4 = (short) ((offsetSeed | 0x20ab) & (~offsetSeed | ~8363));
        int offsetSeed2 = OffsetKey.get();
        short key5 = (short) (~11968 & offsetSeed2 | ~offsetSeed2 & 0x2ec0);
        String text4 = "";
        int[] result4 = new int[text4.length()];
        int number4 = 0;
        for (CodePointIterator codePoints = new CodePointIterator(text4); codePoints.hasNext(); ++number4) {
            int codePoint = codePoints.nextInt();
            CodecBase transformer = CodecBase.codecBase(codePoint);
            int offset = transformer.prepareDecoding(codePoint);
            result4[number4] = transformer.cleanup(key4 + number4 + offset - key5);
        }
        if (name.equals(new String(result4, 0, number4)))
            return true;
        return false;
    }

    public JsonHolder lookup(ConfigHolder4 config) {
        int mask = MaskKey.get();
        int shift = ShiftKey.get() ^ (0x6b7c521c ^ 0x95ea3236);
        short start = (short) (MixKey.get() ^ (mask | 0x36096d9f) & (~mask | ~906587551));
        int mix = MixKey.get();
        short step = (short) ((mix | shift) & (~mix | ~shift));
        String text = "";
        int[] result = new int[text.length()];
        int number = 0;
        for (CodePointIterator codePoints = new CodePointIterator(text); codePoints.hasNext(); ++number) {
            int charIndex = codePoints.nextInt();
            CodecBase transformer = CodecBase.codecBase(charIndex);
            int offset = transformer.prepareDecoding(charIndex);
            short[] decodeTable = JsonMapAccessor.DECODE;
            result[number] = transformer.cleanup(offset - (decodeTable[number % decodeTable.length] ^ number * step + start));
        }
        String className = new String(result, 0, number);
        short fieldKey = (short) (MixKey.get() ^ (~-445923518 & 0x1a945185 | ~445927813 & 0xe56bbf42));
        String text2 = "";
        int[] result2 = new int[text2.length()];
        int number2 = 0;
        for (CodePointIterator codePoints = new CodePointIterator(text2); codePoints.hasNext(); ++number2) {
            int charIndex = codePoints.nextInt();
            CodecBase transformer = CodecBase.codecBase(charIndex);
            result2[number2] = transformer.cleanup(transformer.prepareDecoding(charIndex) - (~number2 & fieldKey | ~fieldKey & number2));
        }
        String fieldName = new String(result2, 0, number2);

        Object stored = null;
        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            if (0 == 0) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            stored = field.get(this);
        } catch (Throwable t) {
            ;
        }
        // Adds an empty entry for a key that is not stored yet
        if (!((JSONObject) stored).has(config.toString())) {
            JSONObject entry = new JSONObject();
            int constant = (0xd45785c | 0xf2bafd9c) & (~222656604 | ~-222626404);
            int mix2 = MixKey.get();
            short base = (short) (~constant & mix2 | ~mix2 & constant);
            short factor = (short) (MixKey.get() ^ (~-803973128 & 0x2febaef6 | ~803974902 & 0xd01457f8));
            String text3 = "";
            int[] result3 = new int[text3.length()];
            int number3 = 0;
            for (CodePointIterator codePoints = new CodePointIterator(text3); codePoints.hasNext(); ++number3) {
                int charIndex = codePoints.nextInt();
                CodecBase transformer = CodecBase.codecBase(charIndex);
                int offset = transformer.prepareDecoding(charIndex);
                short[] decodeTable = JsonMapAccessor.DECODE;
                short tableValue = decodeTable[number3 % decodeTable.length];
                result3[number3] = transformer.cleanup((tableValue ^ (base + base + number3 * factor)) + offset);
            }
            String className2 = new String(result3, 0, number3);
            short first = (short) (MixKey.get() ^ (0x5a39fdf8 ^ 0xa5c62c6c));
            short second = (short) (MixKey.get() ^ (0x51b5fcdb ^ 0xae4a3d14));
            String text4 = "";
            int[] result4 = new int[text4.length()];
            int number4 = 0;
            for (CodePointIterator codePoints = new CodePointIterator(text4); codePoints.hasNext(); ++number4) {
                int charIndex = codePoints.nextInt();
                CodecBase transformer = CodecBase.codecBase(charIndex);
                int offset = transformer.prepareDecoding(charIndex);
                result4[number4] = transformer.cleanup(first + number4 + offset + second);
            }
            String fieldName2 = new String(result4, 0, number4);
            Object target = null;
            try {
                Class<?> clazz = Class.forName(className2);
                Field field;
                if (0 == 0) {
                    field = clazz.getField(fieldName2);
                } else {
                    field = clazz.getDeclaredField(fieldName2);
                }
                field.setAccessible(true);
                target = field.get(this);
            } catch (Throwable t) {
                ;
            }
            try {
                ((JSONObject) target).put(config.toString(), entry);
            } catch (JSONException ignored) {
            }
        }
        int value1 = 0x3d6a719 ^ 0x50fb328b;
        int value2 = (value1 | 0xacd23c06) & (~value1 | ~-1395508218);
        int value3 = ~-280129788 & 0x10b254ef | ~280122607 & 0xef4d8f04;
        int mask2 = MaskKey.get();
        int mask3 = MaskKey.get();
        String className3 = DualKeyDecoder.decode("", (short) (~value2 & mask2 | ~mask2 & value2),
                (short) ((mask3 | value3) & (~mask3 | ~value3)));
        int value4 = 0x1dd8aeeb ^ 0x6e6a3e7 ^ 0xe4c1a2d8;
        int value5 = ~50912921 & 0xd74b298 | ~225751704 & 0x308de99;
        int value6 = ~-243009933 & value5 | ~value5 & 0xf183f673;
        int mix3 = MixKey.get();
        short subtrahend = (short) ((mix3 | value4) & (~mix3 | ~value4));
        int mix4 = MixKey.get();
        short addend = (short) ((mix4 | value6) & (~mix4 | ~value6));
        String text5 = "";
        int[] result5 = new int[text5.length()];
        int number5 = 0;
        for (CodePointIterator codePoints = new CodePointIterator(text5); codePoints.hasNext(); ++number5) {
            int charIndex = codePoints.nextInt();
            CodecBase transformer = CodecBase.codecBase(charIndex);
            int offset = transformer.prepareDecoding(charIndex);
            result5[number5] = transformer.cleanup(offset - (subtrahend + number5) + addend);
        }
        String fieldName3 = new String(result5, 0, number5);
        Object source = null;
        try {
            Class<?> clazz = Class.forName(className3);
            Field field;
            if (0 == 0) {
                field = clazz.getField(fieldName3);
            } else {
                field = clazz.getDeclaredField(fieldName3);
            }
            field.setAccessible(true);
            source = field.get(this);
        } catch (Throwable t) {
            ;
        }
        try {
            final JSONObject object10 = (JSONObject) (((JSONObject) source).get(config.toString()));
            return new JsonHolder(this, object10);
        } catch (JSONException e) {
            return null;
        }
    }

    // the settings held under the key, made empty on first use
    public SettingsEntry entryFor(SettingKey key) {
        if (json == null) {
            json = new JSONObject();
        }
        JSONObject values = json.optJSONObject(key.name());
        if (values == null) {
            values = new JSONObject();
            try {
                json.put(key.name(), values);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return new SettingsEntry(values);
    }
}
