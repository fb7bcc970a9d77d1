/*
 * Holds one string, fixed at construction through a final field.
 */
package app.core;

public class TextHolder {
    public final String text;

    public TextHolder(String text){
        this.text=text;
    }
}
