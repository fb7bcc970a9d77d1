package app.core;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

// The app's push receiver, missing from the first commit (its manifest entry too): Firebase hands it the messages
// that FirebaseInstanceIdReceiver takes, and the tokens that replace the one the start asked for (TokenListener).
public class PushMessagingService extends FirebaseMessagingService {

    // A push message: the push authentication (PrivateMessageHandler, generated class ContextTask) asks for the
    // challenge, signs it and marks the message received; nothing else calls its startSending.
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // the message id's key is a stripped literal: values under hidden names share ""
        new ContextTask(this).startSending(remoteMessage.getData().get(""));
    }

    // A new push token: kept as the start's token listener keeps it, and the push inbox renewed
    // (/motp/renovacionBuzonPush) when it differs from the stored one.
    @Override
    public void onNewToken(String token) {
        AppSettings.appToken = token;
        AppService.getInstance(this).loadDeviceList();
    }
}
