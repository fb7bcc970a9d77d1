/*
 * Receives drawing calls for coloured curves and points, plus a generic coded invoke.
 */
package app.core;

public interface GeometrySink {
    void drawCurve(int color, float x1, float y1, float x2, float y2, float ctrlX, float ctrlY);
    void drawPoint(int color, float x, float y, float radius);
    Object invoke(int code, Object... args);
}
