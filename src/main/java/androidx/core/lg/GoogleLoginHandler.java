/*
 * Runs the Google Sign-In flow and exchanges the resulting account's ID token for a Firebase
 * credential, which the base class then handles. login stores the activity and listener, builds
 * the sign-in options and launches the sign-in activity. The host activity must forward its result
 * to onActivityResult, which either reports a cancel or an error, or passes the account to
 * firebaseAuthWithGoogle and on to signInFirebase. logout signs out through a freshly built client
 * and only logs the outcome.
 */
package androidx.core.lg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthProvider;

import evbevex.workoutplanner.weightloss.R;

import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleLoginHandler extends BaseLoginHandler {
   /**
    * Replaced on each login and logout; no method here reads it.
    */
   private GoogleSignInClient mGoogleSignInClient;

   /**
    * Wraps the ID token in a Google credential with no access token; an account without an id
    * throws NullPointerException before any sign-in starts.
    */
   private final void firebaseAuthWithGoogle(GoogleSignInAccount account) {
      LoginLog log = LoginLog.INSTANCE;
      StringBuilder builder = new StringBuilder().append("firebaseAuthWithGoogle:");
      String accountInfo = account.getId();
      if (accountInfo == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      log.d(builder.append(accountInfo).toString());
      String googleIdToken = account.getIdToken();
      AuthCredential googleCredential = GoogleAuthProvider.getCredential(googleIdToken, null);
      Intrinsics.checkNotNullExpressionValue(googleCredential, "GoogleAuthProvider.getCr\u2026ntial(acct.idToken, null)");
      signInFirebase(googleCredential);
   }

   @Override
   public LoginType getLoginType() {
      return LoginType.GOOGLE;
   }

   @Override
   public void login(Activity activity, LoginListener listener) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      super.login(activity, listener);
      // Requesting an ID token for the web client id is what makes account.getIdToken available
      // later in firebaseAuthWithGoogle.
      String clientId = activity.getString(R.string.default_web_client_id);
      GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
              .requestIdToken(clientId).requestEmail();
      // Every scope the last signed-in account already holds is added to the request; with no
      // previous account, only default sign-in, the ID token and email are requested.
      GoogleSignInAccount lastAccount = GoogleSignIn.getLastSignedInAccount(activity);
      if (lastAccount != null) {
         LoginLog.INSTANCE.d(new StringBuilder().append("lastAccount grantedScopes: ").append(lastAccount.getGrantedScopes()).toString());
         Set<Scope> grantedScopes = lastAccount.getGrantedScopes();
         Intrinsics.checkNotNullExpressionValue(grantedScopes, "lastAccount.grantedScopes");
         for (Scope scope : grantedScopes) {
            builder.requestScopes(scope);
         }
      }
      GoogleSignInOptions gso = builder.build();
      GoogleSignInClient client = GoogleSignIn.getClient(activity, gso);
      Intrinsics.checkNotNullExpressionValue(client, "GoogleSignIn.getClient(activity, gso)");
      mGoogleSignInClient = client;
      Intent it = client.getSignInIntent();
      Intrinsics.checkNotNullExpressionValue(it, "mGoogleSignInClient.signInIntent");
      // The same request code is checked in onActivityResult, and results arriving with any other
      // code are ignored there.
      activity.startActivityForResult(it, 30001);

   }

   @Override
   public void logout(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");

      try {
         // Logout builds its own client from the same base options, so it does not depend on login
         // having run on this instance.
         String clientId = context.getString(R.string.default_web_client_id);
         GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                 .requestIdToken(clientId).requestEmail().build();
         GoogleSignInClient client = GoogleSignIn.getClient(context, gso);
         Intrinsics.checkNotNullExpressionValue(client, "GoogleSignIn.getClient(context, gso)");
         mGoogleSignInClient = client;
         Task<Void> task = client.signOut();
         LogoutSuccessListener onSuccess = LogoutSuccessListener.INSTANCE;
         Executor executor = TaskExecutors.MAIN_THREAD;
         // Both outcome listeners run on the main thread and only write to LoginLog; any exception
         // inside the try block is printed and swallowed, so a sign-out failure is never passed
         // back to the caller.
         task.addOnSuccessListener(executor, onSuccess);
         task.addOnFailureListener(executor, LogoutFailureListener.INSTANCE);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (requestCode == 30001) {
         // Any result other than RESULT_OK, such as the user backing out, is reported as onCancel
         // without inspecting data.
         if (resultCode != Activity.RESULT_OK) {
            LoginListener listener = this.getMListener();
            if (listener != null) {
               listener.onCancel();
            }

         } else {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
               // getResult throws ApiException when sign-in failed; that case is logged and
               // reported as an error that carries the exception as its cause.
               GoogleSignInAccount account = task.getResult(ApiException.class);
               if (account == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
               e.printStackTrace();
               LoginLog.INSTANCE.e(new StringBuilder().append("Google sign in failed: ").append(e.getMessage()).toString());
               LoginListener listener = getMListener();
               if (listener != null) {
                  listener.onError(new LoginException(new StringBuilder().append("Sign Google Failed:")
                          .append(e.getMessage()).toString(), e));
               }
            }
         }
      }
   }

   /**
    * Stateless singleton listeners, shared by every logout call.
    */
   public static final class LogoutSuccessListener<TResult> implements OnSuccessListener<Void> {
      public static final LogoutSuccessListener INSTANCE = new LogoutSuccessListener<>();

      @Override
      public final void onSuccess(Void result) {
         LoginLog.INSTANCE.d("google logout success");
      }
   }

   public static final class LogoutFailureListener implements OnFailureListener {
      public static final LogoutFailureListener INSTANCE = new LogoutFailureListener();

      @Override
      public final void onFailure(Exception it) {
         Intrinsics.checkNotNullParameter(it, "it");
         LoginLog.INSTANCE.e(new StringBuilder().append("google logout fail ").append(it.getMessage()).toString());
      }
   }
}
