package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FunctionWrapper implements ThrowingFunction {
  public final TriFunction delegate;

  public FunctionWrapper(TriFunction delegate) {
    this.delegate = delegate;
  }

  public static final Map groupBytes(byte[] bs, Predicate2 predicate) {
    return (Map) dispatchStatic(13190, bs, predicate);
  }

  public static final Object mapOne(Object obj, Predicate2 predicate) {
    return dispatchStatic(118695, obj, predicate);
  }

  public static Object dispatchStatic(int code, Object... args) {
    switch(code % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
      case 3: {
        Object arg0 = (Object) args[0];
        Predicate2 arg1 = (Predicate2) args[1];
        short key = (short) (MaskSource.next() ^ 0x1ec0);
        // decode the message for the null check
        CodePointIterator chars = new CodePointIterator("");
        int[] buff = new int["".length()];
        int idx = 0;
        while (chars.hasNext()) {
          int ch = chars.nextChar();
          CharCodec codec = CharCodec.forCode(ch);
          short tableKey = KeyTable.decodeTable[idx % KeyTable.decodeTable.length];
          int mixed = (key + key + idx) ^ tableKey;
          buff[idx] = codec.decodeStep(mixed + codec.encodeStep(ch));
          idx++;
        }
        Preconditions2.checkNotNull(arg1, new String(buff, 0, idx));
        return arg1.extractKey(arg0);
      }
      case 2: {
        byte[] bytes = (byte[]) args[0];
        Predicate2 predicate = (Predicate2) args[1];
        Preconditions2.checkNotNull(bytes, StringCipher.decode("", (short) (IntSource.next() ^ 0xffff938e)));
        short key = (short) (SaltSource.next() ^ 0x55b8);
        // decode the message for the null check
        CodePointIterator chars = new CodePointIterator("");
        int[] buff = new int["".length()];
        int idx = 0;
        while (chars.hasNext()) {
          int ch = chars.nextChar();
          CharCodec codec = CharCodec.forCode(ch);
          buff[idx] = codec.decodeStep(key + key + key + idx + codec.encodeStep(ch));
          idx++;
        }
        Preconditions2.checkNotNull(predicate, new String(buff, 0, idx));
        Map result = new LinkedHashMap();
        for (int i = 0; i < bytes.length; i++) {
          byte b = bytes[i];
          Object groupKey = predicate.extractKey(b);
          Object group = result.get(groupKey);
          if (group == null) {
            group = new ArrayList();
            result.put(groupKey, group);
          }
          ((List) group).add(Byte.valueOf(b));
        }
        return result;
      }
      default:
      return null;
    }
  }

  private Object applyTriple(int code, Object... args) {
    try {
      switch(code % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
        case 457: {
          Object[] arg0 = (Object[]) args[0];
          if (arg0.length != 3) {
            throw new IllegalArgumentException(TextDecoder.decode("", (short) (KeyProvider2.nextInt3() ^ 0x7eb5)) + arg0.length);
          }
          return delegate.apply(arg0[0], arg0[1], arg0[2]);
        }
        default:
        return null;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return applyTriple(356533, obj);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return applyTriple(code, args);
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
