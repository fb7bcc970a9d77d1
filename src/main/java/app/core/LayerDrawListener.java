package app.core;

import android.graphics.Canvas;

public interface LayerDrawListener {
    void onLayerDrawn(Canvas canvas, float x, float y, int layer);

    Object invoke(int selector, Object... args);
}
