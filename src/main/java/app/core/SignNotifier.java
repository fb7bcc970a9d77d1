/*
 * Holds two dispatch paths. The instance path maps a controller's configured command to state
 * events on a transport and then registers the controller's observable on it. The static path
 * serves emitOnce, a one-shot guarded emission to an observer, and filterChars, a char filter.
 * write and dispatch route through dispatchNotify, and the static helpers route through
 * dispatchEmit. Each dispatcher keeps the remainder of its code modulo a value computed from
 * RandomSeeds.nextInt3(), runs the matching case and returns null for any other.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SignNotifier implements ValueWriter2 {
    public static String name = "";
    public static long seed = 8606673141535671828L;

    @Override
    public void write(Transport transport, Object obj) {
        dispatchNotify(507276, transport, obj);
    }

    private Object dispatchNotify(int i2, Object... objArr) {
        Transport controllableMediaPlayer;

        switch (i2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6132:
                controllableMediaPlayer = (Transport) objArr[0];
                Controller controller = (Controller) (Object) objArr[1];
                // With no observable, no events are sent and no listener is registered.
                if (controller.observable() == null) {
                    return null;
                }
                Writer2 writer2 = controllableMediaPlayer.getState();
                // PAUSE sends PLAYING before PAUSED, while PLAY, STOP and SEEK send only PLAYING,
                // ENDED and BUFFERING respectively. Any other config sends nothing but still
                // reaches the registration below.
                switch (controller.config()) {
                    case PLAY:
                        writer2.send(EventKind.PLAYING);
                        break;
                    case PAUSE:
                        writer2.send(EventKind.PLAYING, EventKind.PAUSED);
                        break;
                    case STOP:
                        writer2.send(EventKind.ENDED);
                        break;
                    case SEEK:
                        writer2.send(EventKind.BUFFERING);
                        break;
                    default:
                        break;
                }
                // The listener is registered only after this call's events have been sent.
                controllableMediaPlayer.registerListener(controller.observable());
                return null;
            default:
                return null;
        }
    }

    public static void emitOnce(Observer3 observer3, Object obj, AtomicInteger atomicInteger, ErrorHolder errors) {
        dispatchEmit(573681, observer3, obj, atomicInteger, errors);
    }

    public static final List filterChars(char[] cArr, KeyExtractor selector) {
        return (List) dispatchEmit(257170, cArr, selector);
    }

    public static Object dispatchEmit(int i2, Object... objArr) {

        switch (i2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                Observer3 observer3 = (Observer3) objArr[0];
                Object obj = objArr[1];
                AtomicInteger atomicInteger = (AtomicInteger) objArr[2];
                ErrorHolder errors = (ErrorHolder) objArr[3];
                // Emits only when the counter reads zero and this call wins the 0-to-1
                // compare-and-set; a caller that finds it nonzero or loses the race returns
                // without emitting.
                if (atomicInteger.get() != 0 || !atomicInteger.compareAndSet(0, 1)) {
                    return null;
                }
                observer3.onNext2(obj);
                // Returning to zero means the counter was not raised while onNext2 ran. Any other
                // value means it was raised meanwhile, so the observer is terminated instead: with
                // the error found in errors if there is one, otherwise with onComplete2.
                if (atomicInteger.decrementAndGet() == 0) {
                    return null;
                }
                Throwable thFindError = ErrorSupport.findError(errors);
                if (thFindError != null) {
                    observer3.onError2(thFindError);
                    return null;
                }
                observer3.onComplete2();
                return null;
            case 4:
                // Collects the chars accepted by the selector.
                char[] cArr = (char[]) objArr[0];
                KeyExtractor selector = (KeyExtractor) objArr[1];
                int shiftSeed = ShiftSeeds.nextInt();
                short s = (short) ((shiftSeed | 0xffffdc21) & (~shiftSeed | ~-9183));
                int[] iArr = new int["".length()];
                StringCharReader fr = new StringCharReader("");
                int i3 = 0;
                while (fr.hasNext()) {
                    int iNextChar = fr.nextChar();
                    CodecBase decoderTable = CodecBase.forCode(iNextChar);
                    int iEncodeStep = decoderTable.encodeStep(iNextChar);
                    int i4 = (s & s) + (s | s);
                    int i5 = (i4 & i3) + (i4 | i3);
                    while (iEncodeStep != 0) {
                        int i6 = i5 ^ iEncodeStep;
                        iEncodeStep = (i5 & iEncodeStep) << 1;
                        i5 = i6;
                    }
                    iArr[i3] = decoderTable.decodeStep(i5);
                    i3 = (i3 & 1) + (i3 | 1);
                }
                String str = new String(iArr, 0, i3);
                // A null array is rejected before the selector is checked and before any char is
                // read.
                ArgumentChecks.checkNotNull(cArr, str);
                short s1 = (short) (MaskSeeds.nextInt() ^ 0xffffc3ed);
                int maskSeed = MaskSeeds.nextInt();
                short s2 = (short) (~-14796 & maskSeed | ~maskSeed & ~0x39cb);
                int[] iArr2 = new int["".length()];
                StringCharReader fr2 = new StringCharReader("");
                int i7 = 0;
                while (fr2.hasNext()) {
                    int iNextChar2 = fr2.nextChar();
                    CodecBase decoderTable2 = CodecBase.forCode(iNextChar2);
                    int iEncodeStep2 = decoderTable2.encodeStep(iNextChar2);
                    int i8 = i7 * s2;
                    int i9 = (i8 | s1) & (~i8 | ~s1);
                    iArr2[i7] = decoderTable2.decodeStep((i9 & iEncodeStep2) + (i9 | iEncodeStep2));
                    i7++;
                }
                String str2 = new String(iArr2, 0, i7);
                ArgumentChecks.checkNotNull(selector, str2);
                Collection collection = new ArrayList<>();
                int length = cArr.length;
                // (i10 & 1) + (i10 | 1) equals i10 + 1, because x + y is always (x & y) + (x | y);
                // from 2 it gives 0 + 3 = 3.
                for (int i10 = 0; i10 < length; i10 = (i10 & 1) + (i10 | 1)) {
                    char c = cArr[i10];
                    // The selector's result is cast to Boolean and unboxed, so it must return a
                    // non-null Boolean; a true result keeps the char, boxed as a Character, in
                    // input order.
                    if ((Boolean) selector.extractKey(c)) {
                        collection.add(c);
                    }
                }
                // An empty array yields an empty ArrayList.
                return (List) collection;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i2, Object... objArr) {
        return dispatchNotify(i2, objArr);
    }
}
