/*
 * Receives the outcome of an encryption-data request for a MotpAuthManager, records it on that
 * manager, and then posts an event through the manager's context holder. attach stores the error
 * and posts PlayerStringIds. register stores the returned DatosEncriptacion, copies it into the
 * manager's log bean, and posts a TextHolder3 carrying the key given at construction. Both calls
 * go through a dispatcher that reduces a fixed code modulo a RandomSeeds key. The static
 * dispatcher separately serves maxEntry and wrap.
 */
package app.core;

import es.telsania.app.service.autorizacion.DatosEncriptacion;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class EncryptionCallbacks implements Receiver2<DatosEncriptacion> {
  public final MotpAuthManager manager;
  public final String key;

  public EncryptionCallbacks(MotpAuthManager motpAuthManager, String str) {
    this.manager = motpAuthManager;
    this.key = str;
  }

  public Object dispatch(int opCode, Object... args) {
    switch (opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 5323: {
      ErrorInfo errorInfo = (ErrorInfo) args[0];
      // The error is stored before the event is posted, so it is already on the manager when the
      // event goes out.
      this.manager.errorInfo = errorInfo;
      this.manager.contextHolder.postEvent(new PlayerStringIds());
      break;
    }
    case 5351: {
      TaggedValue valueWrapper = (TaggedValue) args[0];
      this.manager.encryptionData = (DatosEncriptacion) valueWrapper.value;
      AuthValidatorBean logBean = this.manager.logBean;
      DatosEncriptacion encryptionData = this.manager.encryptionData;
      // Clearing loginData while setting encryptionData leaves the log bean holding the new
      // encryption data and no login data.
      logBean.loginData = null;
      logBean.encryptionData = encryptionData;
      this.manager.contextHolder.postEvent(new TextHolder3(this.key));
      break;
    }
    default:
      return null;
    }
    return null;
  }

  // Operation codes are reduced modulo a runtime key before a branch is chosen.
  public static Object staticDispatch(int i, Object... args) {
    Object result = null;

    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 2: {
      Map map = (Map) args[0];
      KeyExtractor selector = (KeyExtractor) args[1];
      MessageTask.checkNotNull(map,
          NameDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffad79)));
      int seedIdx = SeedState.getSeedIndex();
      MessageTask.checkNotNull(selector,
          KeyedDecoder.decode("", (short) ((seedIdx | 0x47be) & (~seedIdx | ~18366)),
          (short) (SeedState.getSeedIndex() ^ 0x6df8)));
      // Picks the entry with the largest selected value; the first one wins on ties.
      Iterator iterator = ((Iterable) map.entrySet()).iterator();
      // An empty map has no maximum, so it raises NoSuchElementException.
      if (!iterator.hasNext()) {
        throw new NoSuchElementException();
      }
      Object maxElement = iterator.next();
      if (iterator.hasNext()) {
        Comparable maxValue = (Comparable) selector.extractKey(maxElement);
        do {
          Object element = iterator.next();
          Comparable value = (Comparable) selector.extractKey(element);
          // The strict less-than test keeps the earlier entry on ties. With selected values 3, 5,
          // 5, the entry holding the first 5 is returned.
          if (maxValue.compareTo(value) < 0) {
            maxElement = element;
            maxValue = value;
          }
        } while (iterator.hasNext());
      }
      result = (Map.Entry) maxElement;
      break;
    }
    case 3: {
      Publisher publisher = (Publisher) args[0];
      int seed = SeedGenerator.getSeed();
      ArgumentChecks.checkNotNull(publisher,
          PairKeyDecoder.decode("",
          (short) (~-30087 & seed | ~seed & ~0x7586), (short) (SeedGenerator.getSeed() ^ 0xffffc239)));
      // The publisher is wrapped in a SubjectAdapter and then passed to
      // ByteFilterCallable.withDefaults, whose result is what wrap returns.
      result = ByteFilterCallable.withDefaults(new SubjectAdapter<>(publisher));
      break;
    }
    default:
      return null;
    }
    return result;
  }

  public static final Map.Entry maxEntry(Map map, KeyExtractor extractor) {
    return (Map.Entry) staticDispatch(92318, map, extractor);
  }

  public static Observable7 wrap(Publisher publisher) {
    return (Observable7) staticDispatch(171447, publisher);
  }

  @Override
  public void attach(ErrorInfo errorInfo) {
    dispatch(130609, errorInfo);
  }

  @Override
  public void register(TaggedValue<DatosEncriptacion> valueWrapper) {
    dispatch(453743, valueWrapper);
  }

  @Override
  public Object invoke(int i, Object... objArr) {
    return dispatch(i, objArr);
  }
}
