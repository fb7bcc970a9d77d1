/*
 * For one View subclass, declares the view ids it handles and how to apply a string attribute to
 * such a view.
 */
package app.core;

import android.view.View;

public abstract class ViewAttributeHandler<T extends View> {
  public abstract Class<T> getViewClass();

  public abstract int[] getViewIds();

  public abstract void setViewAttribute(T view, int viewId, String data);
  public abstract Object dispatch(int p1, Object... p2);
}
