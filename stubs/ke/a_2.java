// Stand-in for Firebase Installations' PersistedInstallationEntry under its minified name.
package ke;

public class a_2 {
    public final String a;
    public final int b;
    public final String c;
    public final String d;
    public final long e;
    public final long f;
    public final String g;

    public a_2(String fid, int status, String authToken, String refreshToken, long expiresIn, long creationTime, String error) {
        this.a = fid;
        this.b = status;
        this.c = authToken;
        this.d = refreshToken;
        this.e = expiresIn;
        this.f = creationTime;
        this.g = error;
    }
}
