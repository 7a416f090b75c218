/*
 * Holds the text for TxtWordDisplayActivity, which observes textLiveData to show it and reads its
 * current value when printing; loadText is the only writer.
 */
package com.lordefen.device.ui.word;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads the text of a text file for the text-adjust screen; null is posted when the file cannot
 * be read.
 */
public class TxtWordDisplayViewModel extends BaseTopBarViewModel<BaseModel> {

    /**
     * Public and mutable so the activity can both observe it and read getValue directly.
     */
    public MutableLiveData<String> textLiveData = new MutableLiveData<>();

    public TxtWordDisplayViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_text));
    }

    /**
     * 后台读取文件文字
     */
    public void loadText(String path) {
        // Each call starts its own thread and posts exactly one value.
        new Thread(() -> {
            String text = null;
            try {
                File file = new File(path);
                // The whole file is read into memory and decoded as UTF-8; bytes that are not
                // valid UTF-8 become replacement characters.
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // postValue is needed off the main thread; it also runs after a failure, so observers
            // get null.
            textLiveData.postValue(text);
        }).start();
    }
}
