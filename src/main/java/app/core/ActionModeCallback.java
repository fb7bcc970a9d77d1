/*
 * Implements the platform ActionMode.Callback for a FontEditText by sending every callback through
 * one private switch, and adds a static helper that reads the first element of a boolean array.
 * Each entry point passes a fixed opcode plus its arguments. The opcode is reduced modulo
 * 0x7c9f1820 XOR RandomSeeds.nextInt3(), and the remainder picks a case, so which case a call
 * reaches depends on that seed.
 */
package app.core;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class ActionModeCallback implements ActionMode.Callback {
    /**
     * The editor this callback was built for; no case in this class reads it.
     */
    public final FontEditText owner;

    public ActionModeCallback(FontEditText fontEditText) {
        this.owner = fontEditText;
    }

    private Object dispatchCallback(int _opcode, Object... _args) {
        // A matching case reads its arguments by position and returns false, or null for the
        // single-argument shape. A remainder with no case also yields null.
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3286: {
                ActionMode mode = (ActionMode) _args[0];
            }
            return null;
            case 3493: {
                ActionMode mode = (ActionMode) _args[0];
                Menu menu = (Menu) _args[1];
                return false;
            }
            case 3261: {
                ActionMode mode = (ActionMode) _args[0];
                Menu menu = (Menu) _args[1];
                return false;
            }
            case 3126: {
                ActionMode mode = (ActionMode) _args[0];
                MenuItem item = (MenuItem) _args[1];
                return false;
            }
        }
        return null;
    }

    public Object dispatch(int _opcode, Object... _args) {
        return dispatchCallback(_opcode, _args);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return (Boolean) dispatchCallback(530781, mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return (Boolean) dispatchCallback(629923, mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return (Boolean) dispatchCallback(95442, mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        dispatchCallback(201106, mode);
    }

    public static Object dispatchFirst(int _opcode, Object... _args) {
        // Same seeded reduction as the instance switch; only remainder 3 is handled, and anything
        // else returns null.
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                boolean[] receiver = (boolean[]) _args[0];
                // The array must be non-null, and this check runs before the length test.
                MessageTask.checkNotNull(receiver, StringDecoder3.decodeText("", (short) (SeedStore.classSeed() ^ 0xffffd5d5)));
                // An empty array yields null rather than throwing, so new boolean[0] gives null
                // instead of an index error.
                if (receiver.length == 0) {
                    return (Boolean) null;
                }
                return (Boolean) receiver[0];
            }
        }
        return null;
    }

    public static final Boolean firstBoolean(boolean[] receiver) {
        return (Boolean) dispatchFirst(382455, new Object[]{receiver});
    }

}
