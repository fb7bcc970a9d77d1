package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class BlockPadding implements PayloadTransform {

    // Pads data from offset up to the next multiple of blockSize; every pad byte holds the pad length.
    @Override // app.core.PayloadTransform
    public byte[] unwrap(byte[] data, int offset, int blockSize) throws NoSuchMethodException, ClassNotFoundException, IllegalAccessException {
        try {
            int classKey = 0x541dcbcd ^ 0x6452547e ^ 0xcfb07971;
            int classMask = 0xcbc4764d ^ 0x343ba28b;
            int firstKey = PaddingKey.get();
            int secondKey = PaddingKey.get();
            Class<?> target = Class.forName(ClassNameDecoder.decode(":b\u0001\u05c8\u01c4", (short) (firstKey ^ classKey), (short) (secondKey ^ classMask)));
            int dispatchKey = DispatchKey.get();
            int memberKey = MemberKey.get() ^ (0x7b7160e2 ^ 0x131afba5);
            short nameKey = (short) (MemberSalt.get() ^ (dispatchKey ^ (0x562544c6 ^ 0xd545a08e)));
            int memberSalt = MemberSalt.get();
            Method declaredMethod = target.getDeclaredMethod(MemberNameDecoder.decode("\u01fa", nameKey, (short) (memberKey ^ memberSalt)), Integer.TYPE);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, Integer.valueOf(blockSize));
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int size = blockSize - (offset % blockSize);
            int paddedLength = offset + size;
            if (data.length != paddedLength) {
                data = Arrays.copyOf(data, offset + size);
            }
            Arrays.fill(data, offset, data.length, (byte) size);
            return data;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Returns the length of data without its trailing pad bytes, checking that they all match the last byte.
    @Override // app.core.PayloadTransform
    public int checksum(byte[] data) {
        byte b = data[data.length - 1];
        int padLength = b + 255 - (0xff | b);
        int index = 1;
        while (index < padLength) {
            if (data[data.length - 1 - index] != b) {
                throw new IllegalArgumentException();
            }
            index++;
        }
        return data.length - padLength;
    }

    @Override // app.core.PayloadTransform
    public byte[] wrap(byte[] data) throws NoSuchMethodException, ClassNotFoundException, IllegalAccessException {
        try {
            int lookupKey = LookupKey.get() ^ ((0x18db9aa5 | 0xec81ccbf) & (~417045157 | ~-327037761));
            int lookupMask = 0x2c756f03 ^ 0x14f51c78 ^ 0xc77f9b51;
            int firstSalt = LookupSalt.get();
            int secondSalt = LookupSalt.get();
            Class<?> target = Class.forName(ClassLookupDecoder.decode("2U\u000e\u4b02\u0273", (short) (firstSalt ^ lookupKey), (short) (secondSalt ^ lookupMask)));
            int paddingKey = PaddingKey.get() ^ 0x97d5e4f3;
            short shift = (short) (DispatchKey.get() ^ (0x32dcc95c ^ 0x32dce5d0));
            short offsetKey = (short) (paddingKey ^ DispatchKey.get());
            String encoded = "\u0768\u0141";
            int[] codePoints = new int[encoded.length()];
            CodePointIterator iterator = new CodePointIterator(encoded);
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[count] = codec.encode(codec.decode(codePoint) - (shift + count) + offsetKey);
                count++;
            }
            Method method = target.getMethod(new String(codePoints, 0, count), byte[].class);
            Object length;
            try {
                method.setAccessible(true);
                length = method.invoke(this, data);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return Arrays.copyOf(data, ((Integer) length).intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
