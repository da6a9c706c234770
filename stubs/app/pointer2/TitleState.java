// Stand-in for a shown title entry of TopTitlesBinder's list.
package app.pointer2;

public final class TitleState {
}
