/*
 * Contract for objects that take a GlyphBox through attach and route numbered operations through
 * dispatch.
 */
package app.core;

public interface Attachable {
   void attach(GlyphBox composite);
   Object dispatch(int opCode,Object...params);
}
