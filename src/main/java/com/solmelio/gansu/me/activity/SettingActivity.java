/*
 * Settings screen with a push toggle, a Wi-Fi toggle, a cache-size label that can be cleared, and
 * links back and to an about page. initData fills the title bar, then initView colours the toggles
 * by theme and restores both from stored flags. Only after that does it attach the listeners, so
 * restoring the state never writes it back. Each later toggle change saves its flag through
 * SpUtils, and the push toggle also switches push on or off through PushManager.
 */
package com.solmelio.gansu.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.solmelio.gansu.common.utils.CacheUtils;
import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.MyToggleButton;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.me.R;

/**
 * @Description: 设置
 */
@Route(path = "/me/activity/SettingActivity")
public class SettingActivity extends BaseActivity implements MyToggleButton.OnCheckedChangeListener {

    @BindView(R.id.btn_push_switch)
    MyToggleButton btn_push_switch;
    @BindView(R.id.btn_wifi_switch)
    MyToggleButton btn_wifi_switch;

    @BindView(R.id.left_btn)
    ImageButton leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_clean_cache)
    TextView tvCleanCache;

    /**
     * pushOff holds the stored PUSH_SWITCH flag, which is inverted, so true means push is off.
     * wifiOn holds WIFI_SWITCH as stored. Both are read only in initView.
     */
    private boolean pushOff, wifiOn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        initTitleBar();
        initView();
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.me_setting);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_me_close_left);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Only the "on" track colour depends on the theme: the blue theme uses the blue colour and
        // any other theme uses red.
        if (AppConfig.getInstance().isBlueTheme()) {
            btn_wifi_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            btn_push_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
        } else {
            btn_wifi_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            btn_push_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
        }
        pushOff = SpUtils.getBoolean(this, "PUSH_SWITCH");
        wifiOn = SpUtils.getBoolean(this, "WIFI_SWITCH");
        // A stored PUSH_SWITCH of false gives pushOff false and a checked push toggle.
        btn_push_switch.setChecked(!pushOff);
        if (wifiOn) {
            btn_wifi_switch.setChecked(true);
        } else {
            btn_wifi_switch.setChecked(false);
        }

        // Listeners are set after the initial setChecked calls, so those calls cannot reach
        // onCheckedChanged.
        btn_push_switch.setOnCheckedChangeListener(this);
        btn_wifi_switch.setOnCheckedChangeListener(this);
        tvCleanCache.setText(CacheUtils.getTotalCacheSize(this));
    }

    @Override
    public void onCheckedChanged(MyToggleButton v, boolean isChecked) {
        if (v.getId() == R.id.btn_push_switch) {
            // Stores the inverse of the toggle state: turning push on writes false and turning it
            // off writes true, which matches the negated read in initView.
            SpUtils.putBoolean(this, "PUSH_SWITCH", !isChecked);
            if (isChecked) {
                PushManager.getInstance().turnOnPush(this);
            } else {
                PushManager.getInstance().turnOffPush(this);
            }
        } else if (v.getId() == R.id.btn_wifi_switch) {
            SpUtils.putBoolean(this, "WIFI_SWITCH", isChecked);
        }
    }

    @OnClick({R.id.left_btn, R.id.rl_clean_cache, R.id.rl_about_us})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.rl_clean_cache) {
            // After clearing, the label is recomputed from CacheUtils rather than set to a fixed
            // value, so it shows whatever cache size remains.
            CacheUtils.clearAllCache(this);
            ToastUtils.show("\u6e05\u7406\u5b8c\u6210");
            tvCleanCache.setText(CacheUtils.getTotalCacheSize(this));
        } else if (id == R.id.rl_about_us) {
            NavigationUtils.navigate("/me/AboutUsActivity");
        }
    }
}
