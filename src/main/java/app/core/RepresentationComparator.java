/*
 * Orders DASH Representation objects by delegating to RepresentationUtils.compareRepresentations
 * through dispatchCompare. INSTANCE is a shared instance, and the class has no fields of its own.
 */
package app.core;

import com.google.android.exoplayer2.source.dash.manifest.Representation;

import java.util.Comparator;

public final class RepresentationComparator implements Comparator {

        public static final RepresentationComparator INSTANCE = new RepresentationComparator();

        @Override
        public final int compare(Object arg1, Object arg2) {
         // Both arguments are cast to Representation in the matching case, so any other type
         // throws ClassCastException.
         return (java.lang.Integer)dispatchCompare(587471, arg1, arg2);
        }
          private Object dispatchCompare(int arg2, Object... arg3) {
        switch (arg2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
case 605:
{
// The sign and size of the result are whatever RepresentationUtils.compareRepresentations returns.
return RepresentationUtils.compareRepresentations(((Representation)arg3[0]), ((Representation)arg3[1]));
}
 } 
return null; 
        }

public  Object dispatchCall(int callId, Object... args) { 
    return dispatchCompare(callId, args);


}
}
