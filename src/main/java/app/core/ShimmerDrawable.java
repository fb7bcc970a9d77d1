/*
 * Paints a gradient over its bounds and slides it across as a ValueAnimator advances. style drives
 * all of it: createShader builds a linear or radial gradient on bounds changes, restartAnimator
 * rebuilds the animator from its timings, and draw turns the animated fraction into a rotated,
 * translated shader matrix. Without a style or shader nothing is drawn.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ShimmerDrawable extends Drawable {

  public final ValueAnimator.AnimatorUpdateListener updateListener = new DrawableUpdateListener(this);
  public final Paint paint = new Paint();

  public final Rect bounds = new Rect();
  public final Matrix matrix = new Matrix();

  @Nullable
  public TooltipStyle style;
  @Nullable
  public ValueAnimator animator;

  public ShimmerDrawable() {
    paint.setAntiAlias(true);
  }

  @Override
  public void setAlpha(int alpha) {}
  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {}
  @Override
  public int getOpacity() {
    // A null style, or one neither visible nor animated, reports opaque.
    return style != null && (style.visible || style.animated) ? PixelFormat.TRANSLUCENT
        : PixelFormat.OPAQUE;
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    int width = bounds.width();
    int height = bounds.height();
    // The local rect keeps origin 0,0 with the new size; draw fills it.
    this.bounds.set(0, 0, width, height);
    createShader(this);
    maybeStartAnimator();
  }

  @Override public void draw(@NonNull Canvas canvas) 
    {
      if (style == null || paint.getShader() == null) {
        return;
      }
      // cornerRadius is used as a tilt angle in degrees; its tangent lengthens the travel so the
      // tilted gradient can start and end fully outside the rect.
      float tiltTan = (float) Math.tan(Math.toRadians(style.cornerRadius));
      float translateHeight = bounds.height() + (tiltTan * bounds.width());
      float translateWidth = bounds.width() + (tiltTan * bounds.height());
      float dx = 0f;
      float dy = 0f;
      float value = animator != null ? animator.getAnimatedFraction() : 0f;
      // Offset 1 moves top to bottom, 2 right to left, 3 bottom to top, any other value left to
      // right. For a 100 by 50 rect at angle 0 the default runs dx from -100 at fraction 0 through
      // 0 at 0.5 to 100 at 1.
      switch (style.offset) {
        case 1:
          dy = -translateHeight + (2f * translateHeight * value);
          break;
        case 2:
          dx = translateWidth - (2f * translateWidth * value);
          break;
        case 3:
          dy = translateHeight - (2f * translateHeight * value);
          break;
        default:
          dx = -translateWidth + (2f * translateWidth * value);
      }
      matrix.reset();
      matrix.setRotate(style.cornerRadius, bounds.width() / 2f, bounds.height() / 2f);
      matrix.postTranslate(dx, dy);
      paint.getShader().setLocalMatrix(matrix);
      canvas.drawRect(bounds, paint);
    }

  public static void createShader(ShimmerDrawable drawable) 
  {
    // Uses the drawable's own bounds; with zero width or height, or no style, the paint keeps its
    // previous shader.
    Rect bounds = drawable.getBounds();
    int width = bounds.width();
    int height = bounds.height();
    if (width == 0 || height == 0) {
      return;
    }
    TooltipStyle style = drawable.style;
    if (style == null) {
      return;
    }
    final int w = style.scaleWidth(width);
    final int h = style.scaleHeight(height);
    Shader shader;
    if (style.shape == 1) {
      // Half the diagonal of a square whose side is max(w, h); for w = h = 100, r is about 70.7.
      double r = Math.max(w, h) / Math.sqrt(2);
      shader =
          new RadialGradient(w / 2f, h / 2f, (float) r, style.colors, style.cornerRadii,
              Shader.TileMode.CLAMP);
    } else {
      // The linear gradient runs along the axis the shimmer moves on, so it is vertical for
      // offsets 1 and 3.
      boolean vertical =
          style.offset == 1 || style.offset == 3;
      float dx = vertical ? 0 : w;
      float dy = vertical ? h : 0;
      shader =
          new LinearGradient(0, 0, dx, dy, style.colors, style.cornerRadii, Shader.TileMode.CLAMP);
    }
    drawable.paint.setShader(shader);
  }

  public static void restartAnimator(ShimmerDrawable drawable) 
  {
    if (drawable.style == null) {
      return;
    }
    ValueAnimator valueAnimator = drawable.animator;
    // The old animator's started state is carried over, so a stopped shimmer stays stopped after a
    // rebuild.
    boolean started = false;
    if (valueAnimator != null) {
      started = valueAnimator.isStarted();
      drawable.animator.cancel();
      drawable.animator.removeAllUpdateListeners();
    }
    drawable.animator =
        ValueAnimator.ofFloat(0f, drawable.style.eventTime / drawable.style.durationMillis + 1f);
    drawable.animator.setRepeatMode(drawable.style.repeatCount);
    drawable.animator.setRepeatCount(drawable.style.zIndex);
    drawable.animator.setDuration(drawable.style.durationMillis + drawable.style.eventTime);
    drawable.animator.addUpdateListener(drawable.updateListener);
    if (started) {
      drawable.animator.start();
    }
  }

  public static final char[] copyOfRange(char[] array, int fromIndex, int toIndex)
  {
    // When ApiVersion.isAtLeast(1, 3, 0) holds the copy goes to ArrayRanges; otherwise a toIndex
    // past the end throws IndexOutOfBoundsException naming toIndex and the array length.
    if (ApiVersion.isAtLeast(1, 3, 0)) {
      return ArrayRanges.copy(array, fromIndex, toIndex);
    }
    if (toIndex <= array.length) {
      return Arrays.copyOfRange(array, fromIndex, toIndex);
    }
    StringBuilder builder = new StringBuilder();
    // decode the first part of the message
    int seed = CipherSeed.value();
    short key = (short) (seed ^ 0xffffc249);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
      codePoints[count] = glyph.fromOrdinal(glyph.toOrdinal(codePoint) - (key + count));
      count++;
    }
    StringBuilder message = builder.append(new String(codePoints, 0, count)).append(toIndex);
    int mixSeed = MixSeed.value();
    String text = message.append(TextCipher.decode("", (short) (mixSeed ^ 0xfffff1d6)))
        .append(array.length).toString();
    throw new IndexOutOfBoundsException(text);
  }

  public void maybeStartAnimator()
  {
    // Starts only an existing idle animator, and only once the style is clipped and a callback is
    // set; onBoundsChange calls this after rebuilding the shader.
    if (animator != null && !animator.isStarted()) {
      if (style != null && style.clipped && getCallback() != null) {
        animator.start();
      }
    }
  }

  public boolean isAnimating() 
  {
    return animator != null && animator.isStarted();
  }
}
