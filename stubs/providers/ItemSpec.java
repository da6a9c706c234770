// Stand-in for the item spec handed to UiUtils.bindItem.
package providers;

public class ItemSpec {
}
