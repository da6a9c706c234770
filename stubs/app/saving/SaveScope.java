// Stand-in for Compose's SaverScope (library internal name).
package app.saving;

public interface SaveScope {
}
