package app.core;

import kotlin.SinceKotlin;

public abstract class AbstractWrapper extends BaseCollection
    implements WrapperApi {
  public AbstractWrapper() {
  }

  @SinceKotlin(version = "1.1")
  public AbstractWrapper(Object receiver) {
    super(receiver);
  }

  @SinceKotlin(version = "1.4")
  public AbstractWrapper(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver,owner,name,signature,flags);
  }

  private Object dispatchInternal(int op, Object... arg) {
    int code = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    switch (code) {
      case 2: return ClassInfo.of(this);
      case 5369: return ((WrapperApi)getDelegate()).getMaster();
      case 5468: return ((WrapperApi)getDelegate()).getDescriptor();
      case 5481: return getMaster();
      case 5808: return getDescriptor();
      case 6031: return ((WrapperApi)getDelegate()).getValue();
      case 6038: return get();
    }
    return super.dispatch(code,arg);
  }

  @Override
  public MasterRef getMaster() {
    return (MasterRef) dispatchInternal(420791);
  }

  @Override
  public DescriptorRef getDescriptor() {
    return (DescriptorRef) dispatchInternal(78002);
  }

  @Override
  public ClassRef getTypedMaster() {
    return (ClassRef) dispatchInternal(539595);
  }

  @Override
  public ClassRef2 getTypedDescriptor() {
    return (ClassRef2) dispatchInternal(605862);
  }

  @Override
  public NamedBase2 computeDelegate() {
    return (NamedBase2) dispatchInternal(336296);
  }

  @Override
  @SinceKotlin(version = "1.1")
  public Object getValue() {
    return dispatchInternal(579709);
  }

  @Override
  public Object invoke() {
    return dispatchInternal(632468);
  }

  @Override
  public Object dispatch(int op, Object... arg) {
    return dispatchInternal(op, arg);
  }

  // the reflected form of the reference is the one computeDelegate gives (no full reflection here)
  @Override
  public NamedBase2 createReflected() {
    return computeDelegate();
  }
}
