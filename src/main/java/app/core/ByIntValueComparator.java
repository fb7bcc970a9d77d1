package app.core;

import java.util.Comparator;

final public class ByIntValueComparator implements Comparator {

  public final static ByIntValueComparator INSTANCE = new ByIntValueComparator();

  @Override
  public final int compare(Object a, Object b) {
    return (Integer) dispatchCompare(396245, a, b);
  }

  private Object dispatchCompare(int code, Object... args) {
    switch(code % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
      case 605: {
        Object aobj = (Object) args[0];
        Object bobj = (Object) args[1];
        Option a = (Option)aobj;
        Option b = (Option)bobj;
        return new Integer(a.errorId.intValue()).compareTo(new Integer(b.errorId.intValue()));
      }
      default:
      return null;
    }
  }

  public Object dispatch(int code, Object... args) {
    return dispatchCompare(code, args);
  }
}
