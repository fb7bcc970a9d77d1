package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

/**
 * A dialog preference that lists int values, each with a title: the dialog shows one item per value
 * ({@link ItemAdapter}, bound by the subclass), and a click picks it ({@link SplitClickListener}).
 */
public abstract class BasePreference extends DialogPreference {
    // the values and their titles
    public int[] items;
    public CharSequence[] entries;
    // the layout of one list item
    public int layoutResource;
    public Handler2 listener;
    public int value;
    public boolean valueSet;

    public BasePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValues(int[] values) {
        items = values;
        if (valueSet && indexOf(value) == -1) {
            setValue(values[0]);
        }
    }

    public int indexOf(int v) {
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                if (items[i] == v) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void setValue(int v) {
        boolean changed = value != v;
        if (changed || !valueSet) {
            value = v;
            valueSet = true;
            persistInt(v);
            if (changed) {
                notifyDependencyChange(shouldDisableDependents());
                notifyChanged();
            }
            if (listener != null) {
                listener.handle(this, v);
            }
        }
    }

    @Override
    public CharSequence getSummary() {
        int index = indexOf(value);
        return index >= 0 ? describeColor(index) : null;
    }

    // binds the list item of the value at index
    public void bindView(View view, int index) {
        bindItem(view, index);
    }

    public void bindItem(View view, int index) {
        onBindSwatch(view, index);
    }

    public void onBindSwatch(View view, int index) {
    }

    // the title of the value at index, if it has one
    public CharSequence describeColor(int index) {
        return entries != null && index < entries.length ? entries[index] : null;
    }

    public void onPreferenceItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < 0 || position >= items.length) {
            return;
        }
        int v = items[position];
        if (callChangeListener(v)) {
            setValue(v);
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        View picker = LayoutInflater.from(getContext()).inflate(getDialogLayoutResource(), null);
        AbsListView list = (AbsListView) picker.findViewById(android.R.id.list);
        list.setAdapter(new ItemAdapter(this));
        list.setOnItemClickListener(new SplitClickListener(this));
        int selected = indexOf(value);
        if (selected != -1) {
            list.setSelection(selected);
        }
        builder.setView(picker);
        builder.setPositiveButton(null, null);
    }

    @Override
    protected Object onGetDefaultValue(android.content.res.TypedArray a, int index) {
        return a.getInt(index, 0);
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        setValue(restoreValue ? getPersistedInt(value) : (Integer) defaultValue);
    }

    // the dispatch entry of the obfuscated subclasses: nothing is routed here
    public Object invokeDispatch(int id, Object... args) {
        return null;
    }
}
