/*
 * Callbacks through which a legal-notice flow reports acceptance, closing, decline or failure,
 * plus a generic dispatch entry.
 */
package app.core;

import es.velriria.caixabanksign.legalnotice.LegalNoticeException;

public interface LegalNoticeListener {
    void onAccept();

    void onClose();

    void onDecline();

    void onError(LegalNoticeResult legalNoticePresenter, LegalNoticeException legalNoticeException);

    Object dispatch(int i, Object... params);
}
