/*
 * Immutable attachment record that carries its source mail's details plus checked, download-state
 * and enabled flags.
 */
package io.solvevia.android.data.entity

import java.io.Serializable

data class Attachment @JvmOverloads constructor(
    val id: Int,
    val contentTypes: List<String>,
    val mailFrom: String,
    val mailSubject: String,
    val mailUid: String,
    val mailReceivedAt: String,
    val name: String,
    val size: Int,
    val cloudSearchId: String,
    val boxPath: String,
    val couldBeDeleted: Boolean,
    val isChecked: Boolean = false,
    val downloadState:AttachmentDownloadState = AttachmentDownloadState.NONE,
    val isEnabled:Boolean = true,
): Serializable
