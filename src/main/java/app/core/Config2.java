package app.core;

import androidx.annotation.NonNull;

public class Config2 {



	public final BaseComponent component;
	public final Boolean delayError;
	public final PasswordRules scheduler;


	// delegate constructor
	public Config2(BaseComponent component, boolean delayError) {
		this(component, delayError, new Holder6().build());
	}


	// complete constructor
	public Config2(
			BaseComponent component,
			boolean delayError,
			@NonNull ValueHolder9 options
	) {
		this.component = component;
		this.delayError = delayError;
		this.scheduler = options.value;
	}


}
