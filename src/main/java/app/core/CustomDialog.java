/*
 * Combines three jobs behind integer dispatch: reading a JS-engine array element, filling a map
 * from bytes, and building a full-screen confirmation dialog. Instance calls go from run or
 * dispatch to readArrayValue, which reads one element through the owner's native implementation.
 * The static helpers showDialog and buildMap pass their arguments in a fixed order to
 * dispatchStatic, which casts them back by position. In every dispatcher the branch taken is the
 * index modulo a divisor made from a constant XOR RandomSeeds.nextInt3(), so the case depends on
 * both the constant index and that seed value.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.quaneren.JSArray;

import es.velriria.caixabanksign.R;

import java.util.Map;

public final class CustomDialog implements Task2 {
    /**
     * The four final fields are set once in the constructor and passed unchanged to
     * _arrayGetValue, so one instance stands for one read of array[index] through owner.
     */
    public final JsEngineBridge owner;

    public final long handle;

    public final JSArray array;

    public final int index;

    public CustomDialog(JsEngineBridge owner, long handle, JSArray array, int index) {
        super();
        this.owner = owner;
        this.handle = handle;
        this.array = array;
        this.index = index;
    }

    @Override
    public final Object run() {
        return (Object) readArrayValue(406318);
    }

    private Object readArrayValue(int i, Object... objects) {
        // When the remainder is anything other than 4084, no read happens and the method returns
        // null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4084:
                return owner.nativeImpl._arrayGetValue(handle, array, index);
        }
        return null;
    }

    /**
     * The method returns map, which only case 2 assigns. The dialog branch and unmatched indexes
     * therefore return null, as does the early return when the context is missing.
     */
    public static Object dispatchStatic(int index, Object... args) {
        Map map = null;
        switch (index % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // The arguments are positional: bytes, then the target map, then the extractor,
                // matching the order buildMap passes them. A different order fails with
                // ClassCastException.
                byte[] arrayBuffer = (byte[]) args[0];
                map = (Map<Object, Object>) args[1];
                KeyExtractor keyExtractor = (KeyExtractor) args[2];

                {
                    byte[] b = arrayBuffer;

                    // Decode the message for the first null check
                    int seed = SeedGenerator.getSeed();
                    short shift = (short) (seed ^ 375);
                    int[] decodedChars = new int["".length()];
                    StringCharReader charReader = new StringCharReader("");
                    int charPosition = 0;
                    while (charReader.hasNext()) {
                        int code = charReader.nextChar();
                        CodecBase codecBase = CodecBase.forCode(code);
                        int encodedValue = codecBase.encodeStep(code);
                        decodedChars[charPosition] = codecBase.decodeStep(encodedValue - (shift + shift + charPosition));
                        charPosition++;
                    }

                    // All three checks come before the loop that writes into the map.
                    Preconditions.checkNotNull(b, new String(decodedChars, 0, charPosition));
                    Preconditions.checkNotNull(map, ResourceStrings.decodeText("", (short) (SeedStore.classSeed() ^ 0xffff9341)));
                    Preconditions.checkNotNull(keyExtractor, IntRangeIterator.decrypt("", (short) (MersenneTwisterRandom.randomInt() ^ -4994), (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9c2a)));

                    // Each byte yields one Pair3 put into the map. A later pair whose key equals
                    // an earlier one overwrites it, so bytes {1, 1} that both map to key "a" leave
                    // one entry holding the second value.
                    for (byte key : b) {
                        Pair3 pair = (Pair3) keyExtractor.extractKey(key);
                        map.put(pair.key, pair.value);
                    }
                }
                break;
            case 3:
                String custOption = (String) args[0];
                Context context = (Context) args[1];
                StringCallback action = (StringCallback) args[2];
                String title = (String) args[3];
                String text = (String) args[4];
                String noButton = (String) args[5];
                String yesButton = (String) args[6];
                Boolean cancelable = (Boolean) args[7];

                // No Dialog can be built without a context, so nothing is shown and null is
                // returned.
                if (context == null) {
                    return null;
                }
                final Dialog dialog;
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.component_custom_dialog);
                // cancelable is a Boolean unboxed here, so a null value throws
                // NullPointerException before the dialog is shown.
                dialog.setCancelable(cancelable);
                ColorDrawable colorDrawable = new ColorDrawable();
                // The backdrop is black with alpha 0xaa and replaces the system dim cleared below.
                // setLayout(-1, -1) means MATCH_PARENT in both directions, so the window covers
                // the screen.
                colorDrawable.setColor(0xaa000000);
                dialog.getWindow().setBackgroundDrawable(colorDrawable);
                dialog.getWindow().setLayout(-1, -1);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                RelativeLayout headerRel = (RelativeLayout) dialog.findViewById(R.id.header);
                // A null title hides the whole header layout. Otherwise the title is shown as HTML
                // and a typeface, loaded from a path decoded below, is applied to it.
                if (title != null) {
                    HtmlFontTextView headerView = (HtmlFontTextView) headerRel.findViewById(R.id.headerTextView);
                    headerView.setHtmlText(title);

                    // Decode the header font name and apply it
                    int seed = RandomSeeds.nextInt3();
                    // (seed | c) & (~seed | ~c) equals seed XOR c, so both multipliers are a seed
                    // value XORed with a constant and cut to 16 bits.
                    int multiplier = (short) ((seed | 0x6355) & (~seed | ~0x6355));
                    int seed2 = RandomSeeds.nextInt3();
                    int adjustedMultiplier = (short) ((seed2 & ~22704) | (~seed2 & 22704));

                    int[] decodedChars = new int["".length()];
                    StringCharReader charReader = new StringCharReader("");
                    int charPosition = 0;
                    while (charReader.hasNext()) {
                        int code = charReader.nextChar();
                        CodecBase codecBase = CodecBase.forCode(code);
                        int encodedValue = codecBase.encodeStep(code);
                        int arrayOffset = charPosition % JsonMapAccessor.decodeTable.length;
                        int decodedShortValue = JsonMapAccessor.decodeTable[arrayOffset];
                        int offset = charPosition * adjustedMultiplier;
                        // This loop adds by carries: XOR gives the sum without carries, AND
                        // shifted left gives the carries, and it repeats until none remain.
                        // saltedOffset ends as offset + multiplier. For 5 + 3 the pairs go (6, 2),
                        // (4, 4), (0, 8), ending at 8.
                        int saltedOffset = offset ^ multiplier;
                        int baseOffset = (offset & multiplier) << 1;
                        while (baseOffset != 0) {
                            int tempOffset = saltedOffset ^ baseOffset;
                            baseOffset = (saltedOffset & baseOffset) << 1;
                            saltedOffset = tempOffset;
                        }
                        // Again (a | b) & (~a | ~b) is a XOR b. Each character is therefore
                        // decodeStep(encoded - (tableEntry XOR (position * adjustedMultiplier +
                        // multiplier))).
                        int subtractionResult = encodedValue - ((decodedShortValue | saltedOffset) & (~decodedShortValue | ~saltedOffset));
                        decodedChars[charPosition] = codecBase.decodeStep(subtractionResult);
                        charPosition++;
                    }
                    String path = new String(decodedChars, 0, charPosition);
                    Typeface fontTypeface = ParamsBuilder.loadTypeface(path);
                    headerView.setTypeface(fontTypeface);

                } else {
                    headerRel.setVisibility(View.GONE);
                }

                HtmlFontTextView textView = (HtmlFontTextView) dialog.findViewById(R.id.mainTextView);
                textView.setHtmlText(text);

                Button no = (Button) dialog.findViewById(R.id.buttonCancel);
                // The cancel button appears only for a non-null, non-empty label. Its listener
                // gets the same callback, option and dialog as the confirm button, but through a
                // different listener class.
                if (noButton != null && !"".equals(noButton)) {
                    no.setText(noButton);
                    no.setOnClickListener(new DeviceInfoClickListener(action, custOption, dialog));
                } else {
                    no.setVisibility(View.GONE);
                }

                // Unlike the cancel button, the confirm button is never hidden.
                Button yes = (Button) dialog.findViewById(R.id.buttonOK);
                yes.setText(yesButton);
                yes.setOnClickListener(new DialogClickListener(action, custOption, dialog));

                dialog.show();

                break;
        }

        return map;
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return readArrayValue(index, args);
    }

    /**
     * The argument order here must match the positional casts in case 3 of dispatchStatic.
     */
    public static void showDialog(String custOption, Context context, StringCallback action, String title, String text, String noButton, String yesButton, Boolean cancelable) {
        dispatchStatic(567087, custOption, context, action, title, text, noButton, yesButton, cancelable);
    }

    public static final Map buildMap(byte[] arrayBuffer, Map map, KeyExtractor keyExtractor) {
        return (Map) dispatchStatic(428612, arrayBuffer, map, keyExtractor);
    }
}
