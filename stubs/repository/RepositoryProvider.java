// Stand-in for MoEngage core's repository provider (not served here): a repository that keeps nothing.
package repository;

public final class RepositoryProvider {
    public static final java.util.LinkedHashMap cache = new java.util.LinkedHashMap();

    public interface Repository {
        void saveAll(java.util.List items);
    }

    private RepositoryProvider() {
    }

    public static Repository getRepository(android.content.Context context, model.SdkInstance sdkInstance) {
        return items -> {
        };
    }
}
