/*
 * Abstract callbacks for ScriptContext2 additions and removals, plus a selector-based invoke hook.
 */
package app.core;

public abstract class ItemListener {
    public abstract void onAdded(ScriptContext2 scriptContext);

    public abstract void onRemoved(ScriptContext2 scriptContext);

    public abstract Object invoke(int selector, Object... args);
}
