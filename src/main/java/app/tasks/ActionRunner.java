/*
 * Runs a deferred update on a Holder. run passes a fixed salt to runIfReady, which reduces it
 * modulo a value mixed from RandomSeeds.nextInt3(). In its one acting case it calls host.update(),
 * and only while SocketConnection.isTrusted() returns true.
 */
package app.tasks;

import app.core.ConfigBundle;
import app.core.Holder;
import app.core.RandomSeeds;
import app.core.SocketConnection;

public class ActionRunner implements Runnable {
    public final Holder host;

    public ActionRunner(Holder holder) {
        this.host = holder;
    }

    private Object runIfReady(int salt, Object... args) {
        switch (salt % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                if (SocketConnection.isTrusted()) {
                    Holder target = host;
                    ConfigBundle bundle = Holder.bundle;
                    target.update();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        this.runIfReady(102995);
    }

    public Object dispatch(int arg0, Object... args) {
        return runIfReady(arg0, args);
    }
}
