/*
 * Deprecated TextureSurfaceView whose only constructor hands the context to the superclass.
 */
package app.core;

import android.content.Context;

@Deprecated
public class LegacyContextView extends TextureSurfaceView {
  public LegacyContextView(Context context) {
    super(context);
  }
}
