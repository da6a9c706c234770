// Stand-in for Compose foundation's OverscrollConfiguration.
package app.coroutines;

public class ContentInfo {
}
