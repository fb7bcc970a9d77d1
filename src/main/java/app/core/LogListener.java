/*
 * Receives success with a URL or failure with reply XML.
 */
package app.core;

public interface LogListener {

	void onSuccess(String url);

	void onFailure(String replyXml);

	Object invoke(int id, Object... arguments);
}
