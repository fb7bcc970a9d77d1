/*
 * A source whose dispatch either completes a given Observer3 at once through ErrorRouter.complete
 * or returns null. The subscribe path and the call path both go through dispatch. That method
 * reduces the given number modulo a value mixed from RandomSeeds.nextInt3, and any number it does
 * not match goes to the superclass invoke.
 */
package app.core;

public final class EmptySource extends Observable4<Object> implements CallableResult<Object> {
    
    /**
     * One shared instance; the class has no instance fields, so a single object can serve every
     * caller.
     */
    public static final Observable4<Object> EMPTY = new EmptySource();
    
    @Override
    public Object call() {
        return dispatch(653323);
    }
    
    @Override
    public void subscribeActual(Observer3<? super Object> observer) {
        dispatch(145258, observer);
    }
    
    public Object dispatch(int i, Object ...args) {
        int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 190:
                ErrorRouter.complete((Observer3) args[0]);
                break;
            case 517:
                break;
            default:
                return super.invoke(i1, args);
        }
        return null;
    }
    
    @Override
    public Object invoke(int caseNumber, Object ... args) {
        return dispatch(caseNumber, args);
    }
    

    /**
     * Returns its argument unchanged; the key is ignored.
     */
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
