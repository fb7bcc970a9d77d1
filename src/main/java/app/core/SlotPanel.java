/*
 * Holds five layout values as public fields; getPrimary and getTertiary read two of them through
 * invokeDispatch, whose key modulo a value mixed from DispatchKey.get() picks the field and
 * otherwise yields null.
 */
package app.core;

public class SlotPanel extends BaseModel {
	public Object dispatch(int ivkim, Object... args){ return invokeDispatch(ivkim, args); }
	public Measurement2 primary;
	public Measurement2 secondary;
	public Measurement2 tertiary;
	public AlignKind footer;
	public Measurement2 header;

	private Object invokeDispatch(int ivkim, Object... args8) {
		switch(ivkim % (0x7c9f1820 ^ DispatchKey.get()) ) {

		case 1:
			return tertiary;
		case 2:
			return primary ;
		default:
			return null;
		}
	}

	public Measurement2 getPrimary() {
		return (Measurement2)this.invokeDispatch(646214);
	}

	public Measurement2 getTertiary() {
		return (Measurement2)this.invokeDispatch(329701);
	}
}
