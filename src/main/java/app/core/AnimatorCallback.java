/*
 * Connects Android animator events to a FlingController. Each update reads the animator's current
 * float value, sets it as the first coordinate of the controller's view position and redraws the
 * view. End and cancel finish the fling on the view, clear the controller's isAnimating flag and
 * then call FlingController.onAnimationEnded. Every listener method hands its arguments to one
 * private switch, and the case is chosen by the remainder of a selector against a runtime mask.
 * Two static helpers use a second switch of the same kind: one returns the first character of a
 * sequence, the other wraps a one-element int array in a Counter.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public class AnimatorCallback
extends AnimatorListenerAdapter
implements ValueAnimator.AnimatorUpdateListener
{
	/**
	 * Shared with FlingController.onAnimationEnded. The callbacks change both its view and its
	 * isAnimating flag.
	 */
	public final FlingController owner;
	public AnimatorCallback(FlingController owner)
		{this.owner= owner;}

	private Object dispatchAnimation(int i,Object...os)
		{int which=i%(0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch(which)
		{
			case 3170:
			{
				Animator animation=(Animator)os[0];
				               owner.view.finishFling();
				               // The flag is cleared before onAnimationEnded runs, so that
				               // callback already sees the controller as not animating.
				               owner.isAnimating = false;
				FlingController.onAnimationEnded(owner);
                return null;
			}
			case 3172:
			{
				Animator animation=(Animator)os[0];
				               owner.view.finishFling();
				               owner.isAnimating = false;
				FlingController.onAnimationEnded(owner);
                return null;
			}
			case 3185:
			{
				ValueAnimator annimator  = (ValueAnimator)os[0];
				// The animated value is cast to Float, so the animator must produce floats; an
				// int-valued animator would throw ClassCastException here.
				float animatedValue = ((Float)annimator.getAnimatedValue()).floatValue();
                // The view's current offset is passed back unchanged, so only the first coordinate
                // follows the animation.
                owner.view.updatePosition(animatedValue, owner.view.offset);
                owner.view.refresh();

                return null;
			}
			default:
				return null;
		}
	}

	@Override
	public void onAnimationCancel(Animator animation)
		{dispatchAnimation(16358,animation);}
	@Override
	public void onAnimationEnd(Animator animation)
		{dispatchAnimation(121864,animation);}
	@Override
	public void onAnimationUpdate(ValueAnimator annimator)
		{dispatchAnimation(497735,annimator);}
	public Object dispatch(int i,Object...os)
		{return dispatchAnimation(i,os);}

	public static final Character firstChar(final CharSequence CS)
		{return(Character)dispatchIntArray(422019,CS);}

	public static final Counter fromIntArray(final int[] ints)
		{return(Counter)dispatchIntArray(375860,new Object[]{ints});}

	public static Object dispatchIntArray(int i,Object...os)
		{int which=i%(0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch(which)
		{
			case 3:
			{
				final CharSequence cs = (CharSequence)os[0];
				int seed = SeedGenerator.getSeed();
				MessageTask.checkNotNull(cs,NameDecoder.decode("",(short)(~28080 & seed | ~seed & 0x6db0)));
				// An empty sequence returns null instead of throwing on charAt(0).
				if (cs.length()==0) return null;
				return Character.valueOf(cs.charAt(0));
			}
			case 2:
			{
				final int[] ints = (int[])os[0];
				int n = SeedStore.classSeed();
				short k = (short)((n | 0xffff90a8) & (~n | ~-28504));
				int n2 = SeedStore.classSeed();
				short k2 = (short)(~-28852 & n2 | ~n2 & ~0x70b3);
				// builds the message for the null check below
				int[] chars = new int["".length()];
				CharSequenceReader in = new CharSequenceReader("");
				int index = 0;
				while (in.hasMore())
				{
					int nextInt = in.nextInt();
					CipherBase cipher = CipherBase.getInstance(nextInt);
					int value = cipher.decryptString(nextInt) - ((k & index) + (k | index));
					int carry = k2;
					// Adds k2 to value using only XOR and a shifted carry, which is ordinary
					// integer addition. For value 5 and carry 3 the loop passes through (6,2),
					// (4,4), (0,8) and ends at 8.
					while (carry != 0)
					{
						int next = value ^ carry;
						carry = (value & carry) << 1;
						value = next;
					}
					chars[index] = cipher.encode(value);
					index++;
				}
				final String f = new String(chars,0,index);
				MessageTask.checkNotNull(ints,f);
				// A Counter comes back only for exactly one element. An empty array or an array
				// such as {1, 2} gives null.
				if (ints.length==1) return Counter.of(ClickHandler46.valueAt(ints,0));
				return null;
			}
			default:
				return null;
		}
	}
}
