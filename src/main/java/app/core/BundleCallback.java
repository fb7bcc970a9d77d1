/*
 * Callback interface that receives a Bundle through its single method.
 */
package app.core;

import android.os.Bundle;

public interface BundleCallback {
    void onBundle(Bundle bundle);
}
