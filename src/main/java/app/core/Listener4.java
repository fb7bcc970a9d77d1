/*
 * Callback contract for alert and emergency notices, each carrying a key string.
 */
package app.core;

public interface Listener4 {

    Object dispatch(int x, Object... y);

    public void receiveAlert(String sharedKey);


    public void receiveEmergency(String sharedKey);
}
