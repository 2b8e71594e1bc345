/*
 * Shared base for provider logins that end by signing in to Firebase Auth with a provider
 * credential and reporting the outcome to a LoginListener. A subclass's login must call
 * super.login so the activity and listener are stored, because signInFirebase reads both. The
 * subclass then obtains a credential and passes it to signInFirebase. On success, the user's photo
 * URL and the login type name are saved to LoginSp before onSuccess is called. release clears the
 * activity and listener, after which pending results are no longer reported.
 */
package androidx.core.lg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zaldadex.workout.commonutils.io.NetworkException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import base.common.core.utils.android.NetworkUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class BaseLoginHandler {
   /**
    * Optional callback, run each time signInFirebase passes its checks and right before the
    * sign-in request is sent.
    */
   private Function0<Unit> mFirebaseAuthListener;
   private Activity mActivity;
   private LoginListener mListener;


   /**
    * Picks the photo URL to store, which is empty when the user has no photo. For non-Facebook
    * logins, the first google.com provider entry's photo replaces the account photo (or leaves it
    * empty if that entry has none), and then the size token is swapped, e.g. .../s96-c/photo.jpg
    * becomes .../s300-c/photo.jpg. For Facebook, ?height=300&timestamp=<current millis> is
    * appended instead, so each save yields a distinct URL.
    */
   private final void saveUserPhoto(Activity activity, FirebaseUser user) {
      Uri photoR96;
      String photo;

      String photoS300;
      String photoUrl = "";
      photoR96 = user.getPhotoUrl();
      if (photoR96 != null) {
         photoS300 = String.valueOf(user.getPhotoUrl());
         if (this.getLoginType() != LoginType.FACEBOOK) {
            for (UserInfo providerData : user.getProviderData()) {
                Intrinsics.checkNotNullExpressionValue(providerData, "providerData");
                if (!Intrinsics.areEqual(providerData.getProviderId(), "google.com")) {
                    continue;
                }
                Uri providerPhoto = providerData.getPhotoUrl();
                if (providerPhoto != null) {
                    photo = providerPhoto.toString();
                    if (photo != null) {
                        photoUrl = photo;
                    }
                }
                photoS300 = photoUrl;
                break;
            }

            photoUrl = StringsKt.replace(photoS300, "s96-c", "s300-c", false);
         } else {
            photoUrl = new StringBuilder().append(photoS300).append("?height=300&timestamp=")
                    .append(System.currentTimeMillis()).toString();
         }
      }

      LoginSp.INSTANCE.setUserPhotoUrl(photoUrl);
   }

   public final Activity getMActivity() {
      return mActivity;
   }

   public final Function0<Unit> getMFirebaseAuthListener() {
      return mFirebaseAuthListener;
   }

   public final LoginListener getMListener() {
      return mListener;
   }

   public abstract LoginType getLoginType();

   /**
    * Subclasses override this to start their flow but must call it first; it keeps the activity
    * and listener until release or the setters replace them.
    */
   public void login(Activity activity, LoginListener listener) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      mActivity = activity;
      mListener = listener;
   }

   public abstract void logout(Context context);

   public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

   /**
    * Drops both references; a sign-in that is still pending then finds no listener and reports
    * nothing.
    */
   public final void release() {
      mActivity = null;
      mListener = null;
   }

   public final void setFirebaseAuthListener(Function0<Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      mFirebaseAuthListener = listener;
   }

   public final void setMActivity(Activity mActivity) {
      this.mActivity = mActivity;
   }

   public final void setMFirebaseAuthListener(Function0<Unit> mFirebaseAuthListener) {
      this.mFirebaseAuthListener = mFirebaseAuthListener;
   }

   public final void setMListener(LoginListener mListener) {
      this.mListener = mListener;
   }

   /**
    * Fails fast through the listener, without contacting Firebase, when no activity is stored or
    * the network is down. Otherwise it runs the auth listener and starts an asynchronous sign-in
    * whose result is handled in onComplete.
    */
   public final void signInFirebase(AuthCredential credential) {
      Intrinsics.checkNotNullParameter(credential, "credential");
      final Activity activity = mActivity;
      if (activity == null) {
         LoginListener listener = mListener;
         if (listener != null) {
            listener.onError(new LoginException("context is null"));
         }

      } else if (!NetworkUtils.isNetworkAvailable(activity)) {
         LoginListener listener = mListener;
         if (listener != null) {
            listener.onError(new NetworkException());
         }

      } else {
         Function0<Unit> authListener = mFirebaseAuthListener;
         if (authListener != null) {
             authListener.invoke();
         }

         Task<AuthResult> task = FirebaseUtils.getFirebaseAuth().signInWithCredential(credential);
         OnCompleteListener<AuthResult> onComplete = new OnCompleteListener<AuthResult>() {
            @Override
            public final void onComplete(Task<AuthResult> task) {
               Intrinsics.checkNotNullParameter(task, "task");
               if (task.isSuccessful()) {
                  FirebaseUser user = FirebaseUtils.getFirebaseAuth().getCurrentUser();
                  // A successful task with no current user is still reported as an error naming
                  // the login type, e.g. "Auth with GOOGLE user return null".
                  if (user == null) {
                     LoginListener listener = BaseLoginHandler.this.getMListener();
                     if (listener != null) {
                        listener.onError(new LoginException(new StringBuilder().append("Auth with ")
                                .append(BaseLoginHandler.this.getLoginType().name()).append(" user return null")
                                .toString()));
                     }
                  } else {
                     // Photo and login type are persisted before onSuccess fires, so they are
                     // already in LoginSp when the listener runs.
                     BaseLoginHandler.this.saveUserPhoto(activity, user);
                     LoginSp.INSTANCE.setLoginType(BaseLoginHandler.this.getLoginType().name());
                     LoginListener listener = BaseLoginHandler.this.getMListener();
                     if (listener != null) {
                        listener.onSuccess(user);
                     }
                  }
               } else {
                  String message;
                  // A failure without an exception yields an empty message, giving e.g. "Auth with
                  // GOOGLE failed:".
                  if (task.getException() == null) {
                     message = "";
                  } else {
                     Exception exception = task.getException();
                     if (exception == null) {
                        Intrinsics.throwNpe();
                        throw null;
                     }
                     message = exception.getMessage();
                  }
                  LoginListener listener = BaseLoginHandler.this.getMListener();
                  if (listener != null) {
                     listener.onError(new LoginException(new StringBuilder().append("Auth with ")
                             .append(BaseLoginHandler.this.getLoginType().name()).append(" failed:").append(message)
                             .toString()));
                  }
               }
            }
         };

         // ties the listener to the activity so it is dropped when the activity stops
         task.addOnCompleteListener(activity, onComplete);
      }
   }
}
