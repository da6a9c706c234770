// Stand-in for the dots indicator's Pager interface (the library is not served): the page count.
package ui.dots;

public interface DotsPager {
    int getPageCount();
}
