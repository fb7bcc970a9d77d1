/*
 * Builds an intent that starts LoginActivity2 and keeps whichever platform or support fragment
 * created it, so a result can be routed back to that fragment. Also provides static helpers that
 * sum long keys taken from an array and append a value to an Appendable.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.io.IOException;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class IntentBuilder2
    extends ActivityIntentBuilder<IntentBuilder2> {

    public android.app.Fragment fragment_;
    public androidx.fragment.app.Fragment supportFragment_;

    public IntentBuilder2(Context context) {
        super(context, LoginActivity2.class);
    }

    public IntentBuilder2(Fragment fragment) {
        super(fragment.getActivity(), LoginActivity2.class);
        fragment_ = fragment;
    }

    public IntentBuilder2(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), LoginActivity2.class);
        supportFragment_ = fragment;
    }

    /**
     * Each element is passed through the extractor, whose result must be a LongBoxer; anything
     * else throws ClassCastException.
     */
    public static final long sumLongs(Object[] elements, KeyExtractor keyExtractor)
        throws IOException {
        Object[] temp = ((Object[]) elements);
        KeyExtractor checker = ((KeyExtractor) keyExtractor);
        long sum = LongBoxer.box(0L);
        for (final Object value: temp) {
            
            long next = ((LongBoxer) checker.extractKey(value)).value;
            // Plain long addition, so a total past Long.MAX_VALUE wraps to negative without an
            // error.
            sum = sum + next;
        }
        
        // An empty array skips the loop and returns the starting sum unchanged.
        return sum;
    }

    /**
     * An extractor takes priority over all type checks, and its result must be a CharSequence.
     */
    public static final void appendValue(Appendable appendable, Object value, KeyExtractor keyExtractor)
        throws IOException {
        Appendable writer = ((Appendable) appendable);
        if (keyExtractor!= null) {
            
            writer.append(((CharSequence) keyExtractor.extractKey(value)));
        } else {
            
            if (value == null) {
                
                // Appendable.append with a null CharSequence writes the four characters "null".
                writer.append(((CharSequence) value));
            } else {
                
                if (value instanceof CharSequence) {
                    
                    writer.append(((CharSequence) value));
                } else {
                    
                    if (value instanceof Character) {
                        
                        // A Character is appended as a single char rather than being converted to
                        // a string first.
                        writer.append((char) (((Character) value)));
                    } else {
                        
                        // Other objects are written as their String.valueOf text.
                        writer.append(((CharSequence) String.valueOf((value))));
                    }
                }
            }
        }
    }

    /**
     * The launch target is chosen in a fixed order: the support fragment, then the platform
     * fragment, then an Activity context.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
        if (supportFragment_!= null) {
            
            // This call does not pass lastOptions, unlike the other result-returning branches.
            supportFragment_.startActivityForResult(intent, requestCode);
        } else {
            
            if (fragment_!= null) {
                
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                
                if (context instanceof Activity) {
                    
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    
                    // A context that is not an Activity cannot receive results, so the activity is
                    // started normally and requestCode is dropped.
                    context.startActivity(intent, lastOptions);
                }
            }
        }
        return new PostActivityStarter(context);
    }

}
