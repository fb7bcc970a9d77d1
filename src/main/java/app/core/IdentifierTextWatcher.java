/*
 * Watches text edits for the identifier-removal screen and switches the remove button between
 * pressed and normal states. It also holds two static helpers, one returning ByteBox.create for a
 * byte and one grouping long values by a selected key.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IdentifierTextWatcher implements TextWatcher {

    public final RemoveIdentifierActivity owner;

    public IdentifierTextWatcher(RemoveIdentifierActivity owner) {
        this.owner = owner;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields are read from owner rather than from s, so the result is the same whichever
        // field changed; the button is pressed only when neither is empty.
        if (!owner.inputForm.editText.getText().toString().equals("") && !owner.identifierInput.editText.getText().toString().equals("")) {
            owner.removeButton.setPressedState();
        } else {
            owner.removeButton.setNormalState();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public static final byte wrapByte(byte value) {
        return ByteBox.create(value);
    }

    public static final Map groupBy(long[] values, ValueSelector keySelector, ValueSelector valueTransform) {
        // LinkedHashMap keeps groups in the order their keys first appear; for example, with a
        // parity key, {1, 2, 3} gives {odd: [1, 3], even: [2]}.
        Map map = new LinkedHashMap<>();
        for (long value : values) {
            Object key = keySelector.select(value);
            Object group = map.get(key);
            if (group == null) {
                group = new ArrayList<>();
                map.put(key, group);
            }
            ((List) group).add(valueTransform.select(Long.valueOf(value)));
        }
        return map;
    }

}
