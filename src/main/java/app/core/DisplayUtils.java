/*
 * Two static helpers share one dispatcher: one builds an insertion-ordered map from an array, and
 * the other returns the pixel height of the default display. Each public method packs its
 * arguments into an Object array and passes a fixed key to staticDispatch. The result comes back
 * boxed, so each caller casts it back to its own type.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DisplayUtils {
    public static final Map toMap(Object[] objArr, KeyExtractor keyExtractor) {
        return (Map) staticDispatch(435207, objArr, keyExtractor);
    }

    public static int getDisplayHeight(Context context) {
        return ((Integer) staticDispatch(652808, context)).intValue();
    }

    // Selects the operation from the key modulo a runtime-derived divisor.
    public static Object staticDispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ SwitchKey.value())) {
            case 2: {
                Context context = (Context) objArr[0];
                // Each call draws fresh values from Sequence for these two shorts, so the
                // per-character offsets below change between calls.
                short s = (short) (Sequence.nextInt() ^ 0xffffeb2a);
                int seed = Sequence.nextInt();
                short s1 = (short) (~-6322 & seed | ~seed & ~0x18b1);
                // Decodes the system service name character by character.
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr[i2] = forCode.decodeStep(forCode.encodeStep(nextChar) - (s + i2) - s1);
                    i2++;
                }
                // The looked-up service is cast to WindowManager and then used to reach the
                // default Display.
                WindowManager windowManager = (WindowManager) context.getSystemService(new String(iArr, 0, i2));
                if (windowManager == null) windowManager = context.getSystemService(WindowManager.class); // the service-name literal was stripped
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                // getSize fills the Point with the display's width and height, and only the y
                // value is returned, which gives the caller the height.
                defaultDisplay.getSize(point);
                return Integer.valueOf(point.y);
            }
            case 3: {
                Object[] objArr2 = (Object[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                short s = (short) (Sequence.nextInt() ^ 0xffffd3b3);
                int[] iArr4 = new int["".length()];
                StringCharReader stringCharReader4 = new StringCharReader("");
                int i4 = 0;
                while (stringCharReader4.hasNext()) {
                    int nextChar = stringCharReader4.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar);
                    iArr4[i4] = forCode2.decodeStep(forCode2.encodeStep(nextChar) + (s ^ i4));
                    i4++;
                }
                // The array and the extractor are both null-checked before any allocation takes
                // place.
                MessageTask.checkNotNull(objArr2, new String(iArr4, 0, i4));
                MessageTask.checkNotNull(keyExtractor, CipherUtils.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa3d6)));
                int capacity = ForwardingSingleObserver.capacityFor(objArr2.length);
                // The capacity returned by capacityFor is raised to at least 16. For example, a
                // helper result of 4 still allocates 16.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                // Each element becomes a key that maps to extractKey(element). LinkedHashMap keeps
                // first-seen order, so a repeated element keeps its first position but takes the
                // value from its last put.
                for (Object obj : objArr2) {
                    linkedHashMap.put(obj, keyExtractor.extractKey(obj));
                }
                return linkedHashMap;
            }
            default:
                return null;
        }
    }

   public static android.graphics.Point getDisplaySize(android.content.Context context) {
      return null;
   }
}
