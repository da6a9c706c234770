/*
 * The activity fills the share card from the intent's extras and gives both buttons a
 * ShareClickListener holding the activity itself. The public getBitmap, getFileName and
 * getAnalyticsContext expose the card image, its file name and the analytics manager. getBitmap
 * renders the card as currently laid out, so it only yields an image after the first layout pass.
 */
package io.solvevia.android.view.stats.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.util.CommonUtils;
import extras.ShareClickListener;
import io.solvevia.android.R;
import io.solvevia.android.data.entity.UserStats;
import tracking.Analytics;

/**
 * Shows the user's stats as a card (extras "STATS" and "PARTNER_CODE") that can be saved to the
 * downloads or shared as an image.
 */
public final class ShareActivity extends BaseActivity {
    public static final int $stable = 8;
    public static final int REQUEST_CODE = 4242;

    private View card;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        card = findViewById(R.id.layoutShareCard);
        UserStats stats = (UserStats) getIntent().getSerializableExtra("STATS");
        // A missing PARTNER_CODE gives null, and setText(null) shows empty text.
        String code = getIntent().getStringExtra("PARTNER_CODE");
        // Without STATS, the three stat lines keep the layout's own text. Any positive count is
        // passed as quantity 2 and zero as 1, so the plural form depends only on zero versus
        // non-zero: 37 deleted mails reads "37 " plus the form for 2.
        if (stats != null) {
            ((TextView) findViewById(R.id.textViewShareDeleted)).setText(stats.getDeletedMails() + " "
                    + getResources().getQuantityString(R.plurals.statistics_deleted, stats.getDeletedMails() > 0 ? 2 : 1));
            ((TextView) findViewById(R.id.textViewShareNewsletters)).setText(stats.getTreatedNewsletters() + " "
                    + getResources().getQuantityString(R.plurals.statistics_newsletters_sorted, stats.getTreatedNewsletters() > 0 ? 2 : 1));
            ((TextView) findViewById(R.id.textViewShareStorage)).setText(
                    CommonUtils.formatCapacity(this, stats.getStorageSavedInKo()));
        }
        ((TextView) findViewById(R.id.textViewShareCode)).setText(code);
        // The second argument is all that tells the two buttons apart: 0 for download, 1 for send.
        findViewById(R.id.buttonShareDownload).setOnClickListener(new ShareClickListener(this, 0));
        findViewById(R.id.buttonShareSend).setOnClickListener(new ShareClickListener(this, 1));
    }

    public final Analytics getAnalyticsContext() {
        return getAnalyticsManager();
    }

    /** The card as drawn on screen; null before it has been laid out. */
    public final Bitmap getBitmap() {
        if (card == null || card.getWidth() == 0 || card.getHeight() == 0) {
            return null;
        }
        // ARGB_8888 takes 4 bytes a pixel, so a 1080 × 600 card needs about 2.6 MB, and each call
        // makes a new bitmap.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the card and its children into the bitmap from the card's own top-left
        // corner, whatever its position on screen.
        card.draw(new Canvas(bitmap));
        return bitmap;
    }

    public final String getFileName() {
        return "solvevia_stats.png";
    }
}
