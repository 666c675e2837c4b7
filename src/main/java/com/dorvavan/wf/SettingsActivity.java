/*
 * Keeps LocaleConfig.useChinese and a private preferences file in step: each checkbox change
 * writes both, and load copies the stored value into the flag, using false when nothing was saved
 * yet.
 */
package com.dorvavan.wf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dorvavan.R;

import unnamed.LocaleConfig;

/**
 * The app's one setting: Chinese data, kept in the app's preferences.
 */
public class SettingsActivity extends Activity {
    private static final String USE_CHINESE = "useChinese";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        // The box starts from the in-memory flag, so load must have run first for it to show the
        // stored choice.
        CheckBox chinese = (CheckBox) findViewById(R.id.use_chinese);
        chinese.setChecked(LocaleConfig.useChinese);
        chinese.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                LocaleConfig.useChinese = checked;
                // The file and the key share one name; apply saves in the background, while the
                // flag above takes effect at once.
                getSharedPreferences(USE_CHINESE, MODE_PRIVATE).edit().putBoolean(USE_CHINESE, checked).apply();
            }
        });
    }

    /**
     * Reads the setting back; called at the app's start.
     */
    public static void load(Context context) {
        LocaleConfig.useChinese = context.getSharedPreferences(USE_CHINESE, MODE_PRIVATE).getBoolean(USE_CHINESE, false);
    }
}
