/*
 * Holds either a success value or a copied list of error results, and hosts static helpers that
 * are dispatched by the tag modulo a value from KeyProvider2.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ResultWrapper<T> {
    public T value;
    public List<ErrorResult> errors;
    
    public ResultWrapper(T value) {
        errors = new ArrayList<>();
        
        this.value = value;
    }
    
    /**
     * Copies the given errors into a new list, so later changes to the caller's list do not reach
     * this wrapper; value stays null, and a null list makes addAll throw NullPointerException.
     */
    public ResultWrapper(List<ErrorResult> errors) {
        this.errors = new ArrayList<>();
        this.errors.addAll(errors);
    }
    
    public static final List toBooleanList(boolean[] original) {
        return (List) dispatch(323109, new Object[]{original});
    }
    
    public static Object dispatch(int tag, Object... args) {
        switch (tag % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 3:
                boolean[] original = (boolean[]) args[0];
                NullChecks.checkParameter(original, StringDecoder2.decryptString("", (short) (SeedState.getSeedIndex()
                    ^ 0x5efb)));
                
                // Turns the array into a set with BooleanArrays.toSet, then into a list with
                // IterableUtils.toList.
                return IterableUtils.toList((Iterable) BooleanArrays.toSet(original));
            case 4:
                return ListBuilder.fromRunnable(Defaults.NOOP);
            default:
                return null;
        }
    }
    
    public static Disposable disposable() {
        return (Disposable) dispatch(468178);
    }

   public static app.core.Disposable empty() {
      return null;
   }
}
