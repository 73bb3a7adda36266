// Stand-in for AdvancedWebView (com.github.delight-im:Android-AdvancedWebView), which no registry here
// serves: the platform WebView under the name the layouts and bindings use.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
