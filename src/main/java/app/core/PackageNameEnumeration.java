package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Enumeration;
import java.util.Iterator;

public class PackageNameEnumeration implements Enumeration {
	public final Iterator<PackageInfo> packageIterator;

	public PackageNameEnumeration(Context ctx) throws Throwable {
		packageIterator = InstalledPackages.getInstalledPackages(ctx).iterator();
	}

	/**
	 * Checks whether the {@link Enumeration} has more elements.
	 */
	@Override
	public boolean hasMoreElements() {
		return packageIterator.hasNext();
	}


	/**
	 * Returns the package name of the next package.
	 */
	@Override
	public String nextElement() {
		return packageIterator.next().packageName;
	}

	public static final boolean isEnabled() {
		return FlagHolder.enabled;
	}

	public static final boolean hasEntries(short[] values) {
		short base = (short) (TestVectorUtil2.retrieveVector() ^ 0xffffda7d);
		int vector = TestVectorUtil2.retrieveVector();
		short step = (short) (~-8984 & vector | ~vector & ~0x2317);
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int pos = 0;
		while (cursor.hasNext()) {
			int code = cursor.nextCodePoint();
			CodecBase codec = CodecBase.forCode(code);
			chars[pos] = codec.decodeStep(base + pos + codec.encodeStep(code) + step);
			pos++;
		}

		MessageTask.checkNotNull(values, new String(chars, 0, pos));

		return (values.length == 0) ? false : true;
	}

}
