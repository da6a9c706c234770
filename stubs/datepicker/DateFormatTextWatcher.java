// Stand-in for Material's DateFormatTextWatcher internals (package-private in the library).
package datepicker;

public class DateFormatTextWatcher {
    public com.google.android.material.textfield.TextInputLayout textInputLayout;
    public java.text.DateFormat dateFormat;

    public void onInvalidDate() {
    }
}
