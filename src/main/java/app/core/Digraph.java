package app.core;


public class Digraph {
}
