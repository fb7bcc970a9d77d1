/*
 * Runnable that reports an uncaught exception and then hands it to the owner's previous handler.
 * When run, it turns the throwable's message and stack trace into a MetadataRecord and passes it
 * to owner.config.report. It also offers static factories that build an AuthorizationEditText and
 * finish its inflation.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

public class UncaughtExceptionReporter implements Runnable {
	public final CrashHandler owner;
	public final Throwable throwable;
	public final Thread thread;

	public UncaughtExceptionReporter(CrashHandler owner, Throwable throwable,
			Thread thread) {
		this.owner = owner;
		this.throwable = throwable;
		this.thread = thread;
	}

	public static AuthCodeInput createView(Context context) {
		return (AuthCodeInput) dispatchStatic(211010, context);
	}

	public static AuthCodeInput createViewWithAttributes(Context context,
			AttributeSet attrs) {
		return (AuthCodeInput) dispatchStatic(540711, context, attrs);
	}

	// Operation codes are reduced by a runtime modulus before dispatch.
	public static Object dispatchStatic(int opCode, Object... args) {
		AuthorizationEditText view;
		switch (opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 2: {
			Context context = (Context) args[0];
			view = new AuthorizationEditText(context);
			// Called directly because the view is built in code rather than inflated, so its
			// inflation setup still has to run.
			view.onFinishInflate();
			break;
		}
		case 3: {
			Context context = (Context) args[0];
			AttributeSet attrs = (AttributeSet) args[1];
			view = new AuthorizationEditText(context, attrs);
			view.onFinishInflate();
			break;
		}
		default:
			// Unmatched codes yield null, which the factories return as a null view.
			return null;
		}
		return view;
	}

	/**
	 * Reporting branch: the report is sent before the default handler runs, since that handler may
	 * end the process.
	 */
	private Object reportCrash(int opCode, Object... args) {
		switch (opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 4085: {
			final String errDesp = ArrayObservable2.stackTraceToString(throwable);
			final MetadataRecord log = new MetadataRecord();
			log.setName(throwable.getMessage());
			log.setAuthor("");
			log.setTitle(errDesp);
			final RecordModel reporter = (RecordModel) owner.config.report(log);

			// Chaining to the earlier handler keeps the platform's usual crash behaviour; if none
			// was stored, only the report is made.
			final Thread.UncaughtExceptionHandler handler = owner.defaultHandler;
			if (handler != null) {
				handler.uncaughtException(thread, throwable);
			}

			return null;
		}
		default:
			return null;
		}
	}

	@Override
	public void run() {
		reportCrash(465665);
	}

	public Object invoke(int opCode, Object... args) {
		return reportCrash(opCode, args);
	}
}
