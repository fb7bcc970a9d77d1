/*
 * A player contract that adds source setup, looping and lifecycle controls to ConnectionListener,
 * whose invoke it redeclares.
 */
package app.core;

public interface Player2 extends ConnectionListener {
    @Override
    Object invoke(int id, Object... args);

    void prepare();

    void release();

    void setLooping(boolean looping);

    void setSource(String source, String type);

    void start5();

    void stop();
}
