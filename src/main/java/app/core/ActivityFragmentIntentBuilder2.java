/*
 * Builds and launches an intent for RemoveUserFolderActivity2 from a platform fragment, a support
 * fragment or a plain context. Each constructor records which of these origins it was given.
 * startForResult forwards the request code to dispatch, which picks the launcher in a fixed order:
 * support fragment, then platform fragment, then the context if it is an Activity, and otherwise a
 * plain startActivity with no request code. The returned PostActivityStarter wraps the builder's
 * context.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public  class ActivityFragmentIntentBuilder2 extends ActivityIntentBuilder<ActivityFragmentIntentBuilder2> {
	
	public static long serialVersionUID = -3807491841935125653L;
	
	public Fragment fragment;
	public androidx.fragment.app.Fragment supportFragment;
	
	/**
	 * Keeping the fragment lets the launch go through the fragment itself, so the result is
	 * delivered to that fragment and not only to its activity.
	 */
	public ActivityFragmentIntentBuilder2(Fragment fragment) {
		super(fragment.getActivity(), RemoveUserFolderActivity2.class);
		this.fragment = fragment;
	}
	
	public ActivityFragmentIntentBuilder2(androidx.fragment.app.Fragment supportFragment) {
		super(supportFragment.getActivity(), RemoveUserFolderActivity2.class);
		this.supportFragment = supportFragment;
	}
	
	public ActivityFragmentIntentBuilder2(Context context) {
		super(context, RemoveUserFolderActivity2.class);
	}

	public static Object checkFunctionArity(Object value, int arity, String message) {
		return (Object) dispatchStatic(131924, value, arity, message);
	}

	public static Object dispatchStatic(int code, Object... args) {
		switch (code % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
		case 44:
			Object value = (Object) args[0];
			int arity = (Integer) args[1];
			String message = (String) args[2];
			// A null value is passed through unchecked; a non-null value without the given arity
			// goes to ForwardingOperator.throwClassCastException with the message.
			if (value != null && !ArityChecks.hasArity(value, arity)) {
				ForwardingOperator.throwClassCastException(message);
			}
			return value;
		}
		return null;
	}

		private Object dispatch(int code, Object... args) {
			int m = code % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
			switch(m){
			case 4527:

			if (this.supportFragment != null) {
			this.supportFragment.startActivityForResult(this.intent, (Integer) args[0]);
		} else if (this.fragment != null) {

			this.fragment.startActivityForResult(this.intent, (Integer) args[0], this.lastOptions);

		} else {

			if (this.context instanceof Activity) {
			ActivityCompat.startActivityForResult((Activity) this.context, this.intent, (Integer) args[0],
					this.lastOptions);
		} else {

			// A context that is not an Activity cannot receive a result, so the request code is
			// dropped here and only the options are passed.
			this.context.startActivity(this.intent, this.lastOptions);

		}

		}
			return new PostActivityStarter(this.context);
			}
			return null;
		}

	@Override
	public PostActivityStarter startForResult(int requestCode) {
		return (PostActivityStarter) dispatch(499077, requestCode);
	}

	public Object 乎π亭(int code, Object... args) {
		return dispatch(code, args);
	}
}
