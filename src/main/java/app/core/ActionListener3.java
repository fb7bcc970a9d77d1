/*
 * Callback interface with a start notice and a result that carries a ForegroundService value.
 */
package app.core;

public interface ActionListener3 {

    void onResult(ForegroundService effects);

    void onStart();
}
