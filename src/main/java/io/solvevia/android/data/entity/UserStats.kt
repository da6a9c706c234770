/*
 * Counters of newsletter and mail cleanup results, made Serializable so the whole object can
 * travel as a Java-serialized value.
 */
package io.solvevia.android.data.entity

import java.io.Serializable

data class UserStats(
    val autoDeletedNewsletters: Long,
    val deletedMails: Long,
    val storageSavedInKo: Long,
    val treatedNewsletters: Long,
    val remainsMailsToTreat: Long
) : Serializable
