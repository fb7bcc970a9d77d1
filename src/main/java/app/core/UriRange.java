package app.core;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Objects;

public class UriRange implements Serializable {
		
	public static final long serialVersionUID = 1L;
	
	public static final int NONE = -1;
	public static final UriRange EMPTY = new UriRange();
		
	public transient @NonNull Uri uri = Uri.EMPTY;
	public int start = NONE;
	public int end = NONE;	
	public int size = NONE;	
	
	public UriRange() {	}
	
	public UriRange(@NonNull Uri uri, int start, int end, int size) {
		this.uri = Objects.requireNonNull(uri,
				TextDecoder.decode("", (short) (IntUtils.get() ^ 0xffffdf98),
				(short) (IntUtils.get() ^ 0xffff964b))); 
    this.start = start;
		this.end = end;
		this.size = size;
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		uri = Uri.parse((String)in.readObject());
	}
	
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeObject(uri.toString());
	}
	
  @Override
  public boolean equals(Object o) {
  
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    UriRange that = (UriRange) o;
    return start == that.start &&
  		     end == that.end &&
  		     size == that.size &&
           uri.equals(that.uri);
  }

  @Override
  public int hashCode() {
    return ((uri.hashCode() * 31 + start) * 31 + end) * 31 + size;
  }

  private Object dispatchInternal(int op, Object... arg)  {
	  try {
	  switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	    case 4: {
	        ObjectInputStream in = ((ObjectInputStream)arg[0]);
	        in.defaultReadObject();
	        uri=Uri.parse((String)in.readObject());
	        break;
	      }
	    case 5: {
	        ObjectOutputStream out = ((ObjectOutputStream)arg[0]);
	        out.defaultWriteObject();
	        out.writeObject(uri.toString());
	        break;
	      }
	    case 836: {
	        Object o = arg[0];
	        if (this == o) return true;
	        if (o == null || getClass() != o.getClass()) return false;
	        UriRange that=(UriRange)o;
	        return start == that.start && end == that.end && size == that.size && uri.equals(that.uri);
	      }
	    case 2754: return ((uri.hashCode() * 31 + start) * 31 + end) * 31 + size;
	  }
	return null;
	  } catch (Throwable undeclared) {
	    throw rethrow$(undeclared);
	  }
  }

  public Object dispatch(int op, Object... arg) {
    return dispatchInternal(op, arg);
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
}
