/*
 * Android view group for partial PIN entry, holding ten BoxRowView rows, a message view and a
 * format string, all bound by annotations from the layout. One branch shows the message when the
 * authorization state has an identification, hides every row, and then shows one row per partial
 * PIN. Another branch builds a string for each row and passes it, with the state's seed and
 * iteration count, to SmsMessageFactory, collecting the results in a list. Rows are reached by
 * index through a fixed mapping that does not follow field order.
 */
package app.core;

import android.content.Context;
import android.widget.LinearLayout;

import es.velriria.caixabanksign.R;
import es.telsania.app.service.autorizacion.DatosEncriptacion;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EViewGroup(R.layout.tlo_caja)
public class PinLayout extends StatusView {
    /**
     * Set once in the static initializer from runtime salt values.
     */
    public static final String DECODED_TEXT;

    @ViewById
    public BoxRowView firstPin;

    @ViewById
    public BoxRowView secondPin;

    @ViewById
    public BoxRowView thirdPin;

    @ViewById
    public BoxRowView fourthPin;

    @ViewById
    public BoxRowView fifthPin;

    @ViewById
    public BoxRowView sixthPin;

    @ViewById
    public BoxRowView seventhPin;

    @ViewById
    public BoxRowView eighthPin;

    @ViewById
    public BoxRowView ninthPin;

    @ViewById
    public BoxRowView tenthPin;

    @ViewById
    public LinearLayout container;

    @ViewById
    public HtmlFontTextView messageView;

    @StringRes
    public String messageFormat;

    static {
        // The mask mixes the SaltSource value with constants and is then combined with IntSource
        // at class load.
        int mask = SaltSource.get() ^ (~360026673 & 0x7d1e037b | ~2099118971 & 0x15759231);
        DECODED_TEXT = ShiftDecoder.decode("", (short) (IntSource.value() ^ mask));
    }

    public PinLayout(Context context) {
        super(context);
    }

    @Override
    public void onDetach() {
        dispatchView(468184);
    }

    /**
     * The call code is reduced modulo a runtime key; unmatched codes go to the superclass invoke.
     */
    private Object dispatchView(int i, Object... objArr) {
        Object result = null;
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 10: {
                String label = authValidator.getState().identification;
                // With a label, the message is formatted with the label as argument {0} and made
                // VISIBLE (0); without one, the view is GONE (8).
                if (label != null) {
                    messageView.setVisibility(0);
                    messageView.setText(MessageFormat.format(messageFormat, label));
                } else {
                    messageView.setVisibility(8);
                }
                // All ten rows are hidden first so that only rows for the current partial PINs
                // reappear; otherwise rows from an earlier state would stay visible.
                secondPin.setVisibility(8);
                firstPin.setVisibility(8);
                fourthPin.setVisibility(8);
                sixthPin.setVisibility(8);
                fifthPin.setVisibility(8);
                seventhPin.setVisibility(8);
                eighthPin.setVisibility(8);
                thirdPin.setVisibility(8);
                ninthPin.setVisibility(8);
                tenthPin.setVisibility(8);
                List<DatosEncriptacion.PinParcialMultiple.PinParcial> pins = (List<DatosEncriptacion.PinParcialMultiple.PinParcial>) authValidator.getState().pinParcial;
                if (pins != null) {
                    // One row is shown per entry, in index order; for example, three partial PINs
                    // show indexes 0, 1 and 2, which are secondPin, firstPin and fourthPin. The
                    // list must hold at most ten entries, because no row exists past index 9.
                    for (int i2 = 0; i2 < pins.size(); i2++) {
                        getPinBox(i2).setVisibility(0);
                    }
                }
                break;
            }
            case 13:
                // Index-to-row mapping: 0 secondPin, 1 firstPin, 2 fourthPin, 3 sixthPin, 4
                // fifthPin, 5 seventhPin, 6 eighthPin, 7 thirdPin, 8 ninthPin, 9 tenthPin; any
                // other index returns null.
                switch (((Integer) objArr[0]).intValue()) {
                    case 0:
                        return secondPin;
                    case 1:
                        return firstPin;
                    case 2:
                        return fourthPin;
                    case 3:
                        return sixthPin;
                    case 4:
                        return fifthPin;
                    case 5:
                        return seventhPin;
                    case 6:
                        return eighthPin;
                    case 7:
                        return thirdPin;
                    case 8:
                        return ninthPin;
                    case 9:
                        return tenthPin;
                    default:
                        return null;
                }
            case 8: {
                // The result list is returned even when there are no partial PINs, and is then
                // empty.
                ArrayList arrayList = new ArrayList();
                result = arrayList;
                List<DatosEncriptacion.PinParcialMultiple.PinParcial> list = (List<DatosEncriptacion.PinParcialMultiple.PinParcial>) authValidator.getState().pinParcial;
                // The same iteration count is passed to every row's message.
                int i2 = authValidator.getState().iterations;
                if (list != null) {
                    for (int intValue = 0; intValue < list.size(); intValue++) {
                        String str;
                        BoxRowView pinBox = getPinBox(intValue);
                        // The decimal text of the seed supplies characters for cells that are not
                        // enabled, so it must be at least as long as the row's cell list.
                        String charSequence = String.valueOf(authValidator.getState().seed);
                        // When every cell is checked, the string is built cell by cell; otherwise
                        // the row's whole header text is used.
                        if (pinBox.allChecked) {
                            str = "";
                            for (int cell = 0; cell < pinBox.cells.size(); cell++) {
                                // Cells that pass isEnabled add their amountView text, and the
                                // others add the seed character at the same position. For example,
                                // with seed 4821 and only cells 0 and 2 enabled showing 7 and 5,
                                // the result is 7851. A cell whose enabled field is false adds
                                // nothing here.
                                if (pinBox.cells.get(cell).isEnabled()) {
                                    StringBuilder stringBuilder = new StringBuilder().append(str);
                                    String cellText;
                                    if (pinBox.cells.get(cell).enabled) {
                                        cellText = pinBox.cells.get(cell).amountView.getText().toString();
                                    } else {
                                        cellText = "";
                                    }
                                    str = stringBuilder.append(cellText).toString();
                                } else {
                                    str = str + charSequence.charAt(cell);
                                }
                            }
                        } else {
                            str = pinBox.header.getText().toString();
                        }
                        try {
                            // Each row adds one entry built from the seed text, the iteration
                            // count and the row's string.
                            arrayList.add(SmsMessageFactory.create(String.valueOf(authValidator.getState().seed), i2, str));
                        } catch (Exception e) {
                            e.getMessage();
                            int seed = IntSource.value();
                            short key = (short) ((seed | 0xffff870d) & (~seed | ~-30963));
                            int seed2 = IntSource.value();
                            short step = (short) ((seed2 | 0xffffe93e) & (~seed2 | ~-5826));
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int offset = mapper.toIndex(codePoint);
                                int shift = index * step ^ key;
                                chars[index] = mapper.fromIndex(shift + offset);
                                index++;
                            }
                            new String(chars, 0, index);
                        }
                    }
                }
                break;
            }
            default:
                return super.invoke(code, objArr);
        }
        return result;
    }

    @Override
    public List<String> getNames() {
        // Returns the list assembled from the rows' entered values.
        return (List) dispatchView(217610, new Object[0]);
    }

    private BoxRowView getPinBox(int i) {
        return (BoxRowView) dispatchView(573691, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchView(i, objArr);
    }
}
