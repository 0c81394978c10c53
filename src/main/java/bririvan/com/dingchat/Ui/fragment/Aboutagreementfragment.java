/*
 * Shows a user protocol page that ships as an app asset, in a WebView with its own back image.
 * viewCreate first sets up the WebView and loads the page, then makes the back image call
 * onBackPressedSupport. onDestroy destroys the WebView before the base class tears down.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;

public class Aboutagreementfragment extends BaseFramgent {

    @BindView(R.id.webview) WebView webView;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    public Aboutagreementfragment(){
    }

    public static Aboutagreementfragment getInstance(){
        Aboutagreementfragment aboutfragment=new Aboutagreementfragment();
        Bundle args = new Bundle();
        aboutfragment.setArguments(args);
        return aboutfragment;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        initData();
        initListener();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aboutagreement;
    }

    @Override
    protected void FragmentInject() {

    }

    private void initData() {
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // This encoding is used only when the page does not declare its own.
        webSettings.setDefaultTextEncodingName("UTF-8");
        webView.loadUrl("file:///android_asset/UserProtocol.html");
    }

    public void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy in which the view was never bound.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

}
