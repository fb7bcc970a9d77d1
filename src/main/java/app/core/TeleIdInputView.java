/*
 * Android view group for entering one code in a single edit text, built from the tlo_teleid layout
 * with the field injected by AndroidAnnotations. Callers read the field through getItems, only
 * when editable, and its text through getNames as a one-element list. onDetach sets focus and
 * selection by read-only state, caps length at the validator's digit count and attaches a
 * CodeFieldWatcher. invoke maps operation codes to these methods and hands the rest to the
 * superclass.
 */
package app.core;

import android.content.Context;
import android.text.InputFilter;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.tlo_teleid)
public class TeleIdInputView extends StatusView {

    @ViewById
    public FontEditText input;

    /**
     * Instantiates a new tele id input view.
     *
     * @param context the context
     */
    public TeleIdInputView(Context context) {
        super(context);
    }

    @Override
    public FontEditText[] getItems() {
        // Returns null rather than an empty array, so callers must check for null.
        if (!isEditable()) return null;
        return new FontEditText[]{input};
    }

    @Override
    public List<String> getNames() {
        List<String> values = new ArrayList<>();
        values.add(input.getText().toString());
        return values;
    }

    @Override
    public void setFilter(String filter) {
        super.setFilter(filter);
        // The filter text is appended after whatever the field already holds, once the superclass
        // has handled it.
        input.append(filter);
    }

    @Override
    public void onDetach() {
        // A read-only field selects all its text instead of taking focus; an editable one
        // auto-focuses.
        input.autoFocus = !isReadOnly();
        input.selectAll = isReadOnly();

        int maxLength = authValidator.getDigitCount();
        // -1 means no digit limit, so no LengthFilter is set; a count of 6 caps input at 6
        // characters, and the watcher gets the same value, -1 included.
        if (maxLength != -1) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        input.addTextChangedListener(new CodeFieldWatcher(this, maxLength));
    }

    @Click
    public void onClick() {
        // Editable.clear empties the text in place, keeping the filters and watchers set in
        // onDetach.
        input.getText().clear();
    }

    // Routes operation codes to this view's methods; other codes go to the superclass.
    @Override
    public Object invoke(int code, Object... args) {
        int index = code % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (index) {
            case 2:
                return getItems();
            case 6:
                setFilter((String) args[0]);
                return null;
            case 8:
                return getNames();
            case 10:
                onDetach();
                return null;
            case 11:
                onClick();
                return null;
            default:
                return super.invoke(index, args);
        }
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
