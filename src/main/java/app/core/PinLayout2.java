/*
 * A PIN entry view inflated from layout tlo_pin2. Its AuthCodeInput is set up as a masked
 * four-digit field, and the entered code is turned into signature requests. Every overridden hook
 * sends a fixed code into dispatchPin, which reduces it modulo a RandomSeeds-derived value and
 * switches. Codes it does not handle go to StatusView's invokeDispatch. Building requests reads
 * the validator state's iteration count and seed plus the current code, and returns a list with
 * one SmsMessageFactory result, or an empty list if that throws.
 */
package app.core;

import android.content.Context;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.tlo_pin2)
public class PinLayout2 extends StatusView implements AuthCodeInputListener {

    @ViewById
    public AuthCodeInput pinInput;
    /**
     * Static text built once during class initialisation from the loop below.
     */
    public static final String decodedText;
    public String text;

    static {
        int mask = ~-1770507628 & 0x69878a19 | ~1770490393 & 0x96783294;
        int seed = CameraCharacteristicsBuilder.id() ^ 0x360928a4;
        int salt = InlineArgs.afterTransform();
        // (s | m) & (~s | ~m) is s XOR m.
        short base = (short) ((salt | mask) & (~salt | ~mask));
        short step = (short) (InlineArgs.afterTransform() ^ seed);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            short[] keys = DecodeKeys.values;
            // Each code point moves back by the cycled DecodeKeys entry XOR (index * step + base);
            // '+' binds before '^'.
            codes[count] = codec.fromOffset(offset - (keys[count % keys.length] ^ count * step + base));
            count = (count & 1) + (count | 1);
        }
        decodedText = new String(codes, 0, count);
    }

    public PinLayout2(Context context) {
        super(context);
    }

    // Routes a call number to the matching handler
    private Object dispatchPin(int i, Object... os) {
        Object result = null;
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 2:
                {
                    AuthCodeInput input = pinInput;
                    // Yields null when the input or its digit editors are missing, so getItems can
                    // return null.
                    result = (input != null && input.getDigitEditors() != null) ? pinInput.getDigitEditors() : null;
                    break;
                }
            case 6:
                // Calls StatusView's setFilter directly; calling this class's own override here
                // would loop back into dispatchPin.
                super.setFilter((String) os[0]);
                break;
            case 7:
                AuthCodeInput.focusCurrentDigit(pinInput);
                break;
            case 8:
                {
                    List items = new ArrayList<>();
                    result = items;
                    // The iteration count is read before the code, and both values go into the one
                    // request.
                    int index = authValidator.getState().iterations;
                    try {
                        text = this.pinInput.getCode();
                        // The list holds exactly one entry built from the seed as a string, the
                        // index and the entered code.
                        items.add(SmsMessageFactory.create(String.valueOf(authValidator.getState().seed), index, text));
                        break;
                    } catch (Exception e) {
                        // The exception is swallowed and items stays empty, so callers get an
                        // empty list rather than an error. text may already hold the new code if
                        // only create failed.
                        e.getMessage();
                        int seed = ScrambleSeed.next();
                        short key = (short) (~-21140 & seed | ~seed & ~0x5293);
                        int[] codes = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[count] = codec.fromOffset(codec.toOffset(codePoint) - ((key | count) & (~key | ~count)));
                            count = (count & 1) + (count | 1);
                        }
                        new String(codes, 0, count);
                        break;
                    }
                }
            case 10:
                // Resets the input: this view receives its callbacks, digits are masked, four
                // digits are used, read-only follows isReadOnly(), and the stored code is cleared.
                pinInput.callback = this;
                pinInput.masked = true;
                pinInput.setDigitCount(4);
                pinInput.setReadOnly(isReadOnly());
                this.text = "";
                break;
            case 5527:
                // A missing listener makes both keyboard hooks do nothing.
                if (listener != null) {
                    listener.onKeyboardHide();
                }
                break;
            case 5782:
                if (listener != null) {
                    listener.onKeyboardShow();
                }
                break;
            default:
                // Passes the already-reduced selector, not the original code, to the superclass.
                return super.invokeDispatch(selector, os);
        }
        return result;
    }

    @Override
    public void onHide() {
        dispatchPin(137407);
    }

    @Override
    public void clearListener() {
        dispatchPin(389053);
    }

    @Override
    public void onReveal() {
        dispatchPin(335482);
    }

    @Override
    public void onDetach() {
        dispatchPin(619846);
    }

    @Override
    public FontEditText[] getItems() {
        return (FontEditText[]) dispatchPin(560492);
    }

    @Override
    public void setFilter(String filter2) {
        dispatchPin(487962, filter2);
    }

    @Override
    public List<String> generateSignatureRequests() {
        return (List) dispatchPin(356084);
    }

    @Override
    public Object invokeDispatch(int i, Object... os) {
        return dispatchPin(i, os);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        return dispatchPin(id, args);
    }

    // the codes under the name the other input views give them
    @Override
    public List<String> getNames() {
        // Returns a freshly built list each call, with the same content rules as
        // generateSignatureRequests.
        return generateSignatureRequests();
    }
}
