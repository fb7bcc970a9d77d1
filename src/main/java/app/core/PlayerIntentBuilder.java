package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class PlayerIntentBuilder extends ActivityIntentBuilder<PlayerIntentBuilder> {
	public Fragment fragment;
	public androidx.fragment.app.Fragment supportFragment;
	
	public PlayerIntentBuilder(Context context) {
		super(context, SelectRestActivity.class);
	}
	
	public PlayerIntentBuilder(androidx.fragment.app.Fragment fragment) {
		super(fragment.getActivity(), SelectRestActivity.class);
		supportFragment = fragment;
	}
	
	public PlayerIntentBuilder(Fragment fragment) {
		super(fragment.getActivity(), SelectRestActivity.class);
		this.fragment = fragment;
	}

	public static final CharSequence writeChars(CharSequence sequence, CharArrayBox target) {
		return (CharSequence) dispatchStatic(296774, sequence, target);
	}

	public static Object dispatchStatic(int i, Object... objArr) {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 44: {
				CharSequence sequence = (CharSequence) objArr[0];
				CharArrayBox target = (CharArrayBox) objArr[1];
				short s = (short) (SeedState.getSeedIndex() ^ 0x32ea);
				short s1 = (short) (SeedState.getSeedIndex() ^ 0x52e6);
				int[] iArr = new int["".length()];
				StringCharReader stringCharReader = new StringCharReader("");
				int i2 = 0;
				while (stringCharReader.hasNext()) {
					int nextChar = stringCharReader.nextChar();
					CodecBase forCode = CodecBase.forCode(nextChar);
					int encodeStep = forCode.encodeStep(nextChar);
					iArr[i2] = forCode.decodeStep(s + i2 + encodeStep - s1);
					i2++;
				}
				Preconditions2.checkNotNull(sequence, new String(iArr, 0, i2));
				short s2 = (short) ~(IntSource.nextInt() ^ 0x2949);
				short s3 = (short) (IntSource.nextInt() ^ 0xffffa331);
				int[] iArr2 = new int["".length()];
				StringCharReader stringCharReader2 = new StringCharReader("");
				int i3 = 0;
				while (stringCharReader2.hasNext()) {
					int nextChar2 = stringCharReader2.nextChar();
					CodecBase forCode2 = CodecBase.forCode(nextChar2);
					int encodeStep2 = forCode2.encodeStep(nextChar2);
					short[] sArr = JsonMapAccessor.decodeTable;
					iArr2[i3] = forCode2.decodeStep(encodeStep2 - ((i3 * s3 + s2) ^ sArr[i3 % sArr.length]));
					i3++;
				}
				Preconditions2.checkNotNull(target, new String(iArr2, 0, i3));
				// Copies every character of the sequence into the target at the same index.
				for (int index = 0; index < sequence.length(); index++) {
					target.put(index, sequence.charAt(index));
				}
				return sequence;
			}
			default:
				return null;
		}
	}

	@Override
	public PostActivityStarter startForResult(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(intent, requestCode);
		} else if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode, lastOptions);
		} else if (context instanceof Activity) {
			ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions); 
		} else {
			context.startActivity(intent, lastOptions);
		}
		
		return new PostActivityStarter(context);
	}

	public Object dispatch(int i, Object... objArr) {
		int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		if (code == 4527) {
			return startForResult((Integer) objArr[0]);
		}
		return null;
	}
	
}
