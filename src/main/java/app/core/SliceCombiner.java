package app.core;


public class SliceCombiner {
}
