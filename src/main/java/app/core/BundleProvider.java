/*
 * Contract for serializable objects that can render themselves as an Android Bundle.
 */
package app.core;

import android.os.Bundle;

import java.io.Serializable;

public interface BundleProvider extends Serializable {
    Bundle toBundle();
}
