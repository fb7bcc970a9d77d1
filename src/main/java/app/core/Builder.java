package app.core;

public class Builder {
   public Object code;

   public Builder() {
   }

   public Builder(Object obj) {
      this.code = obj;
   }

   public Builder(Object obj1, Object obj2) {
      this.code = obj1;
   }

   @SuppressWarnings("unchecked")
   public <R> R build() {
      return (R) null;
   }

   public app.core.Builder setLogLevel(retrofit.RestAdapter.LogLevel logLevel) {
      return new Builder(logLevel);
   }

   public app.core.Builder setEndpoint(String text) {
      return new Builder(text);
   }

   public void addHeader(String text1, String text2) {
   }

   public app.core.Builder setSmallIcon(int value) {
      return new Builder(value);
   }

   public android.app.Notification.Builder setContentText(String text) {
      return null;
   }

   public app.core.Builder setContentTitle(CharSequence text) {
      return new Builder(text);
   }

   public app.core.Builder url(String text) {
      return new Builder(text);
   }

   public void request(okhttp3.Request request) {
   }

   public void protocol(Object obj) {
   }

   public void code(int value) {
   }

   public void message(String text) {
   }

   @SuppressWarnings("unchecked")
   public <R> R headers(okhttp3.Headers headers) {
      return (R) (Object) headers;
   }

   public okhttp3.Response.Builder body(okhttp3.ResponseBody responseBody) {
      return null;
   }

   public void handshake(Object obj) {
   }

   public void sentRequestAtMillis(long value) {
   }

   public void receivedResponseAtMillis(long value) {
   }

   public retrofit.RestAdapter.Builder setConverter(retrofit.converter.GsonConverter gsonConverter) {
      return null;
   }

   public void setClient(retrofit.client.Client client) {
      code = client;
   }

   public void setRequestInterceptor(app.core.HeaderInterceptor2 headerInterceptor2) {
      code = headerInterceptor2;
   }

   public app.core.Builder setKeyValidityEnd(java.util.Date date) {
      return new Builder(date);
   }

   public app.core.Builder setKeyValidityStart(java.util.Date date) {
      return new Builder(date);
   }

   public app.core.Builder setCertificateSubject(javax.security.auth.x500.X500Principal x500Principal) {
      return new Builder(x500Principal);
   }

   public app.core.Builder setContentIntent(android.app.PendingIntent pendingIntent) {
      return new Builder(pendingIntent);
   }

   public app.core.Builder setVibrate(long[] array) {
      return new Builder(array);
   }

   public app.core.Builder setAutoCancel(boolean flag) {
      return new Builder(flag);
   }

   public app.core.Builder setLargeIcon(android.graphics.Bitmap bitmap) {
      return new Builder(bitmap);
   }

   public app.core.Builder setStyle(androidx.core.app.NotificationCompat.BigTextStyle bigTextStyle) {
      return new Builder(bigTextStyle);
   }

   public app.core.Builder setPriority(int value) {
      return new Builder(value);
   }

   public okhttp3.Request.Builder method(String text, okhttp3.RequestBody requestBody) {
      return null;
   }

   public void show() {
   }

   public app.core.Builder setSingleChoiceItems(Object obj1, int value, Object obj2) {
      return (Builder) obj1;
   }

   public void setCategory(String text) {
      code = text;
   }

   public app.core.Builder setOngoing(boolean flag) {
      return new Builder(flag);
   }

   public void setProgress(int value1, int value2, boolean flag) {
   }

   public void setSubText(Object obj) {
      code = obj;
   }

   public void setChannelId(Object obj) {
      code = obj;
   }

   public android.app.AlertDialog.Builder setPositiveButton(Object obj1, Object obj2) {
      return (android.app.AlertDialog.Builder) obj1;
   }

   public app.core.Builder setTitle(int value) {
      return new Builder(value);
   }

   public app.core.Builder setNeutralButton(int value, Object obj) {
      return new Builder(value, obj);
   }

   public app.core.Builder networkResponse(okhttp3.Response response) {
      return new Builder(response);
   }

   public app.core.Builder cacheResponse(okhttp3.Response response) {
      return new Builder(response);
   }

   public void header(String text1, String text2) {
   }

   public app.core.Builder tag(app.core.HttpMethods httpMethods) {
      return new Builder(httpMethods);
   }

   public android.security.keystore.KeyGenParameterSpec.Builder setKeySize(int value) {
      return null;
   }

   public app.core.Builder setCertificateSerialNumber(java.math.BigInteger bigInteger) {
      return new Builder(bigInteger);
   }

   public app.core.Builder setRandomizedEncryptionRequired(boolean flag) {
      return new Builder(flag);
   }

   public app.core.Builder setEncryptionPaddings(String text) {
      return new Builder(text);
   }

   public app.core.Builder setBlockModes(String[] array) {
      return new Builder(array);
   }

   public android.security.KeyPairGeneratorSpec.Builder setSerialNumber(java.math.BigInteger bigInteger) {
      return null;
   }

   public app.core.Builder setAlias(String text) {
      return new Builder(text);
   }

   public app.core.Builder setEndDate(java.util.Date date) {
      return new Builder(date);
   }

   public app.core.Builder setStartDate(java.util.Date date) {
      return new Builder(date);
   }

   public app.core.Builder setSubject(javax.security.auth.x500.X500Principal x500Principal) {
      return new Builder(x500Principal);
   }

   public app.core.Builder setOnCancelListener(app.core.CancelListener cancelListener) {
      return new Builder(cancelListener);
   }

   public app.core.Builder setMessage(String text) {
      return new Builder(text);
   }

   public android.app.Dialog create() {
      return null;
   }
}
