/*
 * Keeps two string resource ids and a long in mutable singleton properties.
 */
package app.core

import es.velriria.caixabanksign.R

object StringHelper {
    var defaultTitle = R.string.default_filedownloader_notification_title
    var defaultContent = R.string.default_filedownloader_notification_content
    var stamp: Long = -2252972430506210021L
}
