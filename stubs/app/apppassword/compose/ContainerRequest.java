// Stand-in for Tag Manager's container request (not served here): the values the container URL is built from.
package app.apppassword.compose;

public final class ContainerRequest {
    public Object containerId;
    public Object version;
    public Object idParamName;
    public Object previewQuery;
    public boolean previewMode;
}
