/*
 * Shows one fixed web page in a WebView, passing client and version as query parameters. The
 * WebViewClient keeps links inside this view, and load errors appear as a short toast with their
 * description.
 */
package garridex.fengshuicalendar;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class MoreAppAcitivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.more);

		WebView mWebview = (WebView) findViewById(R.id.webView1);
		mWebview.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				Toast.makeText(getApplicationContext(), description,
						Toast.LENGTH_SHORT).show();
			}
		});

		mWebview.loadUrl("http://www.apps.example/our_utility_apps.php?client=android&v=1");

	}
}
