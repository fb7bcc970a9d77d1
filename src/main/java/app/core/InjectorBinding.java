/*
 * Wires a DelegatingLoader members injector on construction and then applies it to every instance
 * passed to injectMembers. Setup wraps SharedSupplier's instance in a lazy provider and builds the
 * members injector from it.
 */
package app.core;

public final class InjectorBinding implements AppComponent4 {
	public Supplier1<Lifter> loaderApiGatewayRefProvider;
	public InstanceInjector<DelegatingLoader> delegatingLoaderMembersInjector;

	public InjectorBinding(
			ErrorLogger builder) {
		// Setup has to run here, because injectMembers uses the injector field, which stays null
		// until the setup case runs.
		this.initialize(builder);
	}

	/**
	 * The Nat argument is ignored, so this behaves like the one-argument constructor.
	 */
	public InjectorBinding(ErrorLogger builder, Nat nat) {
		this(builder);
	}

	@Override
	public void injectMembers(DelegatingLoader instance) {
		dispatch(507690, instance);
	}

	@SuppressWarnings("unchecked")
  private void initialize(final ErrorLogger builder) {
		this.dispatch(276952, builder);
	}

	@SuppressWarnings("unchecked")
	private Object dispatch(int _seed, Object... data) {
		switch (_seed % (0x7c9f1820 ^ DispatchKey.value())) {
		case 4:
			ErrorLogger builder = (ErrorLogger)data[0];

			this.loaderApiGatewayRefProvider =
					CanonicalErrors
					.asLazy(SharedSupplier.instance());

			this.delegatingLoaderMembersInjector =
					SingleElementSubscriber.create(loaderApiGatewayRefProvider);

			return null;

		case 6546:
			DelegatingLoader injectedObject = (DelegatingLoader)data[0];
			// Delegates to the injector built during setup.
			delegatingLoaderMembersInjector.injectMembers(injectedObject);
			return null;

		default:
			return null;
		}
	}

	@Override
	public Object invoke(int _seed, Object... data) {
		return dispatch(_seed, data);
	}
}
