/*
 * Immutable holder for four margins, a gravity value, a visibility flag and a Segment2 style. The
 * second constructor takes an extra ConstructorMarker and delegates to the first without using it.
 * getContext returns the context stored in ErrorUtils.
 */
package app.core;

import android.content.Context;

public class DisplayConfig {

  public final int marginLeft;
  public final int marginTop;
  public final int marginRight;
  public final int marginBottom;
  public final int gravity;
  public final boolean visible;
  public final Segment2 style;

  public DisplayConfig(int marginLeft, int marginTop,
                       int marginRight, int marginBottom, int gravity,
                       boolean visible, Segment2 style) {
    this.marginLeft = marginLeft;
    this.marginTop = marginTop;
    this.marginRight = marginRight;
    this.marginBottom = marginBottom;
    this.gravity = gravity;
    this.visible = visible;
    this.style = style;
  }

  /**
   * Returns the context held by {@link ErrorUtils}.
   */
  public static Context getContext() {
    return ErrorUtils.context;
  }

  /**
   * The marker argument is ignored; it only gives this constructor a different signature from the
   * seven-argument one.
   */
  public DisplayConfig(
          int marginLeft, int marginTop,
          int marginRight, int marginBottom, int gravity,
          boolean visible, Segment2 style, ConstructorMarker playbackOptions) {
    this(marginLeft, marginTop, marginRight, marginBottom, gravity, visible, style);
  }

}
