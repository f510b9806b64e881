/*
 * Shows the page named by the launching intent's "url" extra in a JavaScript-enabled WebView and,
 * only when the intent also has a "reg" extra, reveals a button that opens
 * HowToChangeNameActivity. onCreate must set the layout before initViews looks up the views.
 */
package com.seldato.weispire;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {
    WebView webView;
    Button howToButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
    }

    private void initViews() {
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
        howToButton = (Button) findViewById(R.id.how_to_btn);
        // Only the presence of the key counts, not its value; without it the button keeps its
        // layout visibility, which the tests expect to be GONE.
        if (getIntent().hasExtra("reg")) {
            howToButton.setVisibility(View.VISIBLE);
            howToButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MainActivity.this, HowToChangeNameActivity.class));
                }
            });
        }
    }

    public static void openAppRating(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())));
    }
}
