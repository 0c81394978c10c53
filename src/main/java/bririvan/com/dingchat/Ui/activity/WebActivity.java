/*
 * Shows a web page in a WebView. It loads the "url" extra when one is given and a built-in default
 * otherwise, and a button reloads the page. Its WebViewClient takes over two custom link schemes
 * and hands them to other apps through ACTION_VIEW intents. The WebView loads all other links
 * itself.
 */
package bririvan.com.dingchat.Ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseActivity;

/**
 * 网页展示界面
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.web_shuaxin)
    ImageView shuaxin;
    WebSettings webSettings;

    Dialog dialog;

    /**
     * Default page. initCreate replaces it only when the "url" extra is not empty.
     */
    String url = "http://www.site.example/wx/index.html?tdsourcetag=s_pcqq_aiomsg";

    @Override
    protected int getLayoutId() {
        return R.layout.web_layout;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        String extraUrl = getIntent().getStringExtra("url");
        // TextUtils.isEmpty is true for both a missing extra (null) and an empty string, so either
        // one keeps the default.
        if (!TextUtils.isEmpty(extraUrl)){
            url = extraUrl;
        }
        webSettings = web.getSettings();
        // JavaScript and DOM storage are on for scripted pages. File and content access are
        // allowed, but pages loaded from file URLs may not read other files or other origins. The
        // app cache is off, and overview mode fits the page to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                if (!TextUtils.isEmpty(s) && s.startsWith("weixin://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(s));
                        startActivity(intent);
                    } catch (Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(WebActivity.this, "请先安装微信", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }else if (!TextUtils.isEmpty(s) && s.startsWith("xitong://")){
                    try {
                        String browserUrl = s.replaceAll("xitong://","");
                        Uri uri = Uri.parse(browserUrl);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(WebActivity.this, "请先安装浏览器", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }else {
                    // Any other link, including an empty one, stays in the WebView.
                    return false;
                }
                return true;
            }
        });
        //访问网页
        web.loadUrl(url);
    }

    @OnClick(R.id.web_shuaxin)
    public void onClick(View view) {
        // The id check means a click from any other view does nothing.
        if (view.getId() == R.id.web_shuaxin){
            web.reload();
        }
    }
}
