/*
 * Exposes a label, an enabled flag and a selector-driven dispatch entry.
 */
package app.core;

public interface LabelSource {

    String getLabel();

    boolean isEnabled();

    Object dispatch(int index, Object... args);
}
