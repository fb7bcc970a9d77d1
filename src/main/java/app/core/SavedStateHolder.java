package app.core;

import android.os.Bundle;

import java.lang.reflect.Field;

public class SavedStateHolder implements BundleCallback {
    public JsonHolder2 state;
    public int[] values;

    public static final CharSequence trimmed(CharSequence receiver, IntRange range) {
        short key1 = (short) (MaskSource.current() ^ 0xffffe203);
        int seed1 = MaskSource.current();
        short offset1 = (short) ((seed1 | 0xffffe385) & (~seed1 | ~-7291));
        int[] codes1 = new int["".length()];
        CharReader reader1 = new CharReader("");
        int count1 = 0;
        while (reader1.hasMore()) {
            int ch = reader1.read();
            CharCodec codec = CharCodec.forChar(ch);
            codes1[count1] = codec.fromCode(codec.toCode(ch) - (key1 + count1) - offset1);
            int carry = 1;
            while (carry != 0) {
                int next = count1 ^ carry;
                carry = (count1 & carry) << 1;
                count1 = next;
            }
        }
        MessageTask.checkNotNull(receiver, new String(codes1, 0, count1));
        short key2 = (short) (MaskTable.current() ^ 0xffffbd33);
        int[] codes2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int count2 = 0;
        while (reader2.hasMore()) {
            int ch = reader2.read();
            CharCodec codec = CharCodec.forChar(ch);
            codes2[count2] = codec.fromCode(((key2 | count2) & (~key2 | ~count2)) + codec.toCode(ch));
            count2 = (count2 & 1) + (count2 | 1);
        }
        MessageTask.checkNotNull(range, new String(codes2, 0, count2));
        if (range.isEmpty()) {
            return "";
        }
        int seed3 = MaskProvider.current();
        short key3 = (short) ((seed3 | 0xe58) & (~seed3 | ~3672));
        int[] codes3 = new int["".length()];
        CharReader reader3 = new CharReader("");
        int count3 = 0;
        while (reader3.hasMore()) {
            int ch = reader3.read();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int shift = (key3 & key3) + (key3 | key3) + key3;
            codes3[count3] = codec.fromCode(code - ((shift & count3) + (shift | count3)));
            count3++;
        }
        MessageTask.checkNotNull(receiver, new String(codes3, 0, count3));
        short key4 = (short) (MaskRegistry.current() ^ 0xffff9ded);
        int[] codes4 = new int["".length()];
        CharReader reader4 = new CharReader("");
        int count4 = 0;
        while (reader4.hasMore()) {
            int ch = reader4.read();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.shifts;
            short mask = table[count4 % table.length];
            int shift = key4;
            int carry = count4;
            while (carry != 0) {
                int next = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = next;
            }
            codes4[count4] = codec.fromCode(code - ((mask | shift) & (~mask | ~shift)));
            count4 = (count4 & 1) + (count4 | 1);
        }
        MessageTask.checkNotNull(range, new String(codes4, 0, count4));
        return receiver.subSequence(range.start(), range.end() + 1);
    }

    public static final int computeChecksum(byte[] receiver, KeyExtractor keyExtractor) {
        int seed1 = MaskHolder.current();
        short key1 = (short) (~-5616 & seed1 | ~seed1 & ~0x15ef);
        int[] codes1 = new int["".length()];
        CharReader reader1 = new CharReader("");
        int count1 = 0;
        while (reader1.hasMore()) {
            int ch = reader1.read();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int doubled = key1 + key1;
            int shift = (doubled & key1) + (doubled | key1);
            int carry = count1;
            while (carry != 0) {
                int next = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = next;
            }
            codes1[count1] = codec.fromCode(shift + code);
            int step = 1;
            while (step != 0) {
                int next = count1 ^ step;
                step = (count1 & step) << 1;
                count1 = next;
            }
        }
        MessageTask.checkNotNull(receiver, new String(codes1, 0, count1));
        int seed2 = MaskHolder.current();
        short key2 = (short) ((seed2 | 0xffffc155) & (~seed2 | ~-16043));
        int[] codes2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int count2 = 0;
        while (reader2.hasMore()) {
            int ch = reader2.read();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.shifts;
            short mask = table[count2 % table.length];
            int shift = (key2 & key2) + (key2 | key2) + count2;
            int sum = (mask | shift) & (~mask | ~shift);
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            codes2[count2] = codec.fromCode(sum);
            count2 = (count2 & 1) + (count2 | 1);
        }
        MessageTask.checkNotNull(keyExtractor, new String(codes2, 0, count2));
        int length = receiver.length;
        int index = 0;
        int total = 0;
        while (index < length) {
            int value = ((Counter) keyExtractor.extractKey(ByteWrapper.box(ByteWrapper.create(receiver[index])))).value;
            total = (total & value) + (total | value);
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        return total;
    }

    @Override
    public void onBundle(Bundle bundle) {
        int mask0 = (0x525c85b4 | 0x1ef99cb6) & (~1381795252 | ~519675062);
        int keySeed = ~-1285906666 & mask0 | ~mask0 & 0xb35a9f16;
        int seed = MaskRegistry.current();
        short key = (short) ((seed | keySeed) & (~seed | ~keySeed));
        int[] keyCodes = new int["".length()];
        CharReader keyReader = new CharReader("");
        int keyLength = 0;
        while (keyReader.hasMore()) {
            int ch = keyReader.read();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int shift = key;
            int carry = keyLength;
            while (carry != 0) {
                int next = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = next;
            }
            keyCodes[keyLength] = codec.fromCode(code - shift);
            keyLength++;
        }
        DigestState s = (DigestState) bundle.getSerializable(new String(keyCodes, 0, keyLength));
        if (s != null) {
            // Copies the saved values and state into this holder through reflection.
            int storeSeed = MaskStore.current();
            int classMask = ~-1365788550 & 0x5b4a3df6 | ~1531592182 & 0xae97b87a;
            int classKeySeed = ~classMask & storeSeed | ~storeSeed & classMask;
            int holderSeed = MaskHolder.current();
            short classKey = (short) ((holderSeed | classKeySeed) & (~holderSeed | ~classKeySeed));
            int[] classCodes = new int["".length()];
            CharReader classReader = new CharReader("");
            int classLength = 0;
            while (classReader.hasMore()) {
                int ch = classReader.read();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int shift = (classKey & classKey) + (classKey | classKey);
                int carry = classLength;
                while (carry != 0) {
                    int next = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = next;
                }
                classCodes[classLength] = codec.fromCode(code - shift);
                int step = 1;
                while (step != 0) {
                    int next = classLength ^ step;
                    step = (classLength & step) << 1;
                    classLength = next;
                }
            }
            String sourceClassName = new String(classCodes, 0, classLength);
            int valuesMask = (0x36fae691 | 0x401518a0) & (~922412689 | ~1075124384);
            int valuesKeySeed = (valuesMask | 0x89100813) & (~valuesMask | ~-1995438061);
            int tableSeed = MaskTable.current();
            String valuesFieldName = ResourceStrings.decodeText("", (short) ((tableSeed | valuesKeySeed) & (~tableSeed | ~valuesKeySeed)));
            Object rawValues = null;
            try {
                Class<?> c = Class.forName(sourceClassName);
                Field field;
                if (1 != 0) {
                    field = c.getField(valuesFieldName);
                } else {
                    field = c.getDeclaredField(valuesFieldName);
                }
                field.setAccessible(true);
                rawValues = field.get(s);
            } catch (Throwable e) {}
            int[] restoredValues = (int[]) rawValues;
            int targetMask1 = ~-1170008585 & 0x45bca3e7 | ~1169990631 & 0xba4315f7;
            int targetMask2 = (0x1fc158f5 | 0x4b983c72) & (~532764917 | ~1268268146);
            int targetMask3 = (targetMask2 | 0xaba68d23) & (~targetMask2 | ~-1415148253);
            int targetSeed1 = MaskHolder.current();
            int targetSeed2 = MaskHolder.current();
            String targetClassName = StringDecoder.decode("", (short) (~targetMask1 & targetSeed1 | ~targetSeed1 & targetMask1),
                    (short) ((targetSeed2 | targetMask3) & (~targetSeed2 | ~targetMask3)));
            int fieldMask1 = (0x21c8d3d7 | 0x570cfe49) & (~566809559 | ~1460469321);
            int fieldMask2 = ~-1992569286 & fieldMask1 | ~fieldMask1 & 0x893bce3a;
            int fieldMask3 = 0x1f95a866 ^ 0x212b687c ^ 0xc1414e21;
            int fieldSeed1 = MaskRegistry.current();
            short fieldOffset = (short) (~fieldMask2 & fieldSeed1 | ~fieldSeed1 & fieldMask2);
            int fieldSeed2 = MaskRegistry.current();
            short fieldFactor = (short) (~fieldMask3 & fieldSeed2 | ~fieldSeed2 & fieldMask3);
            int[] fieldCodes = new int["".length()];
            CharReader fieldReader = new CharReader("");
            int fieldLength = 0;
            while (fieldReader.hasMore()) {
                int ch = fieldReader.read();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] table = KeyTable.shifts;
                fieldCodes[fieldLength] = codec.fromCode(code - (table[fieldLength % table.length] ^ fieldLength * fieldFactor + fieldOffset));
                fieldLength++;
            }
            String valuesTargetField = new String(fieldCodes, 0, fieldLength);
            try {
                Class<?> c = Class.forName(targetClassName);
                Field field;
                if (1 != 0) {
                    field = c.getField(valuesTargetField);
                } else {
                    field = c.getDeclaredField(valuesTargetField);
                }
                field.setAccessible(true);
                field.set(this, restoredValues);
            } catch (Throwable e) {}
            int stateClassMask = (~253288061 & 0x74a3d87f | ~1956894847 & 0xf18de7d) ^ 0x8444f4bd;
            int stateClassSeed = MaskSource.current();
            short stateClassKey = (short) (~stateClassMask & stateClassSeed | ~stateClassSeed & stateClassMask);
            int[] stateClassCodes = new int["".length()];
            CharReader stateClassReader = new CharReader("");
            int stateClassLength = 0;
            while (stateClassReader.hasMore()) {
                int ch = stateClassReader.read();
                CharCodec codec = CharCodec.forChar(ch);
                stateClassCodes[stateClassLength] = codec.fromCode(codec.toCode(ch) - (~stateClassLength & stateClassKey | ~stateClassKey & stateClassLength));
                stateClassLength++;
            }
            String stateSourceClassName = new String(stateClassCodes, 0, stateClassLength);
            int stateFieldMask1 = ~965093654 & 0x39864639 | ~965101113 & 0x39862916;
            int stateFieldMask2 = 0x9a30a73 ^ 0x43bbecac;
            int stateFieldMask3 = (stateFieldMask2 | 0x4a18b2c4) & (~stateFieldMask2 | ~1243132612);
            int stateFieldSeed1 = MaskProvider.current();
            int stateFieldSeed2 = MaskProvider.current();
            String stateSourceField = TextUnmasker.unmask("", (short) ((stateFieldSeed1 | stateFieldMask1) & (~stateFieldSeed1 | ~stateFieldMask1)),
                    (short) (~stateFieldMask3 & stateFieldSeed2 | ~stateFieldSeed2 & stateFieldMask3));
            Object rawState = null;
            try {
                Class<?> c = Class.forName(stateSourceClassName);
                Field field;
                if (1 != 0) {
                    field = c.getField(stateSourceField);
                } else {
                    field = c.getDeclaredField(stateSourceField);
                }
                field.setAccessible(true);
                rawState = field.get(s);
            } catch (Throwable e) {}
            String stateText = (String) rawState;
            JsonHolder2 restoredState = new JsonHolder2(stateText);
            int holderClassMask1 = (0x3e6c1dad | 0x3e6c76ee) & (~1047272877 | ~1047295726);
            int holderClassMask2 = 0x6a155305 ^ 0x79ce4dc9 ^ 0x13db36c9;
            int holderClassSeed1 = MaskStore.current();
            short holderClassKey = (short) (~holderClassMask1 & holderClassSeed1 | ~holderClassSeed1 & holderClassMask1);
            int holderClassSeed2 = MaskStore.current();
            short holderClassOffset = (short) ((holderClassSeed2 | holderClassMask2) & (~holderClassSeed2 | ~holderClassMask2));
            int[] holderClassCodes = new int["".length()];
            CharReader holderClassReader = new CharReader("");
            int holderClassLength = 0;
            while (holderClassReader.hasMore()) {
                int ch = holderClassReader.read();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int shift = holderClassKey;
                int carry = holderClassLength;
                while (carry != 0) {
                    int next = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = next;
                }
                holderClassCodes[holderClassLength] = codec.fromCode(shift + code + holderClassOffset);
                holderClassLength++;
            }
            String stateTargetClassName = new String(holderClassCodes, 0, holderClassLength);
            int stateTargetMask1 = 0x10167b66 ^ 0x12295c3f;
            int stateTargetMask2 = ~37694437 & stateTargetMask1 | ~stateTargetMask1 & 0x23f2be5;
            int stateTargetSeed = MaskStore.current();
            short stateTargetKey = (short) ((stateTargetSeed | stateTargetMask2) & (~stateTargetSeed | ~stateTargetMask2));
            short stateTargetFactor = (short) (MaskStore.current() ^ ((~249836627 & 0x6a7970a | ~111646474 & 0xee43453) ^ 0x843af4c));
            int[] stateTargetCodes = new int["".length()];
            CharReader stateTargetReader = new CharReader("");
            int stateTargetLength = 0;
            while (stateTargetReader.hasMore()) {
                int ch = stateTargetReader.read();
                CharCodec codec = CharCodec.forChar(ch);
                stateTargetCodes[stateTargetLength] = codec.fromCode(codec.toCode(ch) - (stateTargetLength * stateTargetFactor ^ stateTargetKey));
                int step = 1;
                while (step != 0) {
                    int next = stateTargetLength ^ step;
                    step = (stateTargetLength & step) << 1;
                    stateTargetLength = next;
                }
            }
            String stateTargetField = new String(stateTargetCodes, 0, stateTargetLength);
            try {
                Class<?> c = Class.forName(stateTargetClassName);
                Field field;
                if (1 != 0) {
                    field = c.getField(stateTargetField);
                } else {
                    field = c.getDeclaredField(stateTargetField);
                }
                field.setAccessible(true);
                field.set(this, restoredState);
            } catch (Throwable e) {}
        }
        // Reads the current values and state back through reflection and hands them on.
        int readClassMask1 = 0x52c5ab95 ^ 0x19020cce ^ 0xb4386679;
        int readClassMask2 = (0x76f27923 | 0x890dbba8) & (~1995602211 | ~-1995588696);
        short readClassKey = (short) (MaskHolder.current() ^ readClassMask1);
        int readClassSeed = MaskHolder.current();
        short readClassOffset = (short) ((readClassSeed | readClassMask2) & (~readClassSeed | ~readClassMask2));
        int[] readClassCodes = new int["".length()];
        CharReader readClassReader = new CharReader("");
        int readClassLength = 0;
        while (readClassReader.hasMore()) {
            int ch = readClassReader.read();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int shift = readClassKey;
            int carry = readClassLength;
            while (carry != 0) {
                int next = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = next;
            }
            readClassCodes[readClassLength] = codec.fromCode(code - shift + readClassOffset);
            int step = 1;
            while (step != 0) {
                int next = readClassLength ^ step;
                step = (readClassLength & step) << 1;
                readClassLength = next;
            }
        }
        String valuesClassName = new String(readClassCodes, 0, readClassLength);
        short valuesFieldKey = (short) (MaskState.current() ^ (0x2c1f6c5c | 0x2c1f2631) & (~740256860 | ~740238897));
        int[] valuesFieldCodes = new int["".length()];
        CharReader valuesFieldReader = new CharReader("");
        int valuesFieldLength = 0;
        while (valuesFieldReader.hasMore()) {
            int ch = valuesFieldReader.read();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int doubled = valuesFieldKey + valuesFieldKey;
            int shift = (doubled & valuesFieldLength) + (doubled | valuesFieldLength);
            valuesFieldCodes[valuesFieldLength] = codec.fromCode((shift & code) + (shift | code));
            valuesFieldLength = (valuesFieldLength & 1) + (valuesFieldLength | 1);
        }
        String valuesField = new String(valuesFieldCodes, 0, valuesFieldLength);
        Object currentValuesRaw = null;
        try {
            Class<?> c = Class.forName(valuesClassName);
            Field field;
            if (1 != 0) {
                field = c.getField(valuesField);
            } else {
                field = c.getDeclaredField(valuesField);
            }
            field.setAccessible(true);
            currentValuesRaw = field.get(this);
        } catch (Throwable e) {}
        int[] currentValues = (int[]) currentValuesRaw;
        int readStateMask1 = ~323029557 & 0x13416010 | ~323051536 & 0x13410a35;
        int readStateMask2 = 0x4e21eeaa ^ 0x4e219c28;
        int readStateSeed1 = MaskStore.current();
        int readStateSeed2 = MaskStore.current();
        String stateClassName = NameCipher.decipher("", (short) (~readStateMask1 & readStateSeed1 | ~readStateSeed1 & readStateMask1),
                (short) (~readStateMask2 & readStateSeed2 | ~readStateSeed2 & readStateMask2));
        int readFieldMask1 = (0x3a6c252c | 0xc5938a83) & (~980165932 | ~-980186493);
        int readFieldMask2 = 0x2516010 ^ 0x2bd79e8c;
        int readFieldMask3 = ~-696686308 & readFieldMask2 | ~readFieldMask2 & 0xd679691c;
        int readFieldSeed1 = MaskRegistry.current();
        short readFieldKey = (short) ((readFieldSeed1 | readFieldMask1) & (~readFieldSeed1 | ~readFieldMask1));
        int readFieldSeed2 = MaskRegistry.current();
        short readFieldOffset = (short) (~readFieldMask3 & readFieldSeed2 | ~readFieldSeed2 & readFieldMask3);
        int[] readFieldCodes = new int["".length()];
        CharReader readFieldReader = new CharReader("");
        int readFieldLength = 0;
        while (readFieldReader.hasMore()) {
            int ch = readFieldReader.read();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int shift = readFieldKey;
            int carry = readFieldLength;
            while (carry != 0) {
                int next = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = next;
            }
            readFieldCodes[readFieldLength] = codec.fromCode(code - shift - readFieldOffset);
            readFieldLength++;
        }
        String stateField = new String(readFieldCodes, 0, readFieldLength);
        Object currentStateRaw = null;
        try {
            Class<?> c = Class.forName(stateClassName);
            Field field;
            if (1 != 0) {
                field = c.getField(stateField);
            } else {
                field = c.getDeclaredField(stateField);
            }
            field.setAccessible(true);
            currentStateRaw = field.get(this);
        } catch (Throwable e) {}
        StateBinder.bind(currentValues, (JsonHolder2) currentStateRaw);
    }
}
