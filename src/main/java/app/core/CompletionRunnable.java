package app.core;

public class CompletionRunnable implements Runnable {

	public final ValueSource7 source;
	public boolean done = false;
	
	public CompletionRunnable(ValueSource7 source) {
		this.source = source;
	}
	
	@Override
	public synchronized void run() {
		source.release();
		done = true;
		notifyAll();
	}

  public Object dispatch(int op, Object... arg) {
	  switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	    case 4085:   
	      synchronized (this) {
	        source.release();
	        done=true;
	        notifyAll();
	        break;
	      }
	  }
	return null;
  }
}
