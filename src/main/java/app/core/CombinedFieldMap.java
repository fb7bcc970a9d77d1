package app.core;


public class CombinedFieldMap {
    public CombinedFieldMap(Object a0, Object a1, Object a2) {
    }

}
