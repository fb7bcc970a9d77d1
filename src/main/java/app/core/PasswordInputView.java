package app.core;

import android.content.Context;
import android.widget.ImageView;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.tlo_clv)
public class PasswordInputView extends StatusView {
    public static final String tag;
    @ViewById
    public PasswordEditText inputField;
    @ViewById(R.id.header_icon)
    public ImageView headerIcon;

    static {
        int i = 0x2af99641 ^ 0x2af9989e;
        int i1 = TextKeys.next();
        int i2 = (i1 | 0xa222de5) & (~i1 | ~170012133);
        int i3 = TextKeys.next();
        int i4 = TextKeys.next();
        tag = StringCipher.decode("", (short) ((i3 | i) & (~i3 | ~i)), (short) (~i2 & i4 | ~i4 & i2));
    }

    public PasswordInputView(Context context) {
        super(context);
    }

    // Picks the branch by the remainder of the key against a runtime modulus.
    private Object route(int i, Object... args) {
        Object result = null;
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (key) {
            case 2:
                result = new FontEditText[]{this.inputField.editText};
                break;
            case 4:
                this.headerIcon.setVisibility(8);
                break;
            case 6: {
                String str = (String) args[0];
                super.setFilter(str);
                this.inputField.editText.append(str);
                break;
            }
            case 8: {
                ArrayList arrayList = new ArrayList();
                result = arrayList;
                int i2 = authValidator.getState().iterations;
                try {
                    arrayList.add(SmsMessageFactory.create(String.valueOf(authValidator.getState().seed), i2, this.inputField.editText.getText().toString()));
                } catch (Exception e) {
                    e.getMessage();
                    int seed = TextKeys.next();
                    short s = (short) ((seed | 0x35c9) & (~seed | ~13769));
                    int[] iArr = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int i4 = 0;
                    while (reader.hasNext()) {
                        int nextChar = reader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        iArr[i4] = forCode.decodeStep((s ^ i4) + forCode.encodeStep(nextChar));
                        int i6 = 1;
                        while (i6 != 0) {
                            int i7 = i4 ^ i6;
                            i6 = (i4 & i6) << 1;
                            i4 = i7;
                        }
                    }
                    new String(iArr, 0, i4);
                }
                break;
            }
            case 9:
                this.headerIcon.setVisibility(0);
                break;
            case 10: {
                this.inputField.editText.autoFocus = !isLocked();
                this.inputField.editText.selectAll = isLocked();
                int password_max_length = authValidator.getDigitCount();
                if (password_max_length <= 0) {
                    password_max_length = 8;
                }
                this.inputField.configure(this, R.dimen.asterisk_size, R.dimen.asterisk_space, R.drawable.asterisk_tlo_background, R.dimen.text_size_XL, R.color.text_blue, password_max_length);
                break;
            }
            case 11:
                this.inputField.editText.getText().clear();
                break;
            case 5556:
                super.onTextChanged((String) args[0]);
                break;
            case 6401:
                super.onTaskComplete();
                break;
            default:
                return super.invoke(key, args);
        }
        return result;
    }

    @Override
    public void onTextChanged(String str) {
        route(216564, str);
    }

    @Click
    public void onClick() {
        route(276959);
    }

    @Override
    public void onAttach() {
        route(573682);
    }

    @Override
    public void onDetach() {
        route(211018);
    }

    @Override
    public void onTaskComplete() {
        route(580079);
    }

    @Override
    public void reload() {
        route(448401);
    }

    @Override
    public FontEditText[] getItems() {
        return (FontEditText[]) route(375860);
    }

    @Override
    public void setFilter(String str) {
        route(230796, str);
    }

    @Override
    public List<String> getNames() {
        return (List) route(454994);
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
