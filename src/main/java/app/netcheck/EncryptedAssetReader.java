/*
 * Reads a text asset by name. It either decrypts the asset with AES in CBC mode using the stored
 * key or, when the isEqual check fails, reads it as plain text in a default charset. Any failure,
 * checked or not, is rethrown as it is through sneakyThrow, so callers get the original exception
 * without a throws clause.
 */
package app.netcheck;

import android.app.Application;
import android.content.res.AssetManager;

import app.core2.Closeables;

import app.helpers.AppUtils;

import app.security.DecryptionService;
import lang.Checks;
import app.text.CharsetHolder;
import strings.StringMatcher;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedAssetReader implements DecryptionService {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final Application context;
    public final String decryptionKey;

    public EncryptedAssetReader(Application context, String decryptionKey) {
        Checks.checkParameter("context", context);
        Checks.checkParameter("decryptionKey", decryptionKey);
        this.context = context;
        this.decryptionKey = decryptionKey;
    }

    @Override  // app.security.DecryptionService
    public final String readAsset(String filename) {
        try {
            AssetManager contextAssets;
            Checks.checkParameter("path", filename);
            // Decides the path: when this check holds the asset is decrypted, otherwise the
            // plain-text branch below runs.
            if(StringMatcher.isEqual("release", "release")) {
                // Key and IV bytes are the UTF-8 encoding of the normalized strings; AES needs a
                // 16, 24 or 32 byte key and CBC a 16 byte IV, or init throws.
                byte[] keyBytes = StringMatcher.normalize(this.decryptionKey).getBytes(EncryptedAssetReader.UTF8);
                Checks.checkValue("getBytes(...)", keyBytes);
                byte[] ivBytes = StringMatcher.normalize("1234").getBytes(EncryptedAssetReader.UTF8);
                Checks.checkValue("getBytes(...)", ivBytes);
                InputStream stream = this.context.getAssets().open(filename);
                Checks.checkValue("open(...)", stream);
                // Reads the whole stream in 8 KB chunks into a buffer sized at least 8192 or the
                // bytes available, whichever is larger.
                ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, stream.available()));
                byte[] buffer = new byte[8192];
                for(int read = stream.read(buffer); read >= 0; read = stream.read(buffer)) {
                    output.write(buffer, 0, read);
                }

                byte[] encrypted = output.toByteArray();
                Checks.checkValue("toByteArray(...)", encrypted);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 2 is Cipher.DECRYPT_MODE; doFinal then strips PKCS5 padding and throws
                // BadPaddingException if the padding does not check out, as with a wrong key.
                cipher.init(2, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(ivBytes));
                Charset charset = EncryptedAssetReader.UTF8;
                byte[] decrypted = cipher.doFinal(encrypted);
                Checks.checkValue("doFinal(...)", decrypted);
                return new String(decrypted, charset);
            }

            contextAssets = this.context.getAssets();
            Checks.checkValue("getAssets(...)", contextAssets);
            InputStream stream = contextAssets.open(filename);
            Checks.checkValue("open(...)", stream);
            Charset charset = CharsetHolder.DEFAULT;
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
            String text;
            // If reading fails, the reader and the error go to Closeables.closeFinally and the
            // same error is rethrown.
            try {
                text = AppUtils.readAll(reader);
            }
            catch(Throwable error) {
                try {
                    throw error;
                }
                catch(Throwable rethrown) {
                    Closeables.closeFinally(reader, error);
                    throw rethrown;
                }
            }

            reader.close();
            return text;
        }
        catch(Throwable thrown) {
            // Catches everything from either branch, including checked IOException and cipher
            // exceptions, and rethrows it unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the throwable escape unchanged; the RuntimeException return type
        // just lets callers write throw.
        throw (T) thrown;
    }
}
