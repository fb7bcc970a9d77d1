/*
 * Declares a state-restore callback and an opcode-keyed dispatch entry point.
 */
package app.core;

import android.os.Bundle;

public interface ActivityStateListener {

    public void onRestoreState(DownloadTask5 outState, Bundle savedInstanceState);

    public Object dispatch(int opcode, Object... args);
}
