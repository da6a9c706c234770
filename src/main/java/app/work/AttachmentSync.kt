/*
 * Downloads a user's attachment list from the API page by page, deletes the fetched entries
 * flagged couldBeDeleted from local storage, then reads back and returns every row of the
 * attachment table. UserRepository supplies the user whose token goes with each API call, and
 * ComponentHolder supplies both the transaction and the raw query. A page whose done flag is false
 * aborts the sync with ErrorFetchDataAttachment before anything is deleted.
 */
package app.work

import androidx.room.RoomSQLiteQuery
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.db.AppDatabase_Impl
import io.solvevia.android.data.entity.Attachment
import io.solvevia.android.data.entity.AttachmentDataResponse
import io.solvevia.android.data.entity.converter.StringConverter
import io.solvevia.android.domain.model.ErrorFetchDataAttachment
import app.flow.UserRepository
import app.cleaning.ComponentHolder
import retrofit2.await

class AttachmentSync(
		private val repository: UserRepository,
		private val api: SolveviaAPI,
		private val holder: ComponentHolder
) {
	suspend fun fetchAttachments(userEmail: String?): List<Attachment> {
		// Throws NullPointerException when no user is stored, so a user must be loaded before
		// syncing.
		val user = repository.loadUser()!!

		val userToken = user.token
		// A null email falls back to the principal account's email; first throws
		// NoSuchElementException if no account is principal.
		val _userEmail = userEmail ?: user.accounts.first { it.isPrincipal }.email

		val result = ArrayList<Attachment>()
		// The first page is requested with the literal cursor "initial"; later pages pass the
		// cursor from the previous response.
		var attachmentResult: AttachmentDataResponse = api.fetchAttachmentData(userToken, _userEmail, "initial").await()

		if (!attachmentResult.done) {
			throw ErrorFetchDataAttachment(attachmentResult.status)
		}

		result.addAll(attachmentResult.attachmentsData.attachments)

		// Follow the pagination cursor until the server returns an empty one
		while (attachmentResult.attachmentsData.cursor.isNotEmpty()){
			attachmentResult = api.fetchAttachmentData(userToken, _userEmail, attachmentResult.attachmentsData.cursor).await()

			if (!attachmentResult.done) {
				throw ErrorFetchDataAttachment(attachmentResult.status)
			}

			result.addAll(attachmentResult.attachmentsData.attachments)
		}

		holder.runInTransaction {
			// Only fetched attachments marked couldBeDeleted are removed, all inside one
			// transaction.
			holder.removeAttachments(result.filter { it.couldBeDeleted })
		}

		// The query takes no bind arguments, and the finally block below releases it even if
		// reading fails.
		val roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM attachment", 0)
		val allAttachments: List<Attachment> = arrayListOf<Attachment>().apply {
			try {
				holder.compQuery(roomSQLiteQuery).use { cursor ->
					val idIndex = cursor.getColumnIndexOrThrow("id")
					val contentTypesIndex = cursor.getColumnIndexOrThrow("contentTypes")
					val mailFromIndex = cursor.getColumnIndexOrThrow("mailFrom")
					val mailSubjectIndex = cursor.getColumnIndexOrThrow("mailSubject")
					val mailUidIndex = cursor.getColumnIndexOrThrow("mailUid")
					val mailReceivedAtIndex = cursor.getColumnIndexOrThrow("mailReceivedAt")
					val nameIndex = cursor.getColumnIndexOrThrow("name")
					val sizeIndex = cursor.getColumnIndexOrThrow("size")
					val cloudSearchIdIndex = cursor.getColumnIndexOrThrow("cloudSearchId")
					val boxPathIndex = cursor.getColumnIndexOrThrow("boxPath")
					val couldBeDeletedIndex = cursor.getColumnIndexOrThrow("couldBeDeleted")
					ensureCapacity(cursor.count)
					while (cursor.moveToNext()){
						add(Attachment(
								id = cursor.getInt(idIndex),
								contentTypes = StringConverter.fromString(cursor.getString(contentTypesIndex)),
								mailFrom = cursor.getString(mailFromIndex),
								mailSubject = cursor.getString(mailSubjectIndex),
								mailUid = cursor.getString(mailUidIndex),
								mailReceivedAt = cursor.getString(mailReceivedAtIndex),
								name = cursor.getString(nameIndex),
								size = cursor.getInt(sizeIndex),
								cloudSearchId = cursor.getString(cloudSearchIdIndex),
								boxPath = cursor.getString(boxPathIndex),
								couldBeDeleted = cursor.getInt(couldBeDeletedIndex) != 0
						))
					}
				}
			} finally {
				roomSQLiteQuery.release()
			}
		}

		// This is the whole local table after deletion, not the list fetched from the API.
		return allAttachments
	}
}
