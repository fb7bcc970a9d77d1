package app.core;

public final class ListenerHolder
  implements DispatchCallback
{
  public final PlayerHost holder;
  public ListenerHolder(PlayerHost holder)
  {
    this.holder = holder;
  }
  
  private Object $dispatcher(int __method_id, Object... args) {
    switch (__method_id % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
    {
      case 6551:
        PropertyMap properties = (PropertyMap)args[0];
        holder.active = false;
        return null;
      default:
        return null;
    }
   
  }
  public static Object $convDispatcher( int __method_id, Object... args) {
    switch (__method_id % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
    {
      case 2:
        return Math.expm1((Double)args[0]);
      default:
        return null;
    }
  }
  public static final double expm1(double $this$expm1)
  {
    return ((Double)$convDispatcher(217604, $this$expm1)).doubleValue();
  }
  
  
  @Override
  public Object dispatch(int initialCaseNumber, Object... args) {

    return $dispatcher(initialCaseNumber, args);
  }
  
  @Override
  public final void setListener(PropertyMap properties)
  {
   $dispatcher(125243, properties);
  }
  
}
