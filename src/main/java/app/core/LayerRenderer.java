/*
 * Redraws captions on a CaptionView when a property map arrives through setListener. The key
 * switch reaches renderLayers, which detaches the current caption views and reads a text and an
 * index from the map. It adds that text to the StringBuilder kept under the index in the
 * container's textBuffers. It then builds one styled chunk view from the result and records it as
 * the only entry in captionViews. Two unrelated static helpers also live here: a byte swap for
 * shorts and a map simplifier.
 */
package app.core;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brightcove.player.event.Default;

import java.util.Map;

public class LayerRenderer implements DispatchCallback {
	public final CaptionView container;

	public LayerRenderer(CaptionView LinearLayout) {
		this.container = LinearLayout;
	}

	private Object renderLayers(int i, Object... objArr) {
		// The call key is reduced by a runtime modulus to select the operation.
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 6551:
				PropertyMap productModel = (PropertyMap) objArr[0];
				// Nothing changes unless the container is enabled and in the VISIBLE state;
				// otherwise the existing caption views stay attached.
				if (this.container.isEnabled() && this.container.state == ViewState.VISIBLE) {
					if (this.container.captionViews != null && this.container.captionViews.size() > 0) {
						int i2 = 0;
						while (i2 < this.container.captionViews.size()) {
							LinearLayout linearLayout = this.container.captionViews.get(i2);
							// Only views that still have a parent are removed, so entries that are
							// null or already detached are skipped without error.
							if (linearLayout != null && linearLayout.getParent() != null) {
								this.container.removeView(linearLayout);
							}
							i2++;
						}
					}
					Map<String, Object> properties = productModel.properties;
					int nextInt2 = RandomSource.nextInt2();
					short s = (short) ((nextInt2 | 0xffff8a89) & (~nextInt2 | ~-30071));
					int[] iArr = new int["".length()];
					StringCharReader reader = new StringCharReader("");
					int i5 = 0;
					while (reader.hasNext()) {
						int nextChar = reader.nextChar();
						CodecBase codec = CodecBase.forCode(nextChar);
						iArr[i5] = codec.decodeStep(codec.encodeStep(nextChar) + (s + i5));
						i5++;
					}
					String str = (String) properties.get(new String(iArr, 0, i5));
					int keySeed = SeedProvider.next();
					Object indexValue = properties.get(KeyDecoder.decode("", (short) (~-7725 & keySeed | ~keySeed & ~0x1e2c), (short) (SeedProvider.next() ^ 0xffff9b68)));
					int size;
					// A missing index becomes -1, which the next check treats as no caption. A
					// present value must be an Integer or the cast throws ClassCastException.
					if (indexValue == null) {
						size = -1;
					} else {
						size = (Integer) indexValue;
					}
					if (!TextUtils.isEmpty(str) && size != -1) {
						StringBuilder sb = this.container.textBuffers.get(size);
						// A new index clears every stored buffer before it starts its own, so text
						// under earlier indexes is dropped. A repeated index keeps its buffer and
						// adds a separator before the new text.
						if (sb == null) {
							this.container.textBuffers.clear();
							sb = new StringBuilder();
							this.container.textBuffers.put(size, sb);
						} else {
							int seedIndex2 = SeedState.getSeedIndex();
							int seedIndex3 = SeedState.getSeedIndex();
							sb.append(TextUnscrambler.decode("", (short) ((seedIndex2 | 0x6b62) & (~seedIndex2 | ~27490)), (short) (~8562 & seedIndex3 | ~seedIndex3 & 0x2172)));
						}
						StringBuilder sb3 = sb.append(str);
						// The range starts and ends at the same index, and its text is the whole
						// buffer built so far, not just the latest piece.
						ChunkedRange recyclerViewStateRecord = new ChunkedRange(size, size, sb3.toString());
						ViewGroup container = this.container.createChunkView(null, recyclerViewStateRecord);
						// If createChunkView returns null, nothing is added to the layout, but the
						// null still becomes the single entry in captionViews.
						if (container != null) {
							ViewGroup container2 = this.container.applyStyleTree(container);
							this.container.addView(container2);
							// Visibility value 0 is View.VISIBLE; invalidate then asks for a
							// redraw of the styled group.
							container2.setVisibility(0);
							container2.invalidate();
							container = container2;
						}
						// This clear runs only after new text was handled. With empty text or no
						// index, the old views stay detached yet remain listed in captionViews.
						this.container.captionViews.clear();
						this.container.captionViews.add((LinearLayout) container);
					}
				}
				return null;
			default:
				return null;
		}
	}

	@Override
	public Object dispatch80(int i, Object... objArr) {
		return renderLayers(i, objArr);
	}

	@Override
	@Default
	public void setListener(PropertyMap productModel) {
		renderLayers(59303, productModel);
	}

	/**
	 * Swaps the two bytes: 0x1234 becomes 0x3412. The mask keeps only the high byte after sign
	 * extension, so (short) 0xAB12 becomes 0x12AB, and the cast drops the bits shifted above 16.
	 */
	public static short swapShortBytes(short s) {
		return (short) (s << 8 | (s >>> 8) & 255);
	}

	public static Object simplifyMapDispatch(int i, Object... objArr) {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2:
				Map map = (Map) objArr[0];
				int nextInt = Sequence.nextInt();
				MessageTask.checkNotNull(map, ZeroRunner.decodeString("", (short) (~-11128 & nextInt | ~nextInt & ~0x2b77)));
				int size = map.size();
				// Size 0 gives Collections.emptyMap(), which is immutable, and size 1 goes to
				// AuthDigitView.toSingletonMap. Any larger map is passed to MapWrapper.copyOf.
				return size != 0 ? size != 1 ? MapWrapper.copyOf(map) : AuthDigitView.toSingletonMap(map) : java.util.Collections.emptyMap();
			default:
				return null;
		}
	}

	public static final Map simplifyMap(Map map) {
		return (Map) simplifyMapDispatch(606650, map);
	}

}
