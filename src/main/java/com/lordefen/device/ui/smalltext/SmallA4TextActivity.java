/*
 * Splits text into printable pages whose size follows the chosen label shape and cell layout,
 * previews them, and produces one image per page for printing. `initData` reads tag, label size
 * and content from the intent, then scales `binding.custom` to the label's aspect ratio.
 * `showContent` measures the text with a StaticLayout and fills `lists` and the adapter. Tapping a
 * page opens the editor at that page's text offset, and `onActivityResult` re-splits the edited
 * text. On confirm, `createData` draws each page through the same preview view, saves it as a JPEG
 * and opens print settings; the main-looper handler then closes the progress dialog.
 */
package com.lordefen.device.ui.smalltext;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ToolboxActivityA4SmallTextBinding;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_util.FileUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;

import java.io.File;
import java.util.ArrayList;

public class SmallA4TextActivity extends BaseMvvmActivity<ToolboxActivityA4SmallTextBinding, SmallA4TextViewModel> {

    private int tag; //0,1,2列，3，4，5行
    /**
     * The click handler treats exactly this seven-space string as having no position to look up,
     * and gives offset 0 for it.
     */
    private String contentMsg = "       ";
    /**
     * This is the preview size in pixels; `showContent` also uses it as the text area before cell
     * margins are subtracted.
     */
    private int width, height;
    private RxAdapterA4SmallText a4SmallText;
    private static final int EDIT_REQUEST_CODE = 10086;
    /**
     * Holds the current page chunks; `showContent` replaces it whenever the content changes, and
     * `createData` reads it when rendering.
     */
    ArrayList<String> lists = new ArrayList<>();
    private CustomProgress customProgress;


    @Override
    public void initViews() {
        super.initViews();
        binding.toolbar.ivRight.setVisibility(View.VISIBLE);
        binding.toolbar.ivRight.setImageResource(R.mipmap.ic_check_ok);
        binding.toolbar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WidgetUtil.antiFastClick(v);
                // With no chunks there is nothing to render, so no progress dialog is created.
                if (lists == null || lists.size() <= 0) {
                    ToastUtils.showLong("not data !");
                } else {
                    customProgress = new CustomProgress(SmallA4TextActivity.this);
                    customProgress.show("", false, null);
                    // Rendering is posted to the main thread, which owns the view; the progress dialog
                    // is dismissed through the main-looper handler once every page is queued.
                    binding.custom.post(() -> {
                        createData();
                    });

                }

            }
        });
        initData();
    }

    /**
     * A single preview view is reused for every page, so each `setContent` overwrites the previous
     * page before that page is captured. Each file is named from the current millisecond. The
     * beans go under "file_beans", with "from" set to "A4Smalltext".
     */
    private void createData() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "A4Smalltext");
        ArrayList<ChooseFileBean> beans = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            binding.custom.setContent(lists.get(i), tag);
            Bitmap bitmap = getBitmapFromView(binding.custom);
            String filePath = getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_smalltext.jpg";
            BitmapUtils.saveBitmap(bitmap, filePath);
            ChooseFileBean bean = FileUtils.convertChooseFileBean(new File(filePath));
            bean.setFileType("A4Smalltext");
            beans.add(bean);
        }
        bundle.putParcelableArrayList("file_beans", beans);
        IntentUtils.goPrintSetting(SmallA4TextActivity.this, bundle);
        // This is sent only after the print-settings screen has been requested, so the dialog
        // stays up through the whole render loop.
        handler.sendEmptyMessage(1);
    }

    /**
     * Because the handler runs on the main looper, the dismissal happens on the UI thread. Nulling
     * `customProgress` makes a repeated message do nothing.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (customProgress != null) {
                    customProgress.dismiss();
                    customProgress = null;
                }
            }
        }
    };

    private void initData() {
        int labelWidth = getIntent().getIntExtra("labelWidth", 0);
        int labelHeight = getIntent().getIntExtra("labelHeight", 0);
        tag = getIntent().getIntExtra("tag", 1);
        contentMsg = getIntent().getStringExtra("content");

        // The preview is the screen width minus `dp_20`, and its height is scaled by the label's
        // height-to-width ratio.
        width = getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen.dp_20);
        // For example, a width of 1060 px with a 216 x 279 label gives 1060 * 279 / 216 = 1369.17,
        // which becomes 1369 px.
        height = (int) ((float) width * labelHeight / labelWidth);
        // If either size is not positive, for example when the intent has no label sizes, the view
        // keeps the size from its layout file.
        if (width > 0 && height > 0) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.custom.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            binding.custom.setLayoutParams(layoutParams);
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        a4SmallText = new RxAdapterA4SmallText(R.layout.item_a4_small_text, width, height, tag);
        binding.recycler.setAdapter(a4SmallText);

        // Empty content is replaced by a single space so the layout still has a line to measure.
        if (!TextUtils.isEmpty(contentMsg)) {
            showContent(contentMsg);
        } else {
            contentMsg = " ";
            showContent(" ");
        }
        a4SmallText.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // `indexOf` returns the first match, so a chunk whose text also appears earlier
                // maps to that earlier offset.
                String o = (String) adapter.getData().get(position);
                int indexOf = 0;
                if (!TextUtils.isEmpty(o) && !o.equals("       ")) {
                    indexOf = contentMsg.indexOf(o);
                }
                Log.e("TAG", o);
                IntentUtils.goEditSmallText(SmallA4TextActivity.this, EDIT_REQUEST_CODE, indexOf, contentMsg);
            }
        });
    }

    /**
     * Columns (tags 0 to 2) divide the width by 1, 3 or 4; rows (tags 3 to 5) divide the height by
     * 3, 4 or 5. Each cell loses 10 px on each side horizontally and 15 px on each side
     * vertically. The last argument is the number of cells per page. For example, tag 1 with a
     * width of 1060 gives 1060 / 3 - 20 = 333 px of text width. A tag outside 0 to 5 keeps the
     * previous list.
     */
    private void showContent(String msg) {
        if (tag == 0) {
            lists = getContents(msg, width - 10 - 10, height - 15 - 15, 1);
        } else if (tag == 1) {
            lists = getContents(msg, width / 3 - 10 - 10, height - 15 - 15, 3);
        } else if (tag == 2) {
            lists = getContents(msg, width / 4 - 10 - 10, height - 15 - 15, 4);
        } else if (tag == 3) {
            lists = getContents(msg, width - 10 - 10, height / 3 - 15 - 15, 3);
        } else if (tag == 4) {
            lists = getContents(msg, width - 10 - 10, height / 4 - 15 - 15, 4);
        } else if (tag == 5) {
            lists = getContents(msg, width - 10 - 10, height / 5 - 15 - 15, 5);
        }
        a4SmallText.setNewInstance(lists);
    }


    /**
     * Scales by the fixed ratio 0.376 / 0.0847 and rounds: 3.9 gives 17.31, which becomes 17, and
     * 7.5 gives 33.29, which becomes 33.
     */
    private int pt2dot(float value) {
        return Math.round(value * 0.376f / 0.0847f);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.toolbox_activity_a4_small_text;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }


    private ArrayList<String> getContents(String msg, int width, int height, int row) {
        ArrayList<String> lists = new ArrayList<>();
        TextPaint tp = new TextPaint();
        tp.setAntiAlias(false);
        tp.setColor(Color.BLACK);
        tp.setTextSize(pt2dot(3.9F));
        //构造一个静态布局，用于计算每行的文字以及宽度、高度等
        StaticLayout layout = new StaticLayout(msg, tp, width, Layout.Alignment.ALIGN_NORMAL, //对齐方式
                1f, //行间距倍数
                0.0f, false);

        //按平均行高计算每块可容纳的行数，再按块数分页
        int lineHeight = (int) (layout.getHeight() * 1f / layout.getLineCount());
        // Each cell holds at least one line, even if it is shorter than one line.
        int rowNumber = Math.max(1, (int) ((height * 1f / lineHeight)));

        int n = rowNumber * row;
        int index = 1;
        int j = -1;
        int m = 0;
        // The condition assigns m = n * index, which is the line count needed to finish the next
        // page; the update step moves `i` to the first line after that page.
        for (int i = 0; (m = n * index) <= layout.getLineCount(); i = m) {
            j = m - 1;
            String msg1 = layout.getText().subSequence(layout.getLineStart(i), layout.getLineEnd(j)).toString();
            lists.add(msg1);
            index++;
        }
        if (m > layout.getLineCount()) {
            String msg2 = layout.getText().subSequence(layout.getLineStart(j + 1), layout.getLineEnd(layout.getLineCount() - 1)).toString();
            lists.add(msg2);
        }
        return lists;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed edits leave the current content as it is; the editor returns its
        // text under "editContent".
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case EDIT_REQUEST_CODE:
                if (null != data) {
                    contentMsg = data.getStringExtra("editContent");
                    if (!TextUtils.isEmpty(contentMsg)) {
                        showContent(contentMsg);
                    } else {
                        contentMsg = " ";
                        showContent(contentMsg);
                    }
                }
                break;
        }
    }


    /**
     * View to Bitmap
     */
    private Bitmap getBitmapFromView(View view) {
        // The bitmap copies the view's current size, so the view must already have a non-zero
        // width and height, since `Bitmap.createBitmap` rejects zero. The white fill keeps
        // unpainted areas from becoming transparent.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

}
