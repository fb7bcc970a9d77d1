/*
 * Models a node that is either an inner node with 256 child slots or a leaf with a value and a bit
 * width from 1 to 8. isValidCode forwards to computeHashDispatch, which null-checks the array and
 * returns DoubleIterable.isEmpty's result.
 */
package app.core;

public final class TrieNode {
	public final TrieNode[] children;
	public final int value;
	public final int bitWidth;

	public static final boolean isValidCode(short[] array) {
		return (Boolean) computeHashDispatch(224199, new Object[]{array});
	}

	public TrieNode() {
		this.children = new TrieNode[256];
		this.value = 0;
		this.bitWidth = 0;
	}

	public TrieNode(int value, int rawWidth) {
		this.children = null;
		this.value = value;
		rawWidth &= 7;
		// Only the low three bits count, and 0 becomes 8, so a raw width of 9 gives 1 and 16 gives
		// 8.
		this.bitWidth = rawWidth != 0 ? rawWidth : 8;
	}

	public static Object computeHashDispatch(int methodCode, Object... args) {
		switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3:
				short[] array = (short[]) args[0];
				MessageTask.checkNotNull(array, ProgramCompiler.decodeString("", (short) (SeedStore.classSeed() ^ 0xffffe78f)));
				return DoubleIterable.isEmpty(array);
			default:
				return null;
		}
	}
}
