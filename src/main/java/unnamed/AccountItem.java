package unnamed;

import androidx.core.lg.sync.SyncStatus;

import com.app.widget.setting.model.AccountDescriptor;

/** The account row of the Me tab: the user's name, e-mail and sync state. */
public class AccountItem extends AccountDescriptor {
    public String userName;
    public String emailAddress;
    public SyncStatus accountState;

    public AccountItem(int id) {
        super(id);
    }
}
