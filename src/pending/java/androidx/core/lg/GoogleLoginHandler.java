package androidx.core.lg;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.GoogleAuthCredential;

import i.c.b.l.DialogHelper;
import i.i.b.c.b.a.i.a;
import i.i.b.c.b.a.i.c;
import i.i.b.c.b.a.i.d.f;
import i.i.b.c.h.i.gh;
import i.i.b.c.l.g0;
import i.i.b.c.l.h;
import i.i.b.c.l.j;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleLoginHandler extends BaseLoginHandler {
   private a mGoogleSignInClient;

   private final void firebaseAuthWithGoogle(GoogleSignInAccount account) {
      LoginLog log = LoginLog.INSTANCE;
      StringBuilder builder = new StringBuilder().append("firebaseAuthWithGoogle:");
      String accountInfo = account.h;
      if (accountInfo == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      log.d(builder.append(accountInfo).toString());
      String googleIdToken = account.i_3;
      GoogleAuthCredential googleCredential = new GoogleAuthCredential(googleIdToken, null);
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
      GoogleSignInOptions defaults = GoogleSignInOptions.v;
      new HashSet<>();
      new HashMap<>();
      Objects.requireNonNull(defaults, "null reference");
      HashSet scopes = new HashSet<>(defaults.h);
      boolean authFlag = defaults.k;
      boolean refreshFlag = defaults.l;
      String serverClientId = defaults.m;
      Account optionsAccount = defaults.i_3;
      String domain = defaults.n;
      Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.A(defaults.o);
      String logTag = defaults.p;
      String clientId = activity.getString(R.string.default_web_client_id);
      i.i.b.c.c.a.f(clientId);
      i.i.b.c.c.a.b(serverClientId == null || serverClientId.equals(clientId), "two different server client ids provided");
      scopes.add(GoogleSignInOptions.r);
      scopes.add(GoogleSignInOptions.q);
      GoogleSignInAccount lastAccount = DialogHelper.getLastSignedInAccount(activity);
      if (lastAccount != null) {
         LoginLog.INSTANCE.d(new StringBuilder().append("lastAccount grantedScopes: ").append(lastAccount.z()).toString());
         Set<Scope> grantedScopes = lastAccount.z();
         Intrinsics.checkNotNullExpressionValue(grantedScopes, "lastAccount.grantedScopes");
         for (Scope scope : grantedScopes) {
            Scope[] extraScopes = new Scope[0];
            scopes.add(scope);
            scopes.addAll(Arrays.asList(extraScopes));
         }
      }
      if (scopes.contains(GoogleSignInOptions.u)) {
         Scope replacedScope = GoogleSignInOptions.t;
         if (scopes.contains(replacedScope)) {
            scopes.remove(replacedScope);
         }
      }
      if (optionsAccount == null || !scopes.isEmpty()) {
         scopes.add(GoogleSignInOptions.s);
      }
      GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), optionsAccount, true, authFlag,
              refreshFlag, clientId, domain, extensions, logTag);
      a client = new a(activity, gso);
      Intrinsics.checkNotNullExpressionValue(client, "GoogleSignIn.getClient(activity, gso)");
      mGoogleSignInClient = client;
      Intent it = client.d();
      Intrinsics.checkNotNullExpressionValue(it, "mGoogleSignInClient.signInIntent");
      activity.startActivityForResult(it, 30001);

   }

   @Override
   public void logout(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");

      try {
         GoogleSignInOptions defaults = GoogleSignInOptions.v;
         new HashSet<>();
         new HashMap<>();
         Objects.requireNonNull(defaults, "null reference");
         HashSet scopes = new HashSet<>(defaults.h);
         boolean authFlag = defaults.k;
         boolean refreshFlag = defaults.l;
         String serverClientId = defaults.m;
         Account optionsAccount = defaults.i_3;
         String domain = defaults.n;
         Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.A(defaults.o);
         String logTag = defaults.p;
         String clientId = context.getString(R.string.default_web_client_id);
         i.i.b.c.c.a.f(clientId);
         i.i.b.c.c.a.b(serverClientId == null || serverClientId.equals(clientId), "two different server client ids provided");
         scopes.add(GoogleSignInOptions.r);
         scopes.add(GoogleSignInOptions.q);
         if (scopes.contains(GoogleSignInOptions.u)) {
            Scope replacedScope = GoogleSignInOptions.t;
            if (scopes.contains(replacedScope)) {
               scopes.remove(replacedScope);
            }
         }
         if (optionsAccount == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.s);
         }
         GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), optionsAccount, true, authFlag,
                 refreshFlag, clientId, domain, extensions, logTag);
         a client = new a(context, gso);
         Intrinsics.checkNotNullExpressionValue(client, "GoogleSignIn.getClient(context, gso)");
         mGoogleSignInClient = client;
         h<Void> task = client.e();
         GoogleLoginHandler$logout$1 onSuccess = GoogleLoginHandler$logout$1.INSTANCE;
         g0 taskImpl = (g0) task;
         Executor executor = j.a;
         taskImpl.g(executor, onSuccess);
         taskImpl.e(executor, GoogleLoginHandler$logout$2.INSTANCE);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (requestCode == 30001) {
         c signInResult;
         if (resultCode != -1) {
            LoginListener listener = this.getMListener();
            if (listener != null) {
               listener.onCancel();
            }

         } else {
            i.i.b.c.d.j.a signInLogger = f.a;
            if (data == null) {
               signInResult = new c(null, Status.n);
            } else {
               Status status = (Status) data.getParcelableExtra("googleSignInStatus");
               GoogleSignInAccount resultAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
               if (resultAccount == null) {
                  signInResult = new c(null, status == null ? Status.n : status);
               } else {
                  signInResult = new c(resultAccount, Status.l);
               }
            }
            GoogleSignInAccount signedInAccount = signInResult.h;
            h<GoogleSignInAccount> task = signInResult.g.z() && signedInAccount != null
                    ? gh.r(signedInAccount)
                    : gh.q(i.i.b.c.c.a.o(signInResult.g));
            try {
               GoogleSignInAccount account = (GoogleSignInAccount) task.m(ApiException.class);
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
}
