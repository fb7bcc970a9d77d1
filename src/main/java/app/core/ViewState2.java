/*
 * Holds plain mutable view state (position and size numbers, text fields, visibility and selection
 * flags, scale and alpha) with no behaviour of its own.
 */
package app.core;

public class ViewState2 {
    public int index;
    public int position;
    public int offset;
    public String text;
    public String hint;
    public String label;
    public String summary;
    public boolean selected;
    public boolean enabled;
    public boolean visible;
    public int width;
    public int height;
    public float scale;
    public boolean checked;
    public float alpha;
    public String key;
}
