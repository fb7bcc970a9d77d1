package app.core;

import android.view.View;

public class ClickHandler14 implements View.OnClickListener
{
  public final SelectRestActivity action;

  public ClickHandler14(SelectRestActivity action)
  {
    this.action = action;
  }

  // Mixes three right rotations of the input.
  public static int rotateMix(int i)
  {
    int i2 = Integer.rotateRight(i, 2);
    int i1 = Integer.rotateRight(i, ShiftSeed.get() ^ 0x97d58b0c) ^ i2;
    int i3 = Integer.rotateRight(i, 22);
    return (~i3 & i1) | (i3 & ~i1);
  }

  private Object einvoke(int opCode, Object... args)
  {
    switch (opCode % (0x7c9f1820 ^ DispatchSeed.get()))
    {
    case 3236:
    {
      View v = (View) args[0];
      action.onSexdenaryClick();
      return null;
    }
    default:
      return null;
    }
  }

  @Override
  public void onClick(View v)
  {
    einvoke(319748, v);
  }

  public Object einvokeImpl(int opCode, Object... args)
  {
    return this.einvoke(opCode, args);
  }

  /** SHA-256's choice function: the bits of f where e is set, of g where it is not. */
  public static int scramble(int e, int f, int g)
  {
    return (e & f) ^ (~e & g);
  }
}
