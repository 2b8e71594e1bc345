package unnamed;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens' signature checks stay in force: a copy not signed with the app's certificate is stopped. */
@RunWith(RobolectricTestRunner.class)
public class SignatureChecksTest {

    public static class Screen extends AdActivityHost {
    }

    @Test
    public void aCopyWithAnotherSignatureIsStopped() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        assertThrows(RuntimeException.class, () -> SignatureVerifier2.verify(screen));
        assertThrows(RuntimeException.class, () -> SignatureVerifier3.checkSignature(screen));
        assertThrows(RuntimeException.class, () -> SignatureVerifier.verifySignature(screen));
        assertThrows(RuntimeException.class, () -> SignatureChecker2.verifySignature(screen));
        assertThrows(RuntimeException.class, () -> SignatureCheckerSecondary.verifySignature(screen));
    }
}
