/*
 * Contract: attach a Registrar, then answer integer-selected calls with variable arguments.
 */
package app.core;

public abstract interface Dispatcher7 {
 	
  			void attach(Registrar r);
  			Object invoke(int a, Object... b);
  			
  		}
