/*
 * Model constructed with Item.DEFAULT, optionally flagged as internal.
 */
package app.core;

public class DefaultTask extends JsonModel2 {

    public DefaultTask() {
        super(Item.DEFAULT);
    }

    public DefaultTask(boolean isInternal) {
        super(Item.DEFAULT, isInternal);
    }
}
