/*
 * Combines a click listener with static helpers. A click passes the keyboard view given at
 * construction to CustomKeyboardView.handleKeyInput with code 10 and a null third argument. The
 * helpers search a class chain for a field, wrap elements and emitters without stacking wrappers,
 * and sum BigInteger values selected from a float array. staticDispatch and dispatch route integer
 * ids to these members.
 */
package app.core;

import android.view.View;

import java.lang.reflect.Field;
import java.math.BigInteger;

// Click listener that sends key code 10 to the keyboard view.
public class ViewClickListener implements View.OnClickListener {
  public final KeyboardView target;

  public ViewClickListener(KeyboardView kv) {
    target = kv;
  }

  // Finds a declared field on the object's class or one of its superclasses and makes it accessible.
  public static Field findField(Object o, String name) throws NoSuchFieldException {
    // The search starts at the runtime class, so a field in a subclass hides a field of the same
    // name higher up.
    Class type = o.getClass();
    while (type != null) {
      try {
        Field declaredField = type.getDeclaredField(name);
        // Only NoSuchFieldException is caught, so any other exception from getDeclaredField or
        // setAccessible leaves the method.
        if (!declaredField.isAccessible()) {
          declaredField.setAccessible(true);
        }
        return declaredField;
      } catch (NoSuchFieldException e) {
        // getSuperclass returns null above Object, which ends the loop.
        type = type.getSuperclass();
      }
    }
    // This point is reached only when no class in the chain declares the field. The message joins
    // a rebuilt prefix, the field name, an OffsetDecoder string and the runtime class.
    StringBuilder builder = new StringBuilder();
    short key = (short) (OffsetSeed.value() ^ (0xf4b3855 ^ 0xf0b4d62e));
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      int value = mapper.toValue(codePoint);
      // The carry loops start sum at key + key and then add the position, so each value drops by 2
      // * key + position.
      int sum = key;
      int carry = key;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int offset = length;
      while (offset != 0) {
        int partial = sum ^ offset;
        offset = (sum & offset) << 1;
        sum = partial;
      }
      codes[length] = mapper.fromValue(value - sum);
      int step = 1;
      while (step != 0) {
        int partial = length ^ step;
        step = (length & step) << 1;
        length = partial;
      }
    }
    StringBuilder withName = builder.append(new String(codes, 0, length)).append(name);
    int mask = 0x50e9bc0b ^ 0x1f25c8fb;
    // mask ^ 0xb033c758 is written out as XOR, and -1338783912 equals 0xb033c758. The result is
    // then XORed with the salt below.
    int mixed = ~-1338783912 & mask | ~mask & 0xb033c758;
    int salt = SaltSeed.value();
    String message = withName.append(OffsetDecoder.decode("", (short) (~mixed & salt | ~salt & mixed)))
        .append(o.getClass()).toString();
    throw new NoSuchFieldException(message);
  }

  // Routes a numeric call id to the matching static member.
  public static Object staticDispatch(int id, Object... args) {
    // This uses the same seed-based divisor. Remainders 3 and 4 select withType and sumOf, and
    // anything else returns null.
    switch (id % (0x7c9f1820 ^ DispatchSeed.value())) {
      case 3:
        return withType((Element) args[0], (Class) args[1]);
      case 4:
        return sumOf((float[]) args[0], (KeyExtractor) args[1]);
      default:
        return null;
    }
  }

  // Wraps the element with the given type, unwrapping an already typed element first.
  public static TypedElement withType(Element element, Class type) {
    // Unwrapping first means that wrapping a TypedElement gives one layer around its delegate, not
    // two nested wrappers.
    Element source = element instanceof TypedElement ? ((TypedElement) element).delegate : element;
    return new TypedElement(source, type);
  }

  // Sums the values that the selector returns for each element.
  public static final BigInteger sumOf(float[] values, KeyExtractor selector) {
    short checkKey = (short) (ShiftSeed.value() ^ 0xffffbfb7);
    int checkSeed = ShiftSeed.value();
    ArgumentChecks.requireParameter(values,
        MaskDecoder.decode("", checkKey, (short) (~-18086 & checkSeed | ~checkSeed & ~0x46a5)));
    ArgumentChecks.requireParameter(selector,
        RotateDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffff850e),
            (short) (OffsetSeed.value() ^ 0xffffeaf8)));
    // The sum starts at zero, so an empty array returns zero.
    BigInteger sum = BigInteger.valueOf(0L);
    int resultSeed = OffsetSeed.value();
    short resultKey = (short) (~-32273 & resultSeed | ~resultSeed & ~0x7e10);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      // Each value drops by resultKey XOR its position.
      codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (resultKey ^ length));
      int step = 1;
      while (step != 0) {
        int partial = length ^ step;
        step = (length & step) << 1;
        length = partial;
      }
    }
    ValueChecks.requireValue(sum, new String(codes, 0, length));
    int count = values.length;
    int index = 0;
    while (index < count) {
      // Each selector result is cast to BigInteger and added, and the running sum is checked after
      // every addition. A non-BigInteger result throws ClassCastException. For example, results 2
      // and 3 for {1.5f, 2.5f} give 5.
      sum = sum.add((BigInteger) selector.extractKey(values[index]));
      int addSeed = ShiftSeed.value();
      ValueChecks.requireValue(sum,
          MixDecoder.decode("", (short) (~-12519 & addSeed | ~addSeed & ~0x30e6),
              (short) (ShiftSeed.value() ^ 0xffffc311)));
      int step = 1;
      while (step != 0) {
        int partial = index ^ step;
        step = (index & step) << 1;
        index = partial;
      }
    }
    return sum;
  }

  @Override
  public void onClick(View view) {
    // The clicked view is ignored, and the key goes to the view stored at construction.
    CustomKeyboardView.handleKeyInput(target, 10, null);
  }

  // Routes a numeric call id to the matching instance member.
  public Object dispatch(int id, Object... args) {
    // Only remainder 3236 runs onClick. Every id returns null.
    switch (id % (0x7c9f1820 ^ DispatchSeed.value())) {
      case 3236:
        onClick((View) args[0]);
        return null;
      default:
        return null;
    }
  }

  // Wraps the root emitter so that the given component may only emit and listen for the events it declares.
  public static Tracker3 wrap(Tracker3 emitter, Class<? extends EventSource> type) {
    // One wrapper layer is removed before wrapping again, so wrapping an already wrapped emitter
    // binds it to the new type instead of nesting.
    if (emitter instanceof AnnotatedEventEmitter) {
      emitter = ((AnnotatedEventEmitter) emitter).delegate;
    }
    return new AnnotatedEventEmitter(emitter, type);
  }
}
