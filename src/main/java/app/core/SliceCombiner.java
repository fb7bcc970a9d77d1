package app.core;


public class SliceCombiner {
    public SliceCombiner(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    }

}
