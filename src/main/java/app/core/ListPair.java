/*
 * Holds two final string lists, first and second, which are set once by the constructor.
 */
package app.core;

import java.util.List;

public class ListPair {

    public static long serialVersionUID = 2587302975077663557L;

    public final List<String> first;
    public final List<String> second;

    public ListPair(List<String> first, List<String> second) {
        this.first = first;
        this.second = second;
    }
}
