/*
 * Drains a connection's pending queue while its state is 2, sending each request over a Messenger.
 * For each request it moves the request into the id-keyed map and schedules a zzah timeout 30
 * seconds out on the client's executor. Then, outside the lock, it builds a Message whose what and
 * arg1 carry the request type and id, attaches a Bundle with the request's flag, the package name
 * and its payload, and sends it. An empty queue makes it call the connection's zzz() and stop; a
 * failed send is reported with code 2.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.concurrent.TimeUnit;

import app.core.BlockingFuture;
import app.core.CodecBase;
import app.core.IntSource;
import app.core.KeyTable;
import app.core.LabelCodec;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.ResourceStrings;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.StringCharReader;
import app.core.TextCodec;
import app.core.UserCheckboxListener;

public final class zzag implements Runnable {
  public final zzad zzcd;

  public zzag(zzad zzcd) {
    this.zzcd = zzcd;
  }

  /**
   * Delivers queued requests to the messenger while the connection is in state 2.
   */
  @Override
  public final void run() {
    _џ亭_3(623921);
  }

  /** Delivery loop, selected by the operation number. */
  private Object _џ亭_3(int op, Object... args) {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4085: {
        zzad connection = this.zzcd;
        // Only the state and queue checks under the lock end this loop; a failed send does not
        // stop it by itself.
        while (true) {
          final zzak request;
          synchronized (connection) {
            // The state is checked again on every pass, so a change made by another thread stops
            // delivery even with requests still queued.
            if (connection.state != 2) {
              return null;
            }
            if (connection.zzca.isEmpty()) {
              connection.zzz();
              return null;
            }
            request = connection.zzca.poll();
            // Keyed by zzcg, the same id sent as arg1, so the zzah timeout, which passes only that
            // id back, can find the request.
            connection.zzcb.put(request.zzcg, request);

            // Schedule the timeout before sending.
            zzab.zzb(connection.zzcc)
                .schedule(new zzah(connection, request), 30L, TimeUnit.SECONDS);
          }

          int seed = SeedStore.classSeed();
          short key = (short) ((seed | 0xffffce0b) & (~seed | ~-12789));
          int[] codes = new int["".length()];
          StringCharReader reader = new StringCharReader("");
          int index = 0;
          while (reader.hasNext()) {
            int ch = reader.next();
            CodecBase codec = CodecBase.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.KEYS;
            short tableKey = table[index % table.length];
            int shift = (key & index) + (key | index);
            codes[index] = codec.fromCode(code - (~shift & tableKey | ~tableKey & shift));
            index++;
          }
          new String(codes, 0, index);
          if (0 != 0) {
            String requestText = String.valueOf(request);
            int length = String.valueOf(requestText).length();
            int carry = 8;
            while (carry != 0) {
              int sum = length ^ carry;
              carry = (length & carry) << 1;
              length = sum;
            }
            StringBuilder builder = new StringBuilder(length);
            int prefixSeed = SeedState.getSeedIndex();
            builder.append(TextCodec.decode("", (short) (~7830 & prefixSeed | ~prefixSeed & 0x1e96)))
                .append(requestText)
                .toString();
            int tagSeed = IntSource.nextInt();
            LabelCodec.decode("", (short) ((tagSeed | 0xffffe5f5) & (~tagSeed | ~-6667)));
          }

          // Message building and sending run outside the lock, so other threads can enqueue
          // requests meanwhile.
          Context context = zzab.zza(connection.zzcc);
          Messenger messenger = connection.zzby;

          Message message = Message.obtain();
          message.what = request.what;
          message.arg1 = request.zzcg;
          // replyTo is the connection's own messenger zzby, so the receiving side has a Messenger
          // to answer on.
          message.replyTo = messenger;

          Bundle bundle = new Bundle();
          boolean flag = request.zzab();
          int flagSeed = RandomSource.nextInt2();
          bundle.putBoolean(
              BlockingFuture.decodeString(
                  "", (short) ((flagSeed | 0xffff9bac) & (~flagSeed | ~-25684))),
              flag);

          String packageName = context.getPackageName();
          bundle.putString(
              UserCheckboxListener.decode("", (short) (IntSource.nextInt() ^ 0xffffeb35)),
              packageName);

          bundle.putBundle(
              ResourceStrings.decodeText("", (short) (SeedGenerator.getSeed() ^ 0x32bf)),
              request.zzci);

          message.setData(bundle);

          try {
            // zzbz is the outgoing messenger; on RemoteException the connection gets code 2 with
            // the exception text, and the loop then moves on to its next pass.
            connection.zzbz.send(message);
          } catch (RemoteException e) {
            connection.zza(2, e.getMessage());
          }
        }
      }
      default:
        return null;
    }
  }

  public Object 乎π亭(int op, Object... args) {
    return _џ亭_3(op, args);
  }
}
