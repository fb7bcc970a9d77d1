package app.core;

public class ObjectArrayType<T> extends TypedValueProperty<T> {
    // Decodes the property name handed to the superclass.
    private static String decodeName() {
        short s = (short) (SeedState.getSeedIndex() ^ 0x1508);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecryptor decryptor = CharDecryptor.forCodePoint(codePoint);
            int value = decryptor.decode(codePoint);
            codePoints[index] = decryptor.encode(s + s + index + value);
            index++;
        }

        return new String(codePoints, 0, index);
    }

    public ObjectArrayType(Class<T> cls) {
        super(ObjectArrayType.decodeName(), cls);
    }

    private Object dispatchArray(int i, Object... objArr) {
        int key = (i % (0x7c9f1820 ^ RandomSeeds.nextInt3()));
        switch(key) {
            case 26:
                return new Object[0];
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public Object[] getItems() {
        return (Object[]) this.dispatchArray(507764);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return this.dispatchArray(i, objArr);
    }
}
