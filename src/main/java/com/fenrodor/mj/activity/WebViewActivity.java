/*
 * Shows a web page whose address and title arrive as intent extras. onCreate reads the extras,
 * then initWebView sets the title and configures the WebView and its client. The page loads only
 * after that, because webView is assigned inside initWebView.
 */
package com.fenrodor.mj.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenrodor.mj.R;
import com.fenrodor.mj.ui.swipebacklayout.SwipeBackActivity;

/**
 * WebView页面
 */
public class WebViewActivity extends SwipeBackActivity {

    private String url;
    private String title;

    WebSettings webSettings;
    private TextView titleView;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        //获取传入值
        Bundle extras = getIntent().getExtras();
        // Each extra is read only if it is present; a missing extra leaves its field null.
        if (extras != null) {
            if (extras.containsKey("url")) {
                url = extras.getString("url");
            }
            if (extras.containsKey("title")) {
                title = extras.getString("title");
            }
        }
        initWebView();
        webView.loadUrl(url);
    }

    private void initWebView() {
        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setText(title);
        webView = (WebView) findViewById(R.id.wb_info);
        //获取WebSettings属性
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //支持多窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //优先级设置为高
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //阻塞图片
        webSettings.setBlockNetworkImage(true);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // From KitKat on, images load automatically; on older versions automatic loading is off,
        // together with the network-image block set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        //设置WebView Clinet
        webView.setWebViewClient(new WebViewPageClient(this));
    }
}
