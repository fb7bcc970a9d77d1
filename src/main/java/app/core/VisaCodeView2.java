package app.core;

import android.content.Context;
import android.text.InputFilter;
import android.util.Base64;

import es.velriria.caixabanksign.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EViewGroup(R.layout.tlo_visacodesure)
public class VisaCodeView2 extends StatusView {

    private Object runOperation(int action, Object... values) {
        int mask = action % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (mask) {
            case 2:
                return isDefaultState() ? new FontEditText[]{codeInput} : null;
            case 6:
                super.setFilter((String) values[0]);
                codeInput.append((String) values[0]);
                break;
            case 8:
                ArrayList<String> result = new ArrayList<>();
                result.add(new String(Base64.encode(codeInput.getText().toString().getBytes(), Base64.NO_WRAP)));
                return result;
            case 10:
                codeInput.autoFocus = !isReadOnly();
                codeInput.selectAll = isReadOnly();
                int maxLength = authValidator.getDigitCount();
                codeInput.addTextChangedListener(new CodeFieldWatcher(this, maxLength));
                if (maxLength != -1) {
                    codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    break;
                } else {
                    break;
                }
            case 11:
                codeInput.getText().clear();
                messageView.setText(MessageFormat.format(messageFormat, authValidator.getState().identification));
                break;
            default:
                return super.invoke(mask, values);
        }
        return null;
    }

    @ViewById
    public FontEditText codeInput;

    @ViewById
    public HtmlFontTextView messageView;

    @StringRes
    public String messageFormat;

    public VisaCodeView2(Context context) {
        super(context);
    }

    @Override
    public void setFilter(String info) {
        runOperation(79134, (Object) info);
    }

    @Override
    public FontEditText[] getItems() {
        return (FontEditText[]) runOperation(408830);
    }

    @Click
    public void onSubmitClick() {
        runOperation(270365);
    }

    @Override
    public void onDetach() {
        runOperation(520936);
    }

    @Override
    public List<String> getNames() {
        return (List<String>) runOperation(164858);
    }

    public Object dispatch(int action, Object... objArr) {
        return runOperation(action, objArr);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invokeOp(int id, Object... args) {
        return runOperation(id, args);
    }
}
