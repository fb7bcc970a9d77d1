package app.core;

import java.io.Serializable;

public class TaggedValue<T> implements Serializable {
		
	public T value;
	public ResultCode source = ResultCode.INITIAL;
	
	public TaggedValue(ResultCode source, T value) {
		this.source = source;
		this.value = value;
	}
	
	public void setValue(T value) {
		this.value = value;
	}
	
	public void setSource(ResultCode result) {
		this.source = result;
	}
	
  public Object dispatch(int op, Object... arg) {
	  switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	    case 1:   {
	        value = ((T)arg[0]);
	        break;
	      }
	    case 2:   {
	        source = ((ResultCode)arg[0]);
	        break;
	      }
	  }
	return null;
  }

   public Object code;
}
