/*
 * A single-method interface, so Kotlin can implement it with a lambda through SAM conversion.
 */
package app.security;

/**
 * Reads one of the app's assets as text (EncryptedAssetReader decrypts it); the web flows read their scripts
 * through it.
 */
public interface DecryptionService {
    String readAsset(String path);
}
