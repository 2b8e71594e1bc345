package unnamed;

/** Whether the user has an active premium subscription (the launch event reads it); billing answers unpaid here. */
public final class AccountStatus {
    public final boolean active;

    public AccountStatus(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
