/*
 * Forwards clicks on a view to the owning RemoveUserFolderActivity2, and offers a static helper
 * that empties a collection and reports whether it held anything.
 */
package app.core;

import android.view.View;

import java.util.Collection;

public class ClearOnClickListener implements View.OnClickListener {
    public final RemoveUserFolderActivity2 owner;

    public ClearOnClickListener(RemoveUserFolderActivity2 owner) {
        this.owner = owner;
    }

    // The operation code, reduced by the dispatch modulus, selects the member body.
    public static Object clearCollection(int fn, Object... args) {
        switch (fn % (0x7c9f1820 ^ DispatchModulus.value())) {
            case 2: {
                Collection coll = (Collection) args[0];
                // Emptiness is read before clearing: a list [a, b] yields true and an empty one
                // yields false, and either way the collection ends up empty.
                boolean nonEmpty = !coll.isEmpty();
                coll.clear();
                return nonEmpty;
            }
            default:
                return null;
        }
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ DispatchModulus.value())) {
            case 3236: {
                View v = (View) args[0];
                // The clicked view is not consulted, so every click runs the owner's removal
                // handler.
                owner.onRemoveClicked();
                return null;
            }
            default:
                return null;
        }
    }

    public static final boolean clearItems(Collection self) {
        return (Boolean) clearCollection(125288, self);
    }

    @Override
    public void onClick(View v) {
        handle(49394, v);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
