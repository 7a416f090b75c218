package com.lordefen.device.ui.word;

import android.app.Application;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the text of a txt or Word (docx) file for the text-adjust screen; null is posted when the
 * file cannot be read.
 */
public class TxtWordDisplayViewModel extends BaseTopBarViewModel<BaseModel> {

    public MutableLiveData<String> textLiveData = new MutableLiveData<>();

    public TxtWordDisplayViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_text));
    }

    /**
     * 后台读取文件文字
     */
    public void loadText(String path, String type) {
        new Thread(() -> {
            String text = null;
            try {
                File file = new File(path);
                if ("docx".equalsIgnoreCase(type)) {
                    text = readDocx(file);
                } else {
                    text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            textLiveData.postValue(text);
        }).start();
    }

    /**
     * docx 是 zip 包，正文在 word/document.xml：w:t 为文字，w:p 结束换行，w:tab 为制表符
     */
    private String readDocx(File file) throws Exception {
        StringBuilder sb = new StringBuilder();
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry entry = zip.getEntry("word/document.xml");
            try (InputStream in = zip.getInputStream(entry)) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
                parser.setInput(in, "UTF-8");
                boolean inText = false;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        inText = "t".equals(parser.getName());
                        if ("tab".equals(parser.getName())) {
                            sb.append('\t');
                        }
                    } else if (event == XmlPullParser.TEXT && inText) {
                        sb.append(parser.getText());
                    } else if (event == XmlPullParser.END_TAG) {
                        inText = false;
                        if ("p".equals(parser.getName())) {
                            sb.append('\n');
                        }
                    }
                }
            }
        }
        return sb.toString();
    }
}
