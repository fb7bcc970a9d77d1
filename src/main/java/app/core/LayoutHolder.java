package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

// The layout inflater that the themed context hands out: inflates in that context, finding the platform's views by their short names.
public class LayoutHolder extends LayoutInflater {
    public static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app."};

    public final boolean cloned;

    public LayoutHolder(LayoutInflater original, Context newContext, boolean cloned) {
        super(original, newContext);
        this.cloned = cloned;
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        return new LayoutHolder(this, newContext, true);
    }

    @Override
    protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        for (String prefix : PREFIXES) {
            try {
                View view = createView(name, prefix, attrs);
                if (view != null) {
                    return view;
                }
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        return super.onCreateView(name, attrs);
    }

    // inflates a view the factories did not make: fully named ones by their name, the platform's by their short name
    public static View createView(LayoutHolder inflater, Context context, String name, AttributeSet attrs) {
        LayoutHolder local = (LayoutHolder) inflater.cloneInContext(context);
        try {
            return name.indexOf('.') >= 0 ? local.createView(name, null, attrs) : local.onCreateView(name, attrs);
        } catch (ClassNotFoundException | android.view.InflateException e) {
            return null;
        }
    }

    // sets the text a text view names through the context's resources
    public View finishView(View view, AttributeSet attrs) {
        if (view instanceof android.widget.TextView && attrs != null) {
            android.content.res.TypedArray values = view.getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
            int id = values.getResourceId(0, 0);
            values.recycle();
            if (id != 0) {
                ((android.widget.TextView) view).setText(view.getContext().getResources().getText(id));
            }
        }
        return view;
    }
}
