/*
 * Sends the three TextWatcher callbacks of a StyledEditText to one dispatcher, each with its own
 * id. The dispatcher picks a case from the id's remainder modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3(). One case does nothing, one requests focus on the view, and one tells the
 * view's watcher either the last character typed or that the text was cleared. A separate static
 * dispatcher builds a CustomItemView for create.
 */
package app.core;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class EditTextWatcher 
implements TextWatcher {
	public final StyledEditText view;
    private Object dispatch(int n, Object ... objectArray) {
    	int i;
    	CharSequence charSequence;
    	i = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());

		switch (i) {
		
	        case 438:
	            Editable editable = (Editable)objectArray[0];
	            return null;
	        case 491:
	            charSequence = (CharSequence)objectArray[0];
	            int n2 = (Integer)objectArray[1];
	            int n3 = (Integer)objectArray[2];
	            int n4 = (Integer)objectArray[3];
	            view.requestFocus();
	            return null;
	        case 3637:
	            charSequence = (CharSequence)objectArray[0];
	            int start2 = (Integer)objectArray[1];
	            int before2 = (Integer)objectArray[2];
	            int count2 = (Integer)objectArray[3];
	            // Branches on the view's current text, not on the reported range. A non-empty
	            // field reports only the final character of charSequence, and an empty one reports
	            // a clear. Both calls are skipped when no watcher is set.
	            if (this.view.getText().length() > 0) {
	                if (this.view.watcher != null) {
	                    this.view.watcher.onCharEntered(String.valueOf(charSequence.charAt(charSequence.length() - 1)));
	                }
	                return null;
	            }
	            if (this.view.watcher != null) {
	                this.view.watcher.onTextCleared();
	            }
	            return null;
	        default:
	            return null;
        }
    }
    
    public static ListItemView create(Context context, AttributeSet attributeSet) {
		// The cast requires the built CustomItemView to be a ListItemView; a null from an
		// unmatched remainder passes straight through.
		return (ListItemView) EditTextWatcher.dispatch2(263762, context, attributeSet);
    }
    
	public static Object dispatch2(int anIndex, Object... aParams) {
	 	int i;
		i = (anIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3()));
		
		switch (i) {
        case 2: {
            final CustomItemView customItemView = new CustomItemView((Context)aParams[0], (AttributeSet)aParams[1]);
            // The view is constructed in code rather than inflated, so Android does not call
            // onFinishInflate; calling it here runs that setup step.
            customItemView.onFinishInflate();
            return customItemView;
        }
		}
		
		return null;
	}
	
	@Override
	public void afterTextChanged(Editable object) {
		dispatch(283980, object);
	}
	
	@Override
	public void beforeTextChanged(CharSequence object, int a, int b, int c) {
		dispatch(92807, object, a, b, c);
	}
	
	@Override
	public void onTextChanged(CharSequence object, int a, int b, int c) {
		dispatch(161893, object, a, b, c);
	}
	
	public Object dispatch3(int n, Object ... objectArray) {
		return dispatch(n, objectArray);
	}
	
    public EditTextWatcher(StyledEditText styledEditText) {
        this.view = styledEditText;
    }
}
