package app.core;

import android.view.View;

import java.util.Collection;
import java.util.Set;

public class ClickAdapter implements View.OnClickListener {

	public final VisaCodeView callback;
	
	public ClickAdapter(VisaCodeView callback) {
		this.callback = callback;
	}
	
	public static final Set fillFloatSet(float[] values, Iterable iterable) {
		return (Set) dispatchStatic(520928, values, iterable);
	}
	
	public static final int toIntSaturated(double d) {
		return (Integer) dispatchStatic(527523, d);
	}

  public static Object dispatchStatic(int op, Object... arg) {
	  switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	    case 2:   {
	        float[] values = ((float[])arg[0]);
	        Iterable iterable = ((Iterable)arg[1]);
	        int seed = OffsetSeed.get();
	        NullChecks.checkParameter(values,
	                TextDecoder.decode("", (short) ((seed | 0x6641) & (~seed | ~26177)),
	                (short) (OffsetSeed.get() ^ 0x5634)));
	        int firstSeed = IntUtils.get();
	        int secondSeed = IntUtils.get();
	        NullChecks.checkParameter(iterable,
	                StringDecoder.decode("", (short) ((firstSeed | 0xffff8e8f) & (~firstSeed | ~-29041)),
	                (short) ((secondSeed | 0xffffdbbd) & (~secondSeed | ~-9283))));
	        Object set = FloatArraySets.toMutableSet(values);
	        CollectionHelpers.addAll((Collection) set, iterable);
	        return set;
	      }
	    case 3:   {
	        // Unsigned conversion that clamps to the unsigned 32-bit range.
	        double value = ((Double)arg[0]);
	        boolean naN = Double.isNaN(value);
	        int result = -1;
	        if (naN || value <= UIntMath.toDouble(0)) {
	          result = 0;
	        } else if (!(value >= UIntMath.toDouble(-1))) {
	          if (value <= 2.147483647E09) {
	            result = UIntValues.of((int) value);
	          } else {
	            int high = UIntValues.of((int) (value - Integer.MAX_VALUE));
	            result = (high & 0x7fffffff) + (high | 0x7fffffff);
	          }
	        }
	        return result;
	      }
	  }
	return null;
  }

  public Object dispatch(int op, Object... arg) {
	  switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	    case 3236:   {
	        View v = ((View)arg[0]);
	        callback.onSubmitClick();
	        break;
	      }
	  }
	return null;
  }

  @Override
  public void onClick(View v)  {
    dispatch(313154,v); 
  }
    
}
