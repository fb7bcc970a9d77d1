/*
 * Serializable holder for a single mutable text string.
 */
package app.core;

import java.io.Serializable;

public class TextHolder2 implements Serializable {

    public String text;

    public TextHolder2() {
    }
}
