/*
 * Takes records delivered through a remote callback and hands them to the shared ConstantHolder2
 * instance. Both onResult and invoke go through a key dispatch that reduces the key by a runtime
 * divisor and passes unmatched actions to the parent.
 */
package app.core;

import android.os.RemoteException;

public class RemoteCallbackStub  extends ServiceStub
	{

		@Override
	    public void onResult(ParcelableRecord2 record) throws RemoteException
	    {
			
			dispatchRemote(59102, record);
	        
	    }
		
		private Object dispatchRemote(int N, Object... i) {
			
			int action = N % (0x7c9f1820 ^ RandomSeeds.nextInt3());
			switch (action) {
			    case 6350: {
				
			  ParcelableRecord2 record = (ParcelableRecord2) i[0];	
			
			    ConstantHolder2.getInstance().onRecord(record);
			    
				
			    return null;
			    }
		
		
				default: {return super.invoke(action, i);}
			}
			
		}


		public Object invoke(int N, Object... i) {

			return (Object) dispatchRemote(N, i);
		}
	    
	    
	    
	}
