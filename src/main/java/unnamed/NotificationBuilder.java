package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

/**
 * What a notification shows, filled field by field, then built with androidx's
 * NotificationCompat.Builder. {@link #notification} takes the raw icon, defaults and flags.
 */
public final class NotificationBuilder {
    private static final int MAX_TEXT_LENGTH = 5 * 1024;

    public final Context context;
    public String channel;
    public final Notification notification = new Notification();
    public int priority;
    public int smallIcon;
    public int smallIconRight;
    /** A colour resource id for the small icon (0: none). */
    public int color;
    public CharSequence title;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence content;
    public CharSequence positiveButtonText;
    public CharSequence negativeButtonText;
    public PendingIntent contentIntent;
    public PendingIntent deleteIntent;
    public PendingIntent fullScreenIntent;
    public RemoteViews contentView;
    public NotificationCompat.Style style;

    public NotificationBuilder(Context context) {
        this(context, null);
    }

    public NotificationBuilder(Context context, String channel) {
        this.context = context;
        this.channel = channel;
        this.notification.when = System.currentTimeMillis();
    }

    /** The text cut to the length that a notification keeps. */
    public static CharSequence styledText(CharSequence text) {
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    public void setFlag(int flag, boolean on) {
        if (on) {
            notification.flags |= flag;
        } else {
            notification.flags &= ~flag;
        }
    }

    public void setStyle(NotificationCompat.Style style) {
        this.style = style;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel == null ? "" : channel);
        int icon = smallIcon != 0 ? smallIcon : notification.icon;
        if (icon != 0) {
            builder.setSmallIcon(icon);
        }
        builder.setContentTitle(styledText(contentTitle != null ? contentTitle : title));
        builder.setContentText(styledText(contentText != null ? contentText : content));
        builder.setPriority(priority);
        if (color != 0) {
            builder.setColor(ContextCompat.getColor(context, color));
        }
        builder.setContentIntent(contentIntent);
        builder.setDeleteIntent(deleteIntent);
        if (fullScreenIntent != null) {
            builder.setFullScreenIntent(fullScreenIntent, true);
        }
        if (contentView != null) {
            builder.setCustomContentView(contentView);
        }
        builder.setStyle(style);
        builder.setDefaults(notification.defaults);
        builder.setWhen(notification.when);
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
