/*
 * Marks types by extending Marker7 without adding any members.
 */
package app.core

interface ContentMarker : Marker7
