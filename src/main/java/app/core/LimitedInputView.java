package app.core;

import android.content.Context;
import android.text.InputFilter;

import es.velriria.caixabanksign.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EViewGroup(R.layout.tlo_tco_noimage)
public class LimitedInputView extends StatusView {

    public static final String TEXT;

    /**
     * The Input.
     */
    @ViewById
    public FontEditText input;

    /**
     * The Summary.
     */
    @ViewById
    public HtmlFontTextView summary;

    /**
     * The Limit.
     */
    @ViewById
    public HtmlFontTextView limit;

    /**
     * The Summary format.
     */
    @StringRes
    public String summaryFormat;

    /**
     * The Limit format.
     */
    @StringRes
    public String limitFormat;

    static {
        int offsetKey = OffsetSource.value() ^ 0xf5ddae5d;
        int salt = SaltSource.value();
        int constantKey = (0x1168f2be | 0x2761e1ff) & (~292090558 | ~660726271);
        int saltedKey = (salt | constantKey) & (~salt | ~constantKey);
        int firstMask = MaskSource.value();
        short subtractKey = (short) ((firstMask | offsetKey) & (~firstMask | ~offsetKey));
        int secondMask = MaskSource.value();
        short addKey = (short) ((secondMask | saltedKey) & (~secondMask | ~saltedKey));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int shifted = codec.decode(codePoint) - (subtractKey + index);
            codePoints[index] = codec.encode(shifted + addKey);
            index++;
        }
        TEXT = new String(codePoints, 0, index);
    }

    /**
     * Nueva instancia
     *
     * @param context context
     */
    public LimitedInputView(Context context) {
        super(context);
    }

    private Object handle(int event, Object... data) {
        Object result = null;
        int eventIndex = event % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (eventIndex) {
            case 2:
                result = isEditable() ? new FontEditText[]{input} : null;
                break;
            case 6: {
                String text = (String) data[0];
                super.setFilter(text);
                input.append(text);
                break;
            }
            case 8: {
                ArrayList<String> ret = new ArrayList<>();
                result = ret;
                int type = authValidator.getState().iterations;
                try {
                    ret.add(SmsMessageFactory.create(String.valueOf(authValidator.getState().seed), type, input.getText().toString()));
                    break;
                } catch (Exception e) {
                    e.getMessage();
                    int salt = SaltSource.value();
                    short key = (short) (~-22212 & salt | ~salt & ~0x56c3);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        int doubledKey = key + key;
                        int shifted = doubledKey + index;
                        codePoints[index] = codec.encode(shifted + decoded);
                        index++;
                    }
                    new String(codePoints, 0, index);
                    break;
                }
            }
            case 10: {
                input.autoFocus = !isReadOnly();
                input.selectAll = isReadOnly();

                // Establecer el límite
                int limitValue = authValidator.getDigitCount();
                if (limitValue != -1) {
                    input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limitValue)});
                }
                input.addTextChangedListener(new CodeFieldWatcher(this, limitValue));

                summary.setText(MessageFormat.format(summaryFormat, authValidator.getState().identification));
                limit.setText(MessageFormat.format(limitFormat, limitValue));
                break;
            }
            case 11:
                input.getText().clear();
                break;
            default:
                return super.invoke(eventIndex, data);
        }
        return result;
    }

    @Override
    public void onDetach() {
        handle(243988);
    }

    @Click
    public void onSubmit() {
        handle(118703);
    }

    @Override
    public FontEditText[] getItems() {
        return (FontEditText[]) handle(626432);
    }

    @Override
    public void setFilter(String text) {
        handle(580278, text);
    }

    @Override
    public List<String> getNames() {
        return (List) handle(39572);
    }

    public Object dispatch(int event, Object... data) {
        return handle(event, data);
    }
}
