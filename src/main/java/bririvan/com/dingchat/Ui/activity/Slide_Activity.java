/*
 * Shows the intro slides in a ViewPager and reveals a button on the last slide. Pressing the
 * button stores false under "isFirst" in the "isFirst" preferences and moves on to LoginActivity.
 * WelcomActivity reads the same key to decide whether to come here.
 */
package bririvan.com.dingchat.Ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.adapter.Slide_adapter;

/**
 * 引导页
 */
public class Slide_Activity extends AppCompatActivity {

    ViewPager viewpager_welcome;
    Button btn;
    /**
     * Slide images in display order. The array length also decides which page counts as the last
     * one.
     */
    int [] images={R.mipmap.icon_slide1,R.mipmap.icon_slide2, R.mipmap.icon_slide3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide);
        viewpager_welcome = findViewById(R.id.viewpager);
        btn = findViewById(R.id.btn);
        Slide_adapter adapter=new Slide_adapter(this,images);
        viewpager_welcome.setAdapter(adapter);
        // The button changes only when a page is selected, so before the first page change it
        // keeps its state from the layout. With three images, only position 2 shows it.
        viewpager_welcome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //只有最后一页才显示按钮
                if(position==images.length-1){
                    btn.setVisibility(View.VISIBLE);
                }else {
                    btn.setVisibility(View.GONE);
                }
            }
        });
        //点击按钮后跳转到登录界面
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //记录引导页已经看过
                getSharedPreferences("isFirst",MODE_PRIVATE).edit().putBoolean("isFirst",false).commit();
                // commit writes the preference synchronously, so the flag is stored before
                // LoginActivity starts.
                Intent intent=new Intent(Slide_Activity.this,LoginActivity.class);
                startActivity(intent);
                finish();//关闭掉当前Activity
            }
        });
    }
}
