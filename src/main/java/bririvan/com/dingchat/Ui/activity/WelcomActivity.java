/*
 * Shows a splash layout and, 2000 ms later, opens the intro slides if the "isFirst" preference is
 * still true. Otherwise it opens LoginActivity with a slide transition. Either way it then
 * finishes itself. onDestroy removes the pending callback, so leaving the splash early cancels the
 * jump.
 */
package bririvan.com.dingchat.Ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import bririvan.com.dingchat.R;

/**
 * 欢迎界面，延时后进入引导页或登录界面
 */
public class WelcomActivity extends AppCompatActivity {

    /**
     * Created on the main thread, so the delayed Runnable runs on the UI thread.
     */
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcom);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               if (isFirst()){
                   //进入引导界面
                   Intent intent = new Intent(WelcomActivity.this,Slide_Activity.class);
                   startActivity(intent);
                   finish();
               }else {
                   //直接进入登录界面
                   Intent intent = new Intent(WelcomActivity.this,LoginActivity.class);
                   startActivity(intent);
                   overridePendingTransition(R.anim.activity_in_right,R.anim.activity_out_leftt);
                   finish();
               }
            }
        },2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isFirst(){
        // The default of true means an install with no stored value counts as a first run.
        // Slide_Activity later sets the value to false.
        return getSharedPreferences("isFirst",MODE_PRIVATE).getBoolean("isFirst",true);
    }

}
