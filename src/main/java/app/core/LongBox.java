/*
 * Mutable serializable holder for a long, whose toString gives the current value in decimal
 * through a code-dispatched helper that returns null when the reduced code matches no case.
 */
package app.core;

import java.io.Serializable;

public final class LongBox implements Serializable {
       public long value;



private Object stringify(int choice,Object... objects)
{
   switch (choice % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
       case 4716:
           return String.valueOf(this.value);
       default:
           return null;
   }
}

   @Override
   public String toString() {
        return (String) stringify(505860);
    }

    public Object dispatch(int choice,Object... objects){
       return stringify(choice,objects);
    }

   public static Object wrap(long value) {
      // Autoboxes the argument to a Long; no LongBox is created.
      return value;
   }
}
