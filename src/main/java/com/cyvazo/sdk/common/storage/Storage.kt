/*
 * Manages an SDK's persistent data on the device: per-session and per-record files (video, frames,
 * wireframes, metrics, records, video config), an internal log, per-visitor identification files,
 * and a key-value preference store kept in a single file. Every location comes from StoragePaths,
 * built once from the Context; write methods first ensure the file exists through
 * StorageFileUtils.createIfNotExists and then write into it. Most file operations run inside
 * runCatching, so an I/O or security exception becomes false, null or an empty list, and the
 * outcome is then logged. Preference accessors pass straight to Preferences, with each put or
 * remove finished by apply(). The only instance comes from the companion's attach, which reuses
 * the first one it builds.
 */
package com.cyvazo.sdk.common.storage

import android.content.Context
import android.graphics.Bitmap
import com.cyvazo.sdk.common.logger.Logger
import com.cyvazo.sdk.common.storage.preferences.FilePermanentCache
import com.cyvazo.sdk.common.storage.preferences.Preferences
import com.cyvazo.sdk.common.utils.runOnBackgroundThread
import java.io.File
import java.io.FileOutputStream

/**
 * The constructor is private, so attach in the companion is the only way to obtain an instance.
 */
class Storage private constructor(context: Context) : IStorage {

    /**
     * Resolved once from the Context given to the first attach call; every file and directory
     * below is derived from it.
     */
    private val paths = StoragePaths(context)
    /**
     * All key-value settings live in one file under paths.preferencesFile(), loaded through
     * FilePermanentCache when the instance is created.
     */
    private val preferences = Preferences(FilePermanentCache(paths.preferencesFile()))

    /**
     * Not wrapped in runCatching, so an exception from creating the file reaches the caller rather
     * than turning into false.
     */
    override fun createOtelDataFile(id: String) = StorageFileUtils.createIfNotExists(paths.otelDataFile(id))

    // video file
    override fun isVideoFileAvailable(sessionId: String, recordIndex: Int): Boolean {
        val file = paths.videoFile(sessionId, recordIndex)
        // exists() can throw SecurityException; runCatching turns that into "not available"
        // instead of propagating it.
        return runCatching { file.exists() }.getOrElse { false }.also {
            Logger.privateD(LOG_ASPECT, TAG, { "isVideoFileAvailable(): sessionId = $sessionId, recordIndex = $recordIndex, isAvailable = $it" })
        }
    }

    /**
     * Unlike the write methods, any exception from creating the file propagates to the caller.
     */
    override fun createVideoFile(sessionId: String, recordIndex: Int) =
            StorageFileUtils.createIfNotExists(getVideoFile(sessionId, recordIndex))

    override fun getVideoFile(sessionId: String, recordIndex: Int) =
            paths.videoFile(sessionId, recordIndex)

    override fun getOtelDataFile(id: String) = paths.otelDataFile(id)


    // wireframe file
    override fun isWireframeFileAvailable(sessionId: String, recordIndex: Int): Boolean {
        val file = paths.wireframeFile(sessionId, recordIndex)
        return runCatching { file.exists() }.getOrElse { false }.also {
            Logger.privateD(LOG_ASPECT, TAG, { "isWireframeFileAvailable(): isAvailable = $it" })
        }
    }

    override fun getWireframeFile(sessionName: String, recordIndex: Int): File =
        paths.wireframeFile(sessionName, recordIndex)

    /**
     * Existing content is replaced in full by writeBytes; creating the file first lets the write
     * succeed on the first call for a record.
     */
    override fun writeWireframe(sessionId: String, recordIndex: Int, wireframe: ByteArray): Boolean {
        val file = paths.wireframeFile(sessionId, recordIndex)
        // Any failure, whether in creation or in writing, yields false rather than an exception.
        return runCatching {
            StorageFileUtils.createIfNotExists(file)
            file.writeBytes(wireframe)
            true
        }.getOrElse { false }.also {
            Logger.privateD(LOG_ASPECT, TAG, { "writeWireframe(): sessionId = $sessionId, recordIndex = $recordIndex, success = $it" })
        }
    }

    // internal log file
    override fun isInternalLogFileAvailable() =
            runCatching { paths.internalLogFile().exists() }.getOrElse { false }.also {
                Logger.privateD(LOG_ASPECT, TAG, { "isInternalLogFileAvailable(): isAvailable = $it" })
            }

    /**
     * The limit is rebuilt on every call from the internal log directory and two fixed 50 MB
     * sizes.
     */
    override fun isInternalLogStorageFull(): Boolean {
        val limit = StorageLimit(paths.internalLogDir(),
                StorageSize.megabytes(50),
                StorageSize.megabytes(50))

        // full when the directory reaches the size limit (or its share of free space) or free space runs low
        val spaceLeft = minOf(limit.maxSize, (limit.freeSpaceRatio * freeSpace).toLong())
        // freeSpace is a getter that queries the root directory again on each read, so the two
        // reads here can see slightly different values. Example: if freeSpace is 60 MB and
        // freeSpaceRatio were 0.5, spaceLeft is min(maxSize, 30 MB), so a directory of 30 MB or
        // more already counts as full.
        val storageFull = DirectorySizeCache.sizeOf(limit.directory) >= spaceLeft || freeSpace <= limit.minFreeSpace

        return storageFull.also {
            Logger.privateV(LOG_ASPECT, TAG, { "isInternalLogStorageFull: $it" })
        }
    }

    /**
     * A missing or unreadable file makes readText throw, which comes back as null; the log records
     * only whether the text was null or blank, never its content.
     */
    override fun readInternalLog(): String? {
        val file = paths.internalLogFile()
        return runCatching { file.readText() }.getOrElse { null }.also {
            Logger.privateD(LOG_ASPECT, TAG, { "readInternalLog(): isNullOrBlank = ${it.isNullOrBlank()}" })
        }
    }

    /**
     * With append true the text is added to the end of any existing log; otherwise the file is
     * overwritten.
     */
    override fun writeInternalLog(internalLog: String, append: Boolean): Boolean {
        val file = paths.internalLogFile()
        return runCatching {
            StorageFileUtils.createIfNotExists(file)
            if (append) file.appendText(internalLog) else file.writeText(internalLog)
            true
        }.getOrElse { false }.also {
            Logger.privateD(LOG_ASPECT, TAG, { "writeInternalLog(): success = $it" })
        }
    }

    /**
     * Removes the whole internal log directory, not just the log file, so
     * isInternalLogFileAvailable is false afterwards. The result is false only when an exception
     * is thrown.
     */
    override fun deleteInternalLog(): Boolean {
        val file = paths.internalLogDir()
        return runCatching {
            file.deleteRecursively()
            true
        }.getOrElse { false }.also {
            Logger.privateD(LOG_ASPECT, TAG, { "deleteInternalLog(): success = $it" })
        }
    }

    // video image dir
    override fun getVideoImageDir(sessionId: String, recordIndex: Int) =
            paths.videoImageDir(sessionId, recordIndex)

    /**
     * The Bitmap is encoded with the caller's format and quality straight into the file; use
     * closes the stream even if compress or flush throws.
     */
    override fun writeVideoFrame(
            sessionId: String,
            recordIndex: Int,
            frameIndex: Int,
            frame: Bitmap,
            format: Bitmap.CompressFormat,
            quality: Int
    ): Boolean {
        val file = paths.videoFrameFile(sessionId, recordIndex, frameIndex)
        return runCatching {
            StorageFileUtils.createIfNotExists(file)
            FileOutputStream(file).use { fos ->
                frame.compress(format, quality, fos)
                fos.flush()
            }
            true
        }.getOrElse { false }.also {
            // Logged at verbose level with the frame's width and height, read from the Bitmap when
            // the message is built.
            Logger.privateV(
                    LOG_ASPECT, TAG,
                    { "writeVideoFrame(): sessionId = $sessionId, recordIndex = $recordIndex, frameIndex = $frameIndex, success = $it, width: ${frame.width}, height: ${frame.height}" }
            )
        }
    }

    override fun deleteAllVideoFrames(sessionId: String, recordIndex: Int): Boolean {
        // Only entries whose names end in ".jpg" are listed. listFiles returns null when the
        // directory is missing or cannot be read, and that case counts as success.
        val frames = paths.videoImageDir(sessionId, recordIndex).listFiles { _, name -> name.endsWith(".jpg") }
        var success = true

        if (frames != null) {
            for (frame in frames) {
                // success turns false only when delete throws; a delete that returns false leaves
                // it true, and the loop keeps going over the remaining frames either way.
                if (runCatching { frame.delete() }.exceptionOrNull() != null) {
                    success = false
                }
            }
        }

        Logger.privateD(
                LOG_ASPECT, TAG,
                { "deleteAllVideoFrames(): sessionId = $sessionId, recordIndex = $recordIndex, success = $success" }
        )
        return success
    }

    // metrics
    override fun readMetrics(sessionId: String, recordIndex: Int): String? {
        val file = paths.metricsFile(sessionId, recordIndex)
        // getOrNull gives the same null-on-failure result as the getOrElse calls used elsewhere in
        // this class.
        return runCatching { file.readText() }.getOrNull().also {
            Logger.privateD(
                    LOG_ASPECT, TAG,
                    { "readMetrics(): sessionId = $sessionId, recordIndex = $recordIndex, isNullOrBlank = ${it.isNullOrBlank()}" }
            )
        }
    }

    /**
     * Overwrites any earlier metrics for the record rather than appending.
     */
    override fun writeMetrics(sessionId: String, recordIndex: Int, metrics: String): Boolean {
        val file = paths.metricsFile(sessionId, recordIndex)
        return runCatching {
            StorageFileUtils.createIfNotExists(file)
            file.writeText(metrics)
            true
        }.getOrElse { false }.also {
            Logger.privateD(
                    LOG_ASPECT, TAG,
                    { "writeMetrics(): sessionId = $sessionId, recordIndex = $recordIndex, success = $it" }
            )
        }
    }

    // records
    override fun readRecord(sessionId: String, recordIndex: Int): String? {
        val file = paths.recordFile(sessionId, recordIndex)
        return runCatching { file.readText() }.getOrNull().also {
            Logger.privateD(
                    LOG_ASPECT, TAG,
                    { "readRecord(): sessionId = $sessionId, recordIndex = $recordIndex, isNullOrBlank = ${it.isNullOrBlank()}" }
            )
        }
    }

    /**
     * Stores the record JSON as plain text, replacing any earlier content.
     */
    override fun writeRecord(sessionId: String, recordIndex: Int, recordJson: String): Boolean {
        val file = paths.recordFile(sessionId, recordIndex)
        return runCatching {
            StorageFileUtils.createIfNotExists(file)
            file.writeText(recordJson)
            true
        }.getOrElse { false }.also {
            Logger.privateD(
                    LOG_ASPECT, TAG,
                    { "writeRecord(): sessionId = $sessionId, recordIndex = $recordIndex, success = $it" }
            )
        }
    }

    /**
     * Deletes the whole directory from paths.recordDir, together with every file inside it.
     */
    override fun deleteRecord(sessionId: String, recordIndex: Int): Boolean {
        val file = paths.recordDir(sessionId, recordIndex)
        return runCatching {
            file.deleteRecursively()
            true
        }.getOrElse { false }.also {
            Logger.privateD(
                    LOG_ASPECT, TAG,
                    { "deleteRecord(): sessionId = $sessionId, recordIndex = $recordIndex, success = $it" }
            )
        }
    }

    // session
    override fun isSessionStorageFull(): Boolean {
        // Same rule as isInternalLogStorageFull, applied to the sessions directory with a 1000 MB
        // size and a 50 MB second size.
        val limit = StorageLimit(paths.sessionsDir(),
                StorageSize.megabytes(1000),
                StorageSize.megabytes(50))

        // full when the directory reaches the size limit (or its share of free space) or free space runs low
        val spaceLeft = minOf(limit.maxSize, (limit.freeSpaceRatio * freeSpace).toLong())
        val storageFull = DirectorySizeCache.sizeOf(limit.directory) >= spaceLeft || freeSpace <= limit.minFreeSpace

        return storageFull.also {
            Logger.privateV(LOG_ASPECT, TAG, { "isSessionStorageFull: $it" })
        }
    }

    /**
     * Removes the session directory recursively; false only when an exception is thrown.
     */
    override fun deleteSession(sessionId: String): Boolean {
        val file = paths.sessionDir(sessionId)
        return runCatching {
            file.deleteRecursively()
            true
        }.getOrElse { false }.also {
            Logger.privateD(LOG_ASPECT, TAG, { "deleteSession(): sessionId = $sessionId, success = $it" })
        }
    }

    override fun deleteOldestSession(excludeSessionId: String): String? {
        // The name of the oldest entry in the sessions directory is taken as a session id; it is
        // null when the directory is empty or missing.
        val name = StorageFileUtils.oldestFile(paths.sessionsDir())?.name
        var deletedSessionId: String? = null
        var successfulDelete = false

        // Only the single oldest entry is considered. Example: with sessions A (oldest) and B and
        // excludeSessionId "A", nothing is deleted and null is returned; B is not tried instead.
        if (name != null && name != excludeSessionId && deleteSession(name)) {
            deletedSessionId = name
            successfulDelete = true
        }

        Logger.privateD(
                LOG_ASPECT, TAG,
                { "deleteOldestSession(): deletedSessionId = $deletedSessionId, successfulDelete = $successfulDelete" }
        )
        // Non-null only when a session was actually deleted, so callers can use it to tell whether
        // space was freed.
        return deletedSessionId
    }

    override fun hasSessionData(sessionId: String): Boolean {
        val sessionDir = paths.sessionDir(sessionId)
        val wireframesDir = paths.recordsDir(sessionId)
        val hasData = runCatching {
            // True when either the session directory or the records directory has at least one
            // entry; a missing directory lists as null and counts as empty.
            !(sessionDir.listFiles().isNullOrEmpty() && wireframesDir.listFiles().isNullOrEmpty())
        }.getOrElse { false }
        return hasData.also {
            Logger.privateD(
                    LOG_ASPECT, TAG,
                    { "hasSessionData(): sessionId = $sessionId, hasData = $it" }
            )
        }
    }

    // jobs
    override fun readJobIdTable() = preferences.getString(JOB_ID_TABLE)
    /**
     * apply() is called on whatever putString returns, so the stored change is completed here and
     * not left to the caller.
     */
    override fun writeJobIdTable(value: String) = preferences.putString(JOB_ID_TABLE, value).apply()

    override fun readJobIdTableLastNumber() = preferences.getInt(JOB_ID_TABLE_LAST_NUMBER)
    /**
     * Read and write use the same key; a read before any write gets whatever getInt returns for an
     * absent key.
     */
    override fun writeJobIdTableLastNumber(value: Int) = preferences.putInt(JOB_ID_TABLE_LAST_NUMBER, value).apply()

    // visitor id
    override fun readLastVisitorId() = preferences.getString(LAST_VISITOR_ID)
    override fun writeLastVisitorId(value: String) = preferences.putString(LAST_VISITOR_ID, value).apply()
    /**
     * Removing the key rather than writing an empty value makes later reads behave as if nothing
     * was stored.
     */
    override fun deleteLastVisitorId() = preferences.remove(LAST_VISITOR_ID).apply()

    // storage dir
    override fun readLastStorageDirPath() = preferences.getString(LAST_STORAGE_DIR_PATH)
    override fun writeLastStorageDirPath(value: String) = preferences.putString(LAST_STORAGE_DIR_PATH, value).apply()
    override fun deleteLastStorageDirPath() = preferences.remove(LAST_STORAGE_DIR_PATH).apply()

    /**
     * Returns at once; the recursive delete runs through runOnBackgroundThread, so callers must
     * not count on the path being gone when this returns.
     */
    override fun deleteInconsistentPath(path: String) {
        val file = File(path)
        runOnBackgroundThread {
            val success = runCatching {
                file.deleteRecursively()
                true
            }.getOrElse { false }
            // A warning is logged whether or not the delete succeeded, carrying the path and the
            // outcome.
            Logger.w(LOG_ASPECT, TAG, DeleteInconsistentPathLog(path, success))
        }
    }

    /**
     * Returns the path string of paths.consistentDir() and logs it at verbose level.
     */
    override fun getConsistentDirPath(): String =
            paths.consistentDir().path.also {
                Logger.privateV(LOG_ASPECT, TAG, { "consistentDirPath: $it" })
            }

    /**
     * Recomputed from the root directory on every access and logged each time; it is not cached.
     */
    override val freeSpace: Long
        get() = StorageFileUtils.freeSpace(paths.rootDir()).also {
            Logger.privateV(LOG_ASPECT, TAG, { "freeSpace: $it" })
        }

    override fun getSessionIds(): List<String> =
            runCatching { paths.sessionsDir().listFiles()?.map { it.name } ?: emptyList() }.getOrElse { emptyList() }.also {
                Logger.privateD(LOG_ASPECT, TAG, { "getSessionIds(): sessionIds = ${it.joinToString(prefix = "[", postfix = "]")}" })
            }

    override fun getRecordIndexes(sessionId: String): List<Int> {
        val recordsDir = paths.recordsDir(sessionId)
        // Every entry name must parse as an Int. A single non-numeric name throws
        // NumberFormatException and the whole result becomes empty: entries "0", "1" and "tmp"
        // give [], not [0, 1].
        return runCatching { recordsDir.listFiles()?.map { it.name.toInt() } ?: emptyList() }.getOrElse { emptyList() }.also {
            Logger.privateD(LOG_ASPECT, TAG, { "getRecordIndexes(): recordIndexes = ${it.joinToString(prefix = "[", postfix = "]")}" })
        }
    }

    // session id -> visitor map
    override fun readSessionToVisitorMap() = preferences.getStringMap(SESSION_TO_VISITOR_MAP)?.toMap()
    /**
     * Stored as one map under a single key, so each write replaces the whole map rather than
     * merging entries.
     */
    override fun writeSessionToVisitorMap(value: Map<String, String>) = preferences.putStringMap(SESSION_TO_VISITOR_MAP, value).apply()

    // sdk settings
    override fun readSdkSettingKey() = preferences.getString(SDK_SETTING_KEY)
    /**
     * Block body with Unit result, unlike the expression-bodied setters that return the result of
     * apply().
     */
    override fun writeSdkSettingKey(value: String) {
        preferences.putString(SDK_SETTING_KEY, value).apply()
    }

    override fun readSdkVideoSize() = preferences.getString(SDK_VIDEO_SIZE)
    override fun writeSdkVideoSize(value: String) {
        preferences.putString(SDK_VIDEO_SIZE, value).apply()
    }

    /**
     * Holds a session configuration as a single string under its own key.
     */
    override fun readSdkSettingsSessionConfigurationStorage() = preferences.getString(SDK_SETTINGS_SESSION_CONFIGURATION_STORAGE)
    override fun writeSdkSettingsSessionConfigurationStorage(value: String) {
        preferences.putString(SDK_SETTINGS_SESSION_CONFIGURATION_STORAGE, value).apply()
    }

    // server check
    override fun readServerIsAllowedRecording() = preferences.getBoolean(SERVER_IS_ALLOWED_RECORDING)
    /**
     * The server-check values below each follow the same pattern: read passes the getter's result
     * through, write stores and applies, delete removes the key and applies.
     */
    override fun writeServerIsAllowedRecording(value: Boolean) = preferences.putBoolean(SERVER_IS_ALLOWED_RECORDING, value).apply()
    override fun deleteServerIsAllowedRecording() = preferences.remove(SERVER_IS_ALLOWED_RECORDING).apply()

    override fun readServerBitRate() = preferences.getInt(SERVER_BITRATE)
    /**
     * The stored key for the bitrate is the string in SERVER_BITRATE, which differs from the
     * constant's name; changing that string would leave earlier stored values unreadable.
     */
    override fun writeServerBitRate(value: Int) = preferences.putInt(SERVER_BITRATE, value).apply()
    override fun deleteServerBitRate() = preferences.remove(SERVER_BITRATE).apply()

    override fun readServerFrameRate() = preferences.getInt(SERVER_FRAMERATE)
    override fun writeServerFrameRate(value: Int) = preferences.putInt(SERVER_FRAMERATE, value).apply()
    override fun deleteServerFrameRate() = preferences.remove(SERVER_FRAMERATE).apply()

    override fun readServerInternalRenderingMode() = preferences.getString(SERVER_INTERNAL_RENDERING_MODE)
    override fun writeServerInternalRenderingMode(value: String) = preferences.putString(SERVER_INTERNAL_RENDERING_MODE, value).apply()
    override fun deleteServerInternalRenderingMode() = preferences.remove(SERVER_INTERNAL_RENDERING_MODE).apply()

    override fun readServerAnalytics() = preferences.getBoolean(SERVER_ANALYTICS)
    override fun writeServerAnalytics(value: Boolean) = preferences.putBoolean(SERVER_ANALYTICS, value).apply()
    override fun deleteServerAnalytics() = preferences.remove(SERVER_ANALYTICS).apply()

    override fun readServerIsSensitive() = preferences.getBoolean(SERVER_IS_SENSITIVE)
    override fun writeServerIsSensitive(value: Boolean) = preferences.putBoolean(SERVER_IS_SENSITIVE, value).apply()
    override fun deleteServerIsSensitive() = preferences.remove(SERVER_IS_SENSITIVE).apply()

    /**
     * Session timeout is stored as a Long, unlike the Int durations further below.
     */
    override fun readServerSessionTimeout() = preferences.getLong(SERVER_SESSION_TIMEOUT)
    override fun writeServerSessionTimeout(value: Long) = preferences.putLong(SERVER_SESSION_TIMEOUT, value).apply()
    override fun deleteServerSessionTimeout() = preferences.remove(SERVER_SESSION_TIMEOUT).apply()

    override fun readServerStoreGroup() = preferences.getString(SERVER_STORE_GROUP)
    override fun writeServerStoreGroup(value: String) = preferences.putString(SERVER_STORE_GROUP, value).apply()
    override fun deleteServerStoreGroup() = preferences.remove(SERVER_STORE_GROUP).apply()

    override fun readServerMobileData() = preferences.getBoolean(SERVER_MOBILE_DATA)
    override fun writeServerMobileData(value: Boolean) = preferences.putBoolean(SERVER_MOBILE_DATA, value).apply()
    override fun deleteServerMobileData() = preferences.remove(SERVER_MOBILE_DATA).apply()

    override fun readServerRecordNetwork() = preferences.getBoolean(SERVER_RECORD_NETWORK)
    override fun writeServerRecordNetwork(value: Boolean) = preferences.putBoolean(SERVER_RECORD_NETWORK, value).apply()
    override fun deleteServerRecordNetwork() = preferences.remove(SERVER_RECORD_NETWORK).apply()

    /**
     * Maximum record duration is stored as an Int; its unit is not fixed here.
     */
    override fun readServerMaxRecordDuration() = preferences.getInt(SERVER_MAX_RECORD_DURATION)
    override fun writeServerMaxRecordDuration(value: Int) = preferences.putInt(SERVER_MAX_RECORD_DURATION, value).apply()
    override fun deleteServerMaxRecordDuration() = preferences.remove(SERVER_MAX_RECORD_DURATION).apply()

    override fun readServerMaxSessionDuration() = preferences.getInt(SERVER_MAX_SESSION_DURATION)
    override fun writeServerMaxSessionDuration(value: Int) = preferences.putInt(SERVER_MAX_SESSION_DURATION, value).apply()
    override fun deleteServerMaxSessionDuration() = preferences.remove(SERVER_MAX_SESSION_DURATION).apply()

    override fun readServerVisitorUrlPattern() = preferences.getString(SERVER_VISITOR_URL_PATTERN)
    override fun writeServerVisitorUrlPattern(value: String) = preferences.putString(SERVER_VISITOR_URL_PATTERN, value).apply()
    override fun deleteServerVisitorUrlPattern() = preferences.remove(SERVER_VISITOR_URL_PATTERN).apply()

    override fun readServerSessionUrlPattern() = preferences.getString(SERVER_SESSION_URL_PATTERN)
    override fun writeServerSessionUrlPattern(value: String) = preferences.putString(SERVER_SESSION_URL_PATTERN, value).apply()
    override fun deleteServerSessionUrlPattern() = preferences.remove(SERVER_SESSION_URL_PATTERN).apply()

    override fun readServerWriterHost() = preferences.getString(SERVER_WRITER_HOST)
    override fun writeServerWriterHost(value: String) = preferences.putString(SERVER_WRITER_HOST, value).apply()
    override fun deleteServerWriterHost() = preferences.remove(SERVER_WRITER_HOST).apply()

    override fun readServerCheckTimeout() = preferences.getLong(SERVER_CHECK_TIMEOUT)
    override fun writeServerCheckTimeout(value: Long) = preferences.putLong(SERVER_CHECK_TIMEOUT, value).apply()
    override fun deleteServerCheckTimeout() = preferences.remove(SERVER_CHECK_TIMEOUT).apply()

    // application start timestamp
    override fun readApplicationStartTimestamp() = preferences.getLong(APPLICATION_START_TIMESTAMP)
    /**
     * The application timing values use the same Long read/write/delete pattern as the server
     * settings.
     */
    override fun writeApplicationStartTimestamp(value: Long) = preferences.putLong(APPLICATION_START_TIMESTAMP, value).apply()
    override fun deleteApplicationStartTimestamp() = preferences.remove(APPLICATION_START_TIMESTAMP).apply()

    // application duration in background
    override fun readApplicationDurationInBackground() = preferences.getLong(APPLICATION_DURATION_IN_BACKGROUND)
    override fun writeApplicationDurationInBackground(value: Long) = preferences.putLong(APPLICATION_DURATION_IN_BACKGROUND, value).apply()
    override fun deleteApplicationDurationInBackground() = preferences.remove(APPLICATION_DURATION_IN_BACKGROUND).apply()

    // last application settle timestamp
    override fun readLastApplicationSettleTimestamp() = preferences.getLong(LAST_APPLICATION_SETTLE_TIMESTAMP)
    override fun writeLastApplicationSettleTimestamp(value: Long) = preferences.putLong(LAST_APPLICATION_SETTLE_TIMESTAMP, value).apply()
    override fun deleteLastApplicationSettleTimestamp() = preferences.remove(LAST_APPLICATION_SETTLE_TIMESTAMP).apply()

    /**
     * Per-visitor identification lives in a file under paths.identificationFile; a missing file
     * yields null.
     */
    override fun readIdentification(visitorId: String): String? {
        val file = paths.identificationFile(visitorId)
        return runCatching { file.readText() }.getOrElse { null }.also {
            Logger.privateD(
                    LOG_ASPECT, TAG,
                    { "readIdentification(): visitorId = $visitorId, isNullOrBlank = ${it.isNullOrBlank()}" }
            )
        }
    }

    /**
     * Overwrites any earlier identification for the visitor.
     */
    override fun writeIdentification(visitorId: String, identification: String): Boolean {
        val file = paths.identificationFile(visitorId)
        return runCatching {
            StorageFileUtils.createIfNotExists(file)
            file.writeText(identification)
            true
        }.getOrElse { false }.also {
            Logger.privateD(
                    LOG_ASPECT, TAG,
                    { "writeIdentification(): visitorId = $visitorId, success = $it" }
            )
        }
    }

    /**
     * Deletes the visitor's whole identification directory, not just the file.
     */
    override fun deleteIdentification(visitorId: String): Boolean {
        val file = paths.identificationDir(visitorId)
        return runCatching {
            file.deleteRecursively()
            true
        }.getOrElse { false }.also {
            Logger.privateD(
                    LOG_ASPECT, TAG,
                    { "deleteIdentification(): visitorId = $visitorId, success = $it" }
            )
        }
    }

    /**
     * Reads SERVER_MAX_VIDEO_HEIGHT with getInt, declared as Int? so an absent value comes back as
     * null.
     */
    override fun readMaxVideoHeight(): Int? =
        preferences.getInt(SERVER_MAX_VIDEO_HEIGHT)

    override fun writeMaxVideoHeight(maxHeight: Int) {
        preferences.putInt(SERVER_MAX_VIDEO_HEIGHT, maxHeight).apply()
    }

    override fun deleteMaxVideoHeight() {
        preferences.remove(SERVER_MAX_VIDEO_HEIGHT).apply()
    }

    /**
     * Returns null when the record has no video configuration file yet or it cannot be read.
     */
    override fun readVideoConfig(sessionId: String, recordIndex: Int): String? {
        val file = paths.videoConfigFile(sessionId, recordIndex)
        return runCatching { file.readText() }.getOrNull().also {
            Logger.privateD(
                    LOG_ASPECT, TAG,
                    { "readVideoConfig(): sessionId = $sessionId, recordIndex = $recordIndex, isNullOrBlank = ${it.isNullOrBlank()}" }
            )
        }
    }

    /**
     * Stores the video configuration as text next to the record's other files, replacing any
     * earlier content.
     */
    override fun writeVideoConfig(sessionId: String, recordIndex: Int, videoConfiguration: String): Boolean {
        val file = paths.videoConfigFile(sessionId, recordIndex)
        return runCatching {
            StorageFileUtils.createIfNotExists(file)
            file.writeText(videoConfiguration)
            true
        }.getOrElse { false }.also {
            Logger.privateD(
                    LOG_ASPECT, TAG,
                    { "writeVideoConfig(): sessionId = $sessionId, recordIndex = $recordIndex, success = $it" }
            )
        }
    }

    /**
     * Clears every key in the preference file, including job ids, visitor id, session-to-visitor
     * map and all server settings; files on disk such as sessions and logs are left untouched.
     */
    override fun invalidateAllPreferences() {
        preferences.clear().apply()
    }

    companion object {

        const val VERSION = 2

        /**
         * Each constant below is the literal key under which its value is persisted; changing a
         * string orphans values already stored under the old one.
         */
        const val JOB_ID_TABLE = "JOB_ID_TABLE"
        const val JOB_ID_TABLE_LAST_NUMBER = "JOB_ID_TABLE_LAST_NUMBER"

        const val LAST_VISITOR_ID = "LAST_VISITOR_ID"
        const val LAST_STORAGE_DIR_PATH = "LAST_STORAGE_DIR_PATH"
        const val SESSION_TO_VISITOR_MAP = "SESSION_TO_VISITOR_MAP"

        const val SDK_SETTINGS_SESSION_CONFIGURATION_STORAGE = "SDK_SETTINGS_SESSION_CONFIGURATION_STORAGE"
        const val SDK_VIDEO_SIZE = "SDK_VIDEO_SIZE"
        const val SDK_SETTING_KEY = "SDK_SETTING_KEY"

        const val SERVER_IS_ALLOWED_RECORDING = "SERVER_IS_ALLOWED_RECORDING"
        const val SERVER_BITRATE = "LAST_CHECK_BITRATE"
        const val SERVER_FRAMERATE = "LAST_CHECK_FRAMERATE"
        const val SERVER_INTERNAL_RENDERING_MODE = "SERVER_INTERNAL_RENDERING_MODE"
        const val SERVER_ANALYTICS = "SERVER_ANALYTICS"
        const val SERVER_IS_SENSITIVE = "SERVER_IS_SENSITIVE"
        const val SERVER_SESSION_TIMEOUT = "SERVER_SESSION_TIMEOUT"
        const val SERVER_STORE_GROUP = "SERVER_STORE_GROUP"
        const val SERVER_MOBILE_DATA = "SERVER_MOBILE_DATA"
        const val SERVER_RECORD_NETWORK = "SERVER_RECORD_NETWORK"
        const val SERVER_MAX_RECORD_DURATION = "SERVER_MAX_RECORD_DURATION"
        const val SERVER_MAX_SESSION_DURATION = "SERVER_MAX_SESSION_DURATION"
        const val SERVER_MAX_VIDEO_HEIGHT = "SERVER_MAX_VIDEO_HEIGHT"
        const val SERVER_VISITOR_URL_PATTERN = "SERVER_VISITOR_URL_PATTERN"
        const val SERVER_SESSION_URL_PATTERN = "SERVER_SESSION_URL_PATTERN"
        const val SERVER_WRITER_HOST = "SERVER_WRITER_HOST"
        const val SERVER_CHECK_TIMEOUT = "SERVER_CHECK_TIMEOUT"

        const val APPLICATION_START_TIMESTAMP = "APPLICATION_START_TIMESTAMP"
        const val APPLICATION_DURATION_IN_BACKGROUND = "APPLICATION_DURATION_IN_BACKGROUND"
        const val LAST_APPLICATION_SETTLE_TIMESTAMP = "LAST_APPLICATION_SETTLE_TIMESTAMP"

        private const val TAG = "Storage"
        /**
         * Passed as the aspect argument with every Logger call from this class.
         */
        private const val LOG_ASPECT = 32768L

        /**
         * Holds the instance built by the first attach call and is reused by every later call.
         */
        private var instance: Storage? = null

        /**
         * Only the first call's Context is used; later calls return the stored instance and ignore
         * their argument. The attach message is logged on every call, including reuses.
         */
        fun attach(context: Context): Storage {
            Logger.privateV(LOG_ASPECT, TAG, { "attach(): Storage attached." })

            return instance ?: Storage(context).also { instance = it }
        }
    }
}
