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
}
