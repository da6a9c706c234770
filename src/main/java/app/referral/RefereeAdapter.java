/*
 * Shows referred users in a RecyclerView, one row per Referee with the user's name and the date of
 * referral. onCreateViewHolder inflates the row layout and wraps its two text views in a binding
 * held by RefereeViewHolder. onBindViewHolder then fills those views from the list entry at the
 * given position. Both the row count and the bound data come straight from the public referees
 * list.
 */
package app.referral;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import databinding.CategorySettingBinding;
import util.DateUtils;
import io.solvevia.android.R;
import io.solvevia.android.data.entity.Referee;
import kotlin.support.Intrinsics;
import views.ViewFinder;
import app.helpers.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class RefereeAdapter extends RecyclerView.Adapter {
    /**
     * This raw list is read when counting rows and when binding. Each entry must be a Referee,
     * because bind casts every entry it reads.
     */
    public final ArrayList referees = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.referees.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RefereeViewHolder refereeViewHolder = (RefereeViewHolder) holder;
        Object obj = this.referees.get(position);
        Intrinsics.d("get(...)", obj);
        Referee referee = (Referee) obj;
        CategorySettingBinding categorySettingBinding = refereeViewHolder.binding;
        TextView nameTextView = (TextView) categorySettingBinding.containerCells;
        ConstraintLayout constraintLayout = (ConstraintLayout) categorySettingBinding.root;
        // A referee with no name is shown with the localized deleted-user text, capitalized.
        String name = referee.getName();
        if (name == null) {
            String string = constraintLayout.getContext().getString(R.string.we_forest_deleted_user);
            Intrinsics.d("getString(...)", string);
            name = AppUtils.capitalize(string);
        }
        nameTextView.setText(name);
        TextView dateTextView = (TextView) categorySettingBinding.titleView;
        String string2 = constraintLayout.getContext().getString(R.string.we_forest_referred_on_date);
        Intrinsics.d("getString(...)", string2);
        String date = referee.getDate();
        Intrinsics.e("<this>", date);
        String str = null;
        try {
            // The stored date is parsed with the app's default format and shown again as
            // day/month/four-digit year in the device locale. The result goes into the referred-on
            // text through its date placeholder.
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date parsed = DateUtils.defaultDateFormat().parse(date);
            Intrinsics.b(parsed);
            str = format.format(parsed);
        } catch (Exception e) {
            // A date that cannot be read leaves the placeholder value unset.
        }
        dateTextView.setText(AppUtils.replacePlaceholders(string2, new Pair("date", str)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds each row to itself. The parent is passed
        // only so the row gets layout params that fit it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_referee, parent, false);
        // i always holds the ID currently being looked up, so a missing view is named exactly in
        // the exception. Example: if the name view exists but the date view does not, the message
        // names textViewRefereeDate.
        int i = R.id.textViewReferee;
        TextView rewardCardSaving = (TextView) ViewFinder.findChildViewById(inflate, R.id.textViewReferee);
        if (rewardCardSaving != null) {
            i = R.id.textViewRefereeDate;
            TextView invoiceDate = (TextView) ViewFinder.findChildViewById(inflate, R.id.textViewRefereeDate);
            if (invoiceDate != null) {
                return new RefereeViewHolder(new CategorySettingBinding((ConstraintLayout) inflate, rewardCardSaving, invoiceDate, 1));
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
