package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Level-choose sheet's tab titles (LevelChooseDialog's mediator, kind 24): tab i shows titlesLazy's i-th title. */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final LevelChooseDialog dialog;
    public final int kind;

    public TabConfigurator(LevelChooseDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        String[] titles = (String[]) this.dialog.titlesLazy.getValue();
        if (position < titles.length) {
            tab.setText(titles[position]);
        }
    }
}
