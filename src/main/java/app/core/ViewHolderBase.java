/*
 * Abstract holder that adds nothing to ViewAttributeHandler, restricted to View types.
 */
package app.core;

import android.view.View;

public abstract class ViewHolderBase<T extends View> extends
    ViewAttributeHandler<T> {

}
