package app.core;

import com.quaneren.JSValue;

import java.util.Collection;
import java.util.Set;

public final class JsEvalTask
  implements Task2
{
  public final JsEngineBridge bridge;
  public final long handle;
  public final JSValue jsValue;
  public final String name;
  
  public JsEvalTask(JsEngineBridge bridge, long handle, JSValue jsValue, String name)
  {
    this.bridge = bridge;
    this.handle = handle;
    this.jsValue = jsValue;
    this.name = name;
  }
  
  public static final Set collectKeys(long[] values, Iterable iterable)
  {
    return (Set)dispatchStatic(547305, new Object[] {values, iterable });
  }
  
  public static final Counter convert(Sequence2 sequence)
  {
    return (Counter)dispatchStatic(59348, new Object[] {sequence });
  }
  
  public static Object dispatchStatic(int i, Object... objects){
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case  3: {
        long[] values = (long[])objects[0];
        Iterable iterable = (Iterable)objects[1];
        // Decodes the message for the first null check
        int seed = RandomSeeds.nextInt3();
        short base = (short) ((seed | 0x61) & (~seed | ~97));
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          int value = codec.toValue(codePoint);
          short[] keys = CipherKeys.table;
          short key = keys[index % keys.length];
          int sum = (base & base) + (base | base);
          int carry = index;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int mixed = (key | sum) & (~key | ~sum);
          codes[index] = codec.fromValue((mixed & value) + (mixed | value));
          index++;
        }
        MessageTask.checkNotNull(values, new String(codes, 0, index));
        // Decodes the message for the second null check
        int seed2 = RandomSeeds.nextInt3();
        short shift = (short) ((seed2 | 0x5e0c) & (~seed2 | ~24076));
        int[] codes2 = new int["".length()];
        CodePointCursor cursor2 = new CodePointCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
          int codePoint = cursor2.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          codes2[index2] = codec.fromValue(codec.toValue(codePoint) - ((shift & index2) + (shift | index2)));
          index2 = (index2 & 1) + (index2 | 1);
        }
        MessageTask.checkNotNull(iterable, new String(codes2, 0, index2));
        Set result = SingleFromCallable3.toLinkedSet(values);
        TouchEventHandler.removeAllOf((Collection) result, iterable);
        return result;
      }
      case  2: {
        Sequence2 sequence = (Sequence2)objects[0];

        // Decodes the message for the null check
        int seed = TaskKeySeed.next();
        short base = (short) ((seed | 0xffffe5b2) & (~seed | ~-6734));
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          int value = codec.toValue(codePoint);
          int sum = base + base;
          int carry = base;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          codes[index] = codec.fromValue((sum & index) + (sum | index) + value);
          index = (index & 1) + (index | 1);
        }
        MessageTask.checkNotNull(sequence, new String(codes, 0, index));
        if (sequence.isEmpty()) {
          return null;
        }
        return Counter.create(sequence.value);
      }
    }
    return null;
  }
  
  private Object dispatchInstance(int i,  Object... objects){
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case  4084:
        return this.bridge.nativeBridge._contains(this.handle, this.jsValue, this.name);
    }
    return null;
  }
  
  @Override
  public final Object run() {
    return (Object) dispatchInstance(432694);
  }

  public Object invoke(int i,  Object... objects) {
    return dispatchInstance(i, objects);
  }
}
