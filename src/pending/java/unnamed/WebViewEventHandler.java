/*
 * Message handler for web view events: kind 0 reads a height value from the params and applies it
 * to the target view, and any other kind passes the params on to the target's handler.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzdsm;

import java.util.Map;

public final class WebViewEventHandler
  implements zzbqh
{
  public final int kind;
  public final Object target;
  
  public WebViewEventHandler(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void a(Object source, Map params)
  {
    switch (this.kind)
    {
    case 0:
    {
      zzclm webView = (zzclm)source;
      if (params != null)
      {
        String str = (String)params.get("height");
        // A missing or empty height is ignored.
        if (!TextUtils.isEmpty(str))
        {
          try
          {
            int height = Integer.parseInt(str);
            com.google.android.gms.internal.ads.n view = (com.google.android.gms.internal.ads.n)this.target;
            // H is checked and written under the view's lock, and layout is requested only when
            // the value changes. Example: height 250 with H already 250 does nothing, while abc
            // fails to parse, is logged and leaves H unchanged.
            synchronized (view)
            {
              if (view.H != height)
              {
                view.H = height;
                view.requestLayout();
              }
            }
          }
          catch (Exception e)
          {
            int flag = zze.b;
            zzo.g("Exception occurred while getting webview content height", e);
          }
        }
      }
      return;
    }
    default:
    {
      zzdsm handler = (zzdsm)this.target;
      zzclm webView = (zzclm)source;
      handler.b.d(params);
      return;
    }
    }
  }
}
