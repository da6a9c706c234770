// Stand-in for a Play Services analytics context (not served here): application and environment.
package service;

public final class ServiceContext {
    public final Object application;
    public final Object environment;

    public ServiceContext(Object application, Object environment) {
        this.application = application;
        this.environment = environment;
    }
}
