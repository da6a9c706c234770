/*
 * Inflates the slide layout and fills in its title and text from the slide kind in the arguments.
 * The kind is read in a different way depending on the API level. When the arguments or the kind
 * are missing, the fragment falls back to the mails slide.
 */
package app.sharing;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.cleaning.ui.ArgumentsUtils;
import io.solvevia.android.R;

/**
 * One CO2 slide of the stats screen: the StatsType under SLIDE_TYPE_KEY picks its title and text.
 */
public final class CarbonEmissionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_carbon_emission, container, false);
        Bundle arguments = getArguments();
        StatsType type = null;
        if (arguments != null) {
            // From API 33 the kind is read through ArgumentsUtils.getSlideType; below that level,
            // the untyped getSerializable is used. The cast throws if the stored value is not a
            // StatsType.
            type = (StatsType) (Build.VERSION.SDK_INT >= 33 ? ArgumentsUtils.getSlideType(arguments) : arguments.getSerializable("SLIDE_TYPE_KEY"));
        }
        int title;
        int text;
        // Switching on a null enum throws NullPointerException, so null is mapped to
        // CARBON_EMISSION_FOR_MAILS, which the default branch handles.
        switch (type == null ? StatsType.CARBON_EMISSION_FOR_MAILS : type) {
            case MAILS_SENT_PER_SECOND:
                title = R.string.stats_slide_mails_per_second_title;
                text = R.string.stats_slide_mails_per_second_text;
                break;
            case CARBON_EMISSION_FOR_INTERNET:
                title = R.string.stats_slide_internet_title;
                text = R.string.stats_slide_internet_text;
                break;
            case MAILBOX_NEVER_CLEANED_CARBON_EMISSION:
                title = R.string.stats_slide_never_cleaned_title;
                text = R.string.stats_slide_never_cleaned_text;
                break;
            default:
                title = R.string.stats_slide_mails_title;
                text = R.string.stats_slide_mails_text;
                break;
        }
        ((TextView) view.findViewById(R.id.textViewSlideTitle)).setText(title);
        ((TextView) view.findViewById(R.id.textViewSlideText)).setText(text);
        return view;
    }
}
