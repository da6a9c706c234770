/*
 * Implementers override content() to supply text; the default null means none.
 */
package pages;

/**
 * A step a provider's page reports to the app-password flow (the page enums implement it); u0_2
 * kind 11 shows its content, if it has any, in the flow's sheet.
 */
public interface PageType {
    default String content() {
        return null;
    }
}
