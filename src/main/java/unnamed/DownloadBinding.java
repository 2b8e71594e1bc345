package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that BindingCreator 19 looks up.
public final class DownloadBinding implements ViewBinding {
    public final TextView btnDownloadBase;
    public final TextView btnDownloadLiveFemale;
    public final TextView btnDownloadLiveMale;
    public final TextView btnDownloadLottie;
    public final EditText etSearch;
    public final LinearLayout llDownloadBtns;
    public final RecyclerView recyclerView;
    public final TextView tvAllInfo;

    public DownloadBinding(TextView btnDownloadBase, TextView btnDownloadLiveFemale, TextView btnDownloadLiveMale, TextView btnDownloadLottie, EditText etSearch, LinearLayout llDownloadBtns, RecyclerView recyclerView, TextView tvAllInfo) {
        this.btnDownloadBase = btnDownloadBase;
        this.btnDownloadLiveFemale = btnDownloadLiveFemale;
        this.btnDownloadLiveMale = btnDownloadLiveMale;
        this.btnDownloadLottie = btnDownloadLottie;
        this.etSearch = etSearch;
        this.llDownloadBtns = llDownloadBtns;
        this.recyclerView = recyclerView;
        this.tvAllInfo = tvAllInfo;
    }

    @Override
    public final View getRoot() {
        return btnDownloadBase;
    }
}
