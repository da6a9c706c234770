/*
 * Global counters for deleted mails, storage saved in Ko, and average newsletters per account.
 */
package io.solvevia.android.data.entity

data class GlobalStats(
    val deletedMails: Long,
    val storageSavedInKo: Long,
    val averageNewslettersPerAccount: Long,
)
