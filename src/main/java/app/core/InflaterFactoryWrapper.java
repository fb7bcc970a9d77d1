/*
 * Acts as the LayoutInflater.Factory2 for its context. View creation first asks the superclass
 * createView and falls back to the platform inflater when that gives null. Every public method
 * routes an id through dispatchInternal, reduced modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(), and
 * unmatched cases go to the superclass 乎π亭. The install case must run before view creation,
 * because it assigns the inflater that the fallback uses.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.ObslyAppCompatDelegateWrapper;
import androidx.core.view.LayoutInflaterCompat;

public class InflaterFactoryWrapper extends ObslyAppCompatDelegateWrapper
        implements LayoutInflater.Factory2, ViewFactory5 {

    public LayoutInflater inflater;
    public final Context context;

    public InflaterFactoryWrapper(AppCompatDelegate base, final Context context) {
        super(base);
        this.context = context;
    }

    @Override
    public View createView(@Nullable final View parent, final String name, @NonNull final Context context, @NonNull final AttributeSet attributeSet) {
        return (View) dispatchInternal(237416, parent, name, context, attributeSet);
    }

    @Override
    @Nullable
    public View onCreateView(@Nullable final View parent, @NonNull final String name, @NonNull final Context context, @NonNull final AttributeSet attributeSet) {
        return (View) dispatchInternal(372530, parent, name, context, attributeSet);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final String name, @NonNull final Context context, @NonNull final AttributeSet attributeSet) {
        return (View) dispatchInternal(174711, name, context, attributeSet);
    }

    @Override
    public View createView2(final View parent, final AttributeSet attrs) {
        return (View)this.dispatchInternal(197630, parent, attrs);
    }

    @Override
    public void installViewFactory() {
        this.dispatchInternal(244017);
    }

    private Object dispatchInternal(final int methodId, final Object... args) {
        View v = null;
        final int caseId = methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 39: {
                // The inflater field is refreshed on every run, but this object registers itself
                // only when no Factory2 is set, since a LayoutInflater accepts a factory only
                // once.
                if ((this.inflater = LayoutInflater.from(this.context)).getFactory2() == null) {
                    LayoutInflaterCompat.setFactory2(this.inflater, this);
                }
                return null;
            }
            case 32: {
                final View view = (View)args[0];
                final String name = (String) args[1];
                Context context = (Context) args[2];
                final AttributeSet attrs = (AttributeSet)args[3];
                v = super.createView(view, name, context, attrs);
                if (v == null) {
                    // The fallback inflates with the wrapper's own context, not the one passed in.
                    context = this.context;
                    try {
                        // API 29 added the createView overload that takes a Context, and older
                        // levels use the name-only form. Any exception here, including one from an
                        // unassigned inflater, leaves v null.
                        if (Build.VERSION.SDK_INT >= 29) {
                            v = this.inflater.createView(context, name, null, attrs);
                        }
                        else {
                            v = this.inflater.createView(name, null, attrs);
                        }
                    }
                    catch (Exception ex) {}
                }
                // Both found and null views go through createView2 with the same attributes for
                // post-processing.
                return this.createView2(v, attrs);
            }
            case 3266: {
                v = this.createView((View) args[0], (String) args[1], (Context) args[2], (AttributeSet) args[3]);
                return v;
            }
            case 3267: {
                // The three-argument onCreateView has no parent, so null is passed.
                v = this.createView(null, (String) args[0], (Context) args[1], (AttributeSet) args[2]);
                return v;
            }
            case 6404: {
                // Post-processing is handed to RadioGroupListener together with this wrapper, the
                // view and its attributes.
                return RadioGroupListener.createView(this, (View)args[0], (AttributeSet) args[1]);
            }
            default: {
                return super.乎π亭(caseId, args);
            }
        }
    }

    @Override
    public Object 乎π亭(final int methodId, final Object... args) {
        return this.dispatchInternal(methodId, args);
    }
}
