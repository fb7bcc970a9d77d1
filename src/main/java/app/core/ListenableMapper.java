package app.core;

/**
 * Maps a model onto a tracked record ({@link StateNode}) of one kind: the subclasses name the record
 * they make ({@link #getValue()}), its kind ({@link #getContext()}) and how a model fills it
 * ({@link #bind}); a listener hears of each record made by {@link #create}.
 */
public class ListenableMapper implements NamedSlot<StateNode, Object> {

    public ResultCallback8 listener;

    public String getName() {
        return getClass().getSimpleName();
    }

    public Item getContext() {
        return Item.DEFAULT;
    }

    // the plain mapper makes no record of its own
    public StateNode getValue() {
        return null;
    }

    public void bind(StateNode node, Object model) {
        bindItem(node, model);
    }

    public void bindItem(StateNode node, Object model) {
    }

    public void setListener(ResultCallback8 listener) {
        this.listener = listener;
    }

    public void removeListener(ResultCallback8 detachable) {
        if (listener == detachable) {
            listener = null;
        }
    }

    // a new record filled from the model
    public StateNode lookup(Object model) {
        StateNode node = getValue();
        if (node != null) {
            bind(node, model);
        }
        return node;
    }

    // as lookup, and the listener hears of it
    public StateNode create(Object model) {
        StateNode node = lookup(model);
        ResultCallback8 l = listener;
        if (node != null && l != null) {
            l.onResult(node);
        }
        return node;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Object dispatchAny(int code, Object... args) {
        return null;
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}
