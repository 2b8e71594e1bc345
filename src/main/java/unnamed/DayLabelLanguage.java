package unnamed;

import java.util.Locale;

/**
 * A language that the plan's day list lays its day numbers out for (PlanInstructionAdapter through AppLocale): the
 * shipped texts are English, whose "Day %s" label (main_day_num) goes in the centred row; the other layouts serve
 * translations, and none ships, so those are no language (Locale.ROOT).
 */
public final class DayLabelLanguage {
    public final Locale locale;

    public DayLabelLanguage(Locale locale) {
        this.locale = locale;
    }
}
