/*
 * Builds and drives a five-star rating dialog. createDialog inflates the layout, stores its views
 * in fields, puts it in the disabled "no rating" state, wires one shared click listener to all
 * five stars and shows the dialog full-screen. updateRatingView later reads the rating field to
 * swap emoji, texts and button state, and reports the choice to the listener. It dereferences the
 * view fields without checks, so createDialog must run first. isIndonesianLocale is a standalone
 * locale test.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.StarCheckView;

import evbevex.workoutplanner.weightloss.R;

import java.util.Locale;

public final class RateDialogHelper {
    public StarCheckView star1;
    public StarCheckView star2;
    public StarCheckView star3;
    public StarCheckView star4;
    public StarCheckView star5;

    public TextView tipView;

    public TextView resultTitleView;

    public TextView resultTipView;

    public ImageView emojiView;

    public TextView rateButton;

    public LinearLayout rateButtonBg;

    public RateDialog rateDialog;

    public RatingListener ratingListener;

    /**
     * Star count read by updateRatingView; 0 means nothing chosen and restores the prompt state.
     */
    public int rating;

    public static void updateRatingView(RateDialogHelper rateDialogHelper, Context context, RateConfig rateConfig, AdListener2 adListener2) {
        int titleRes;
        int tipRes;
        int emojiRes;
        RatingListener ratingListener = rateDialogHelper.ratingListener;
        int rating = rateDialogHelper.rating;
        // Zero shows the prompt again and disables the button at half opacity without calling the
        // listener; the button text is left as it was.
        if (rating == 0) {
            rateDialogHelper.animateEmoji(R.drawable.lib_rate_emoji_star_0);
            rateDialogHelper.tipView.setVisibility(0);
            rateDialogHelper.resultTitleView.setVisibility(4);
            rateDialogHelper.resultTipView.setVisibility(4);
            rateDialogHelper.rateButton.setEnabled(false);
            rateDialogHelper.rateButton.setAlpha(0.5f);
            rateDialogHelper.rateButtonBg.setAlpha(0.5f);
            return;
        }
        // ratings 1 to 3 share the same result texts; only five stars changes the button text
        int buttonRes = 2131952286;
        if (rating == 1) {
            titleRes = 2131952300;
            tipRes = 2131952297;
            emojiRes = R.drawable.lib_rate_emoji_star_1;
            // The listener gets the rating minus one, so one star reports 0 and five stars report
            // 4.
            ratingListener.onRatingChanged(0);
        } else if (rating == 2) {
            titleRes = 2131952300;
            tipRes = 2131952297;
            emojiRes = R.drawable.lib_rate_emoji_star_2;
            ratingListener.onRatingChanged(1);
        } else if (rating == 3) {
            titleRes = 2131952300;
            tipRes = 2131952297;
            emojiRes = R.drawable.lib_rate_emoji_star_3;
            ratingListener.onRatingChanged(2);
        } else if (rating != 4) {
            titleRes = 2131952298;
            tipRes = 2131952303;
            if (rating == 5) {
                buttonRes = 2131952285;
                emojiRes = R.drawable.lib_rate_emoji_star_5;
                ratingListener.onRatingChanged(4);
            } else {
                emojiRes = R.drawable.lib_rate_emoji_star_0;
            }
        } else {
            titleRes = 2131952298;
            tipRes = 2131952303;
            emojiRes = R.drawable.lib_rate_emoji_star_4;
            ratingListener.onRatingChanged(3);
        }
        // Texts and button change at once, while the emoji swaps only after the shrink animation
        // finishes.
        rateDialogHelper.animateEmoji(emojiRes);
        rateDialogHelper.tipView.setVisibility(4);
        rateDialogHelper.resultTitleView.setVisibility(0);
        rateDialogHelper.resultTipView.setVisibility(0);
        rateDialogHelper.resultTitleView.setText(titleRes);
        rateDialogHelper.resultTipView.setText(tipRes);
        rateDialogHelper.rateButton.setText(buttonRes);
        rateDialogHelper.rateButton.setEnabled(true);
        rateDialogHelper.rateButton.setAlpha(1.0f);
        rateDialogHelper.rateButtonBg.setAlpha(1.0f);
    }

    public final RateDialog createDialog(Context context, RateConfig rateConfig, RatingListener ratingListener, AdListener2 adListener2) {
        RateDialog rateDialog = new RateDialog(context, 0);
        this.ratingListener = ratingListener;
        // The separate RTL layout is used only when RTL is wanted but the locale lacks RTL
        // support; when both flags are true the normal layout is mirrored instead.
        View viewInflate = (rateConfig.isRTL && !rateConfig.isLocaleSupportsRTL) ? LayoutInflater.from(context).inflate(R.layout.lib_rate_dialog_rtl, null) : LayoutInflater.from(context).inflate(R.layout.lib_rate_dialog, null);
        if (rateConfig.isRTL && rateConfig.isLocaleSupportsRTL) {
            ((ImageView) viewInflate.findViewById(R.id.rate_hand)).setScaleX(-1.0f);
            viewInflate.findViewById(R.id.lib_rate_shining_view).setScaleX(-1.0f);
        }
        final RelativeLayout relativeLayout = (RelativeLayout) viewInflate.findViewById(R.id.main_layout);
        this.emojiView = (ImageView) viewInflate.findViewById(R.id.rate_emoji);
        this.tipView = (TextView) viewInflate.findViewById(R.id.rate_tip);
        this.rateButtonBg = (LinearLayout) viewInflate.findViewById(R.id.lib_rate_button_bg);
        this.rateButton = (TextView) viewInflate.findViewById(R.id.lib_rate_button);
        this.resultTitleView = (TextView) viewInflate.findViewById(R.id.rate_result_title);
        this.resultTipView = (TextView) viewInflate.findViewById(R.id.rate_result_tip);
        // The light theme keeps the layout's own background and text colors.
        if (rateConfig.showDarkTheme) {
            relativeLayout.setBackgroundResource(R.drawable.lib_rate_dialog_bg_dark);
            this.tipView.setTextColor(context.getColor(R.color.lib_rate_dialog_message_text_color_dark));
            this.resultTitleView.setTextColor(context.getColor(R.color.lib_rate_dialog_message_text_color_dark));
            this.resultTipView.setTextColor(context.getColor(R.color.lib_rate_dialog_message_text_color_dark));
        }
        // This starting state matches the rating-zero branch of updateRatingView, so the two must
        // be changed together.
        this.emojiView.setImageResource(R.drawable.lib_rate_emoji_star_0);
        this.tipView.setText((String) rateConfig.message);
        this.tipView.setVisibility(0);
        this.resultTitleView.setVisibility(4);
        this.resultTipView.setVisibility(4);
        this.rateButton.setEnabled(false);
        this.rateButton.setAlpha(0.5f);
        this.rateButtonBg.setAlpha(0.5f);
        // Upper-cased with the default locale.
        this.rateButton.setText(context.getString(2131952286).toUpperCase());
        this.star1 = (StarCheckView) viewInflate.findViewById(R.id.rate_star_1);
        this.star2 = (StarCheckView) viewInflate.findViewById(R.id.rate_star_2);
        this.star3 = (StarCheckView) viewInflate.findViewById(R.id.rate_star_3);
        this.star4 = (StarCheckView) viewInflate.findViewById(R.id.rate_star_4);
        this.star5 = (StarCheckView) viewInflate.findViewById(R.id.rate_star_5);
        // One listener instance serves all five stars; it is given this helper so a click can
        // update the shared rating and views.
        StarClickListener starClickListener = new StarClickListener(this, rateConfig, adListener2);
        this.star1.setOnClickListener(starClickListener);
        this.star2.setOnClickListener(starClickListener);
        this.star3.setOnClickListener(starClickListener);
        this.star4.setOnClickListener(starClickListener);
        this.star5.setOnClickListener(starClickListener);
        // Feature 1 (no title) must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        rateDialog.requestWindowFeatureCompat(1);
        rateDialog.getWindow().requestFeature(1);
        rateDialog.setContentView(viewInflate);
        rateDialog.show();
        // Set after show: a transparent background plus -1 (MATCH_PARENT) width and height let the
        // inflated layout's own background fill the window.
        rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        rateDialog.getWindow().setLayout(-1, -1);
        // Posts a DelayedAction built from the rating listener to run 1200 ms later on the dialog
        // view's message queue.
        viewInflate.postDelayed(new DelayedAction(ratingListener, 21), 1200L);
        return rateDialog;
    }

    /**
     * Shrinks the current emoji to 20% size and 0.2 alpha over 120 ms; EmojiAnimatorListener
     * receives the new resource and this helper to act when the animation ends. It does nothing if
     * createDialog has not set emojiView yet.
     */
    public final void animateEmoji(int emojiRes) {
        ImageView imageView = this.emojiView;
        if (imageView == null) {
            return;
        }
        imageView.animate().scaleX(0.2f).scaleY(0.2f).alpha(0.2f).setDuration(120L).setListener(new EmojiAnimatorListener(emojiRes, 0, this));
    }

    /**
     * True when the country is "ID" in any case, or the lowercased language starts with "in"; for
     * example en_ID and in give true, while null, empty fields or any thrown exception give false.
     */
    public static boolean isIndonesianLocale(Locale locale) {
        if (locale == null) {
            return false;
        }
        try {
            String country = locale.getCountry();
            String language = locale.getLanguage();
            if (!TextUtils.isEmpty(country) && country.equalsIgnoreCase("ID")) {
                return true;
            }
            if (!TextUtils.isEmpty(language)) {
                return language.toLowerCase().startsWith("in");
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
