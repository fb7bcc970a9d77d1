/*
 * Receives a region's width and height plus its left and top margins.
 */
package app.core;

public interface RegionListener {



    void onRegion(int width, int height, int leftMargin, int topMargin);

    Object dispatch(int id, Object... args);

}
