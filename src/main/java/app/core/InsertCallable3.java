/*
 * As a Callable, call() inserts one captured entity into the source of the captured RxDataStore
 * and returns what that insert returns. A separate static helper opens a File as a ByteSource.
 * Both go through dispatchers that pick a branch by the remainder of a code modulo a value from
 * RandomSeeds.nextInt3(), and both return null for unmatched codes.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public class InsertCallable3 implements Callable {

	public final RxDataStore rxDataStore;

	public final Object val$entity;

	public InsertCallable3(RxDataStore this$0, Object $pos) {
		this.rxDataStore = this$0;
		this.val$entity = $pos;
	}

	private Object runInsert(int i, Object... objects) {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 517: {
				return rxDataStore.source.insert(val$entity);
			}
			default:
				return null;
		}
	}

	public static Object openInternal(int i, Object... objects) throws FileNotFoundException {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2: {
				File file = (File) objects[0];
				// The readability check runs before the FileInputStream is opened, and the stream
				// is not closed here, so it stays open inside the ByteSource that
				// SourceFactory.open returns.
				FileChecks.requireReadable(file,
						TextDecoder.decode(
								"",
								(short) (SeedGenerator
										.getSeed() ^ 17797)));
				InputStream stream = new FileInputStream(
						file);
				return SourceFactory
						.open(stream);
			}
			default:
				return null;
		}
	}

	public static final ByteSource open(File file)
			throws FileNotFoundException {
		return (ByteSource) openInternal(13190,
				file);
	}

	@Override
	public Object call() {
		return (Object) runInsert(389563);
	}

	public Object dispatch(int i, Object... objects) {
		return runInsert(i, objects);
	}
}
