/*
 * Proxy handler that turns calls on a routing interface into navigation. Handlers built with codes
 * 0 to 4 answer every call with Unit. Any other code looks up the method's route in the shared
 * RouteCache.routes map and then builds a Fragment, builds an Intent or starts an Activity from
 * the call's arguments. The first argument is read as the Context or the fragment Bundle, and the
 * remaining arguments map in order onto the route's extra parameters.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public final class RouterInvocationHandler implements InvocationHandler {

  /**
   * Selects the behaviour: 0 to 4 are no-op codes, and anything else routes.
   */
  public final int i;

  public RouterInvocationHandler(int i) {
    this.i = i;
  }

  @Override
  public final Object invoke(Object instance, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
    Object ret;
    switch (i) {
      case 0:
        return Unit.INSTANCE;
      case 1:
        return Unit.INSTANCE;
      case 2:
        return Unit.INSTANCE;
      case 3:
        return Unit.INSTANCE;
      case 4:
        return Unit.INSTANCE;
      default:
        // Object methods such as equals or hashCode run on the handler itself instead of being
        // treated as routes.
        if (method.getDeclaringClass() == Object.class) {
          ret = method.invoke(this, args);
        } else {
          LinkedHashMap cache = RouteCache.routes;
          RouteInfo info = (RouteInfo) cache.get(method);
          // Double-checked lookup: a miss is checked again under the cache's lock, so a method is
          // parsed at most once, and later calls skip the lock.
          if (info == null) {
            synchronized (cache) {
              info = (RouteInfo) cache.get(method);
              if (info == null) {
                RouteParser parser = new RouteParser(method);
                info = parser.parse();
                cache.put(method, info);
              }
            }
          }

          Class target = info.target;
          boolean isFragment = info.isFragment;

          if (isFragment) {
            Fragment fragment = null;
            // A failure creating the fragment or attaching arguments is logged, and the result is
            // then null or a fragment without arguments.
            try {
              fragment = (Fragment) target.newInstance();
              Object extras = args[0];
              if (extras instanceof Bundle) {
                fragment.setArguments((Bundle) extras);
              }
            } catch (Exception e) {
              e.printStackTrace();
              Log.e("WRouter", "fragment put extra error ", e);
            }
            ret = fragment;
          } else {
            Context context = (Context) args[0];
            Intent intent = new Intent(context, target);

            try {
              // Argument i + 1 feeds params[i] because args[0] is the Context; for a method
              // (Context, int id), the id at args[1] goes to params[0]. Null arguments add no
              // extra.
              for (int i = 0; i < info.params.length; i++) {
                Object arg = args[i + 1];
                if (arg != null) {
                  ExtraParam param = info.params[i];
                  // Kind 0 setters take the extra's name plus the value, and other kinds take only
                  // the value.
                  switch (param.kind) {
                    case 0:
                      param.setter.invoke(intent, param.name, arg);
                      break;
                    default:
                      param.setter.invoke(intent, arg);
                      break;
                  }
                }
              }
            } catch (Exception e) {
              // A failing setter stops the remaining extras, but the intent is still returned or
              // started.
              Log.e("WRouter", "put extra error ", e);
            }

            if (!info.shouldStart) {
              ret = intent;
            } else {
              int requestCode = info.requestCode;
              // A result is requested only for a non-negative request code with an Activity
              // context; otherwise a plain start is used.
              if (requestCode >= 0 && context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
              } else {
                context.startActivity(intent);
              }

              ret = null;
            }
          }
        }
    }
    return ret;
  }

  /**
   * Shared handlers for codes 0 to 4, each returning Unit for every call.
   */
  public static final RouterInvocationHandler noOpHandler0 = new RouterInvocationHandler(0);
  public static final RouterInvocationHandler noOpHandler1 = new RouterInvocationHandler(1);
  public static final RouterInvocationHandler noOpHandler2 = new RouterInvocationHandler(2);
  public static final RouterInvocationHandler noOpHandler3 = new RouterInvocationHandler(3);
  public static final RouterInvocationHandler noOpHandler4 = new RouterInvocationHandler(4);
}
