package androidx.core.lg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.auth.FirebaseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {
    private final List<String> events = new ArrayList<>();

    private final LoginListener listener = new LoginListener() {
        @Override
        public void onSuccess(FirebaseUser user) {
            events.add("success");
        }

        @Override
        public void onCancel() {
            events.add("cancel");
        }

        @Override
        public void onError(Exception e) {
            events.add("error " + e.getClass().getSimpleName());
        }
    };

    @Test
    public void googleSignInOpensTheAccountPickerAndReportsACancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager.INSTANCE.login(activity, LoginType.GOOGLE, listener);
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(picker);

        LoginManager.INSTANCE.onActivityResult(30001, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("cancel"), events);
    }

    @Test
    public void googleSignInWithoutAnAccountFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager.INSTANCE.login(activity, LoginType.GOOGLE, listener);
        LoginManager.INSTANCE.onActivityResult(30001, Activity.RESULT_OK, new Intent());
        assertEquals(List.of("error LoginException"), events);
        assertFalse(FirebaseUtils.isLogined());
    }

    @Test
    public void facebookSignInIsCancelledWhenTheLoginScreenReturnsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Android starts the manifest's providers with the app; Robolectric leaves that to the test
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
                "evbevex.workoutplanner.weightloss.FacebookInitProvider");
        LoginManager.INSTANCE.login(activity, LoginType.FACEBOOK, listener);
        LoginManager.INSTANCE.onActivityResult(64206, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("cancel"), events);
    }

    @Test
    public void signOutLeavesNoUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager.INSTANCE.logout(activity);
        assertFalse(FirebaseUtils.isLogined());
        assertEquals("0", FirebaseUtils.getUserUid());
        assertTrue(FirebaseUtils.getUserAvatarUrl().isEmpty());
    }
}
