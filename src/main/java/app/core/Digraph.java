package app.core;


public class Digraph {
    public Digraph(Object a0, Object a1) {
    }

}
