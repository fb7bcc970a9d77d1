package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.KotlinNothingValueException;

public class CountingOutputStream extends OutputStream {

    public final OutputStream out;
    public final ConnectionBuffer buffer;

    public CountingOutputStream(ConnectionBuffer buffer, OutputStream out) {
        this.buffer = buffer;
        this.out = out;
    }

    public static final List takeLast(char[] chars, int count) {
        return (List) dispatchStatic(237386, chars, count);
    }

    public static final int toInt(String text) {
        return (Integer) dispatchStatic(92319, text);
    }

    // Routes a selector to the static member it stands for.
    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ DispatchKey.get())) {
            case 2:
                {
                    char[] chars = (char[]) args[0];
                    int count = (Integer) args[1];
                    short key = (short) (ShiftKey.get() ^ 0x7d12);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        decoded[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + length));
                        length++;
                    }
                    ParameterChecks.checkNotNull(chars, new String(decoded, 0, length));
                    if (count >= 0) {
                        if (count == 0) {
                            result = (List) EmptyListSingleton.INSTANCE;
                            break;
                        }
                        int size = chars.length;
                        if (count >= size) {
                            result = CharArrayLists.toList(chars);
                            break;
                        }
                        if (count == 1) {
                            result = SingleItemLists.of(chars[size - 1]);
                            break;
                        }
                        ArrayList<Character> list = new ArrayList<>(count);
                        for (int i = size - count; i < size; i++) {
                            list.add(Character.valueOf(chars[i]));
                        }
                        result = (List) list;
                        break;
                    }
                    StringBuilder builder = new StringBuilder()
                            .append(TextDecoder.decode("",
                            (short) (OffsetKey.get() ^ 0x2ab0))).append(count);
                    short first = (short) (MaskKey.get() ^ 0xffffda84);
                    short second = (short) (MaskKey.get() ^ 0xffffb5b0);
                    int[] suffix = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        suffix[suffixLength] = mapper.fromValue(first + suffixLength + value - second);
                        suffixLength++;
                    }
                    String message = builder.append(new String(suffix, 0, suffixLength)).toString();
                    throw new IllegalArgumentException(message);
                }
            case 3:
                {
                    String text = (String) args[0];
                    int key = XorKey.get();
                    ParameterChecks.checkNotNull(text,
                            PairKeyDecoder.decode("", (short) (~-30822 & key | ~key & ~0x7865),
                            (short) (XorKey.get() ^ 0xffffb4d8)));
                    ParameterChecks.checkNotNull(text, StringUnmasker.unmask("", (short) (MaskKey.get() ^ 0xffffb870)));
                    ParsedInt parsed = IntParser.parse(text, 10);
                    if (parsed == null) {
                        NumberErrors.raise(text);
                        throw new KotlinNothingValueException();
                    }
                    result = parsed.value;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchInstance(int selector, Object... args) {
        try {
            switch (selector % (0x7c9f1820 ^ DispatchKey.get())) {
                case 4912:
                    {
                        int b = (Integer) args[0];
                        out.write(b);
                        try {
                            buffer.requestBody.write(b);
                        } catch (Exception e) {
                            // ignore
                        }
                        buffer.mode++;
                        break;
                    }
                case 4914:
                    {
                        byte[] b = (byte[]) args[0];
                        out.write(b);
                        try {
                            buffer.requestBody.write(b);
                        } catch (Exception e) {
                            // ignore
                        }
                        buffer.mode += b.length;
                        break;
                    }
                case 4915:
                    {
                        byte[] b = (byte[]) args[0];
                        int off = (Integer) args[1];
                        int len = (Integer) args[2];
                        out.write(b, off, len);
                        try {
                            buffer.requestBody.write(b, off, len);
                        } catch (Exception e) {
                            // ignore
                        }
                        buffer.mode += len;
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void write(int b) throws IOException {
        dispatchInstance(459898, b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        dispatchInstance(288456, new Object[]{b});
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        dispatchInstance(446713, b, off, len);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
