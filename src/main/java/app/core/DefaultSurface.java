/*
 * Builds a JsonModel2 preset to Item.DEFAULT, optionally passing the enableSwitches flag through.
 */
package app.core;

public class DefaultSurface extends JsonModel2 {
    public DefaultSurface() {
        super(Item.DEFAULT);
    }

    public DefaultSurface(boolean enableSwitches) {
        super(Item.DEFAULT, enableSwitches);
    }
}
