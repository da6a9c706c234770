// Stand-in for the Play services ClientSettings handed to an API client builder (not served here).
package settings;

public class ViewBinding {
}
