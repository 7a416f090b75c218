/*
 * Shows a swipeable preview of images converted by Threshold at sizes derived from the configured
 * label width. onCreate shows a progress dialog and runs initData on a background thread. initData
 * reads up to three intent sources: a file_beans list, raw image_bytes and a single file_bean. It
 * renders PDF pages or loads image files, scales each one to a target size, and adds the result to
 * the synchronized viewBmps list. Each batch posts message 1 to the main-thread handler. The
 * handler's updateView copies the list, keeps the pages from fromPage to toPage, and sets a new
 * ReviewImageAdapter on the pager.
 */
package com.jalritec.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.WindowManager;

import com.torrerix.imageprocessing.Threshold;
import com.jalritec.adapter.ReviewImageAdapter;
import com.jalritec.databinding.ActivityFullSizeImageBinding;
import com.jalritec.utils.BitmapUtils;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.FileBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

@Route(path = "/app/FullSizeImageActivity")
public class FullSizeImageActivity extends BaseActivity
{

    private ActivityFullSizeImageBinding binding ;
    private ProgressDialog progressDialog ;

    private  int fromPage ;
    private  int toPage ;
    /**
     * Synchronized because initData appends from its worker thread while updateView copies the
     * list on the main thread.
     */
    private List<Bitmap> viewBmps = Collections.synchronizedList(new ArrayList<>()) ;

    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 means viewBmps is filled. It can be sent more than once, and each time the
            // adapter is rebuilt from a trimmed copy of the list.
            if (msg.what == 1){
                updateView();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFullSizeImageBinding.inflate(getLayoutInflater()) ;
        setContentView(binding.getRoot());

        showWhiteDialog("loading ...");

        // A new single-thread executor does the decoding, so the main thread stays free to show
        // the dialog.
        Executors.newSingleThreadExecutor().execute(() -> {
            initData() ;
        });


    }

    /**
     * Works on a copy taken under the list's lock. Trimming therefore never touches viewBmps, and
     * later batches still see every image.
     */
    private void updateView(){
        List<Bitmap> bmps ;
        synchronized (viewBmps){
            bmps = new ArrayList<>(viewBmps) ;
        }
        try {
            // Pages are one-based: fromPage 2 and toPage 3 keep indices 1 and 2. With the default
            // 0 and 0, fromIndex is -1, so subList throws, the exception is caught, and every
            // image is shown.
            subList(bmps,fromPage-1,toPage);
        }catch (Exception e){
            e.printStackTrace();
        }

        ReviewImageAdapter reviewImageAdapter = new ReviewImageAdapter(bmps);
        binding.viewPager.setAdapter(reviewImageAdapter);

        hideWhileDialog();
    }

    /**
     * Trims the list in place to the indices from fromIndex up to but not including toIndex; a
     * null or empty list is left alone. It throws when fromIndex is negative, when toIndex exceeds
     * the size, or when toIndex is below fromIndex. Removal walks from the end so that a deletion
     * never shifts indices still to be checked: size 5 with 1 and 3 removes index 4, then 3, then
     * 0.
     */
    public static <T> void subList(List<T> list, int fromIndex, int toIndex) {
        if (null != list && list.size() != 0){
            if (fromIndex < 0)
                throw new ArrayIndexOutOfBoundsException(fromIndex);
            int size = list.size();
            if (toIndex > size)
                throw new ArrayIndexOutOfBoundsException(toIndex);
            int i = toIndex - fromIndex;
            if (i < 0)
                throw new ArrayIndexOutOfBoundsException(i);
            for (int index = size - 1; index >= 0; index--) {
                if (index >= toIndex || index < fromIndex) {
                    list.remove(index);
                }
            }
        }

    }



    /**
     * Reuses one dialog while it exists and only updates its message. On first show it is sized to
     * three fifths of the screen width and half that in height, so 1080 pixels gives 648 by 324.
     */
    private void showWhiteDialog(String msg) {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setTitle("");
            this.progressDialog.setProgressStyle(0);
            this.progressDialog.setCancelable(true);
            this.progressDialog.setCanceledOnTouchOutside(false);
        }
        this.progressDialog.setMessage(msg);
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
            WindowManager.LayoutParams lp = this.progressDialog.getWindow().getAttributes();
            lp.width = (getResources().getDisplayMetrics().widthPixels * 3) / 5;
            lp.height = lp.width / 2;
            lp.gravity = Gravity.CENTER;
            this.progressDialog.getWindow().setAttributes(lp);
        }
    }
    /**
     * Clears the field after dismissing, so the next showWhiteDialog builds a new dialog; calls
     * made for later batches do nothing.
     */
    private void hideWhileDialog() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    void initData(){
        // Missing page extras default to 0, but getExtras itself must be non-null.
        this.fromPage = getIntent().getExtras().getInt("fromPage",0) ;
        this.toPage = getIntent().getExtras().getInt("toPage",0) ;

        List<FileBean> fileBeans  = getIntent().getParcelableArrayListExtra("file_beans") ;
        if (fileBeans != null && fileBeans.size() >0){
            for (int i = 0; i < fileBeans.size(); i++) {
                FileBean fileBean = fileBeans.get(i) ;
                if ("Pdf".equals(fileBean.getFileType())){ //Pdf
                    int pageNumber = BitmapUtils.pdfPageCount(this , fileBean.getFilePath()) ;
                    for (int j = 0; j < pageNumber; j++) {
                        Bitmap bmp = BitmapUtils.pdfToBitmap(this, fileBean.getFilePath(), j);
                        // Target width is the label width times 8, and the height keeps the page's
                        // aspect ratio: label width 50 gives 400, and an 800 by 1200 page becomes
                        // 400 by 600.
                        int dWidth = Config.get().getLabelWidth() * 8;
                        int dHeight = (int) Math.round((1.0*bmp.getHeight()/bmp.getWidth())*dWidth);
                        Bitmap thresholdBmp = arith(bmp, dWidth ,dHeight) ;
                        viewBmps.add(thresholdBmp);
                    }
                }else if ("Image".equals(fileBean.getFileType())){ // "Image" ;
                    Bitmap loacalBitmap = BitmapUtils.getLoacalBitmap(fileBean.getFilePath());
                    int labelWidth = Config.get().getLabelWidth();
                    int dWidth = labelWidth * 8;
                    // Any exception while sizing or converting this image skips it, and the loop
                    // goes on with the next file.
                    try {
                        int dHeight = (int) Math.round(1.0*loacalBitmap.getHeight()/loacalBitmap.getWidth() * dWidth  );
                        Bitmap thresholdBmp = arith(loacalBitmap, dWidth, dHeight) ;
                        viewBmps.add(thresholdBmp);
                    }catch (Exception e){

                    }
                }
            }
            // One message is sent after the whole list, so the pager is first filled only once all
            // these files are converted.
            handler.sendEmptyMessage(1);
        }

           // Raw bytes are checked whether or not file_beans was present, so both sources can add
           // images and each posts its own message.
           byte[] bytes = getIntent().getByteArrayExtra("image_bytes");
            if (bytes != null){
                Bitmap bmp = BitmapFactory.decodeByteArray(bytes,0,bytes.length) ;
                String toolbarRemark = getIntent().getStringExtra("from") ;
                int dWidth = 0 ;
                int dHeight = 0 ;
                if ("barcode".equals(toolbarRemark)){
                    dWidth = Config.get().getLabelWidth()*8 ;
                    // Barcode previews use the label-based width and a fixed ratio: width 400
                    // gives 400 * 25.9 / 51.3, which is truncated to 201.
                    dHeight = (int)( dWidth * 25.9f /51.3f);
                }
                if ("qrcode".equals(toolbarRemark)){
                    dWidth = Config.get().getLabelWidth()*8 ;
                    dHeight =dWidth ;
                }
                // For "label" or any other value of from, both sizes stay 0 when they are passed
                // to arith.
                if ("label".equals(toolbarRemark)){

                }
                // When the bytes do not decode, BitmapFactory returns null, and then no image is
                // added and no message is sent.
                if (bmp != null){
                    Bitmap thresholdBmp = arith(bmp, dWidth, dHeight) ;
                    viewBmps.add(thresholdBmp);
                    handler.sendEmptyMessage(1);
                }
            }


        FileBean fileBean = (FileBean) getIntent().getParcelableExtra("file_bean") ;
        if (fileBean != null){
            if ("Pdf".equals(fileBean.getFileType())){ //Pdf
                int pageNumber = BitmapUtils.pdfPageCount(this , fileBean.getFilePath()) ;
                for (int i = 0; i < pageNumber; i++) {
                    Bitmap bmp = BitmapUtils.pdfToBitmap(this, fileBean.getFilePath(), i);
                    int dWidth = Config.get().getLabelWidth() * 8;
                    int dHeight = Config.get().getLabelWidth() * 8;
                    // Unlike file_beans, a single file is fit inside a square whose side is the
                    // label width times 8. The longer side is set to that value and the shorter
                    // one is scaled: with side 400, a 1000 by 500 page becomes 400 by 200, and a
                    // 500 by 1000 page becomes 200 by 400.
                    if (bmp.getWidth() * dHeight > bmp.getHeight() * dWidth){
                        dHeight = (int) Math.round((1.0*bmp.getHeight()/bmp.getWidth()) * dWidth ) ;
                    }else{
                        dWidth = (int) Math.round((1.0*bmp.getWidth()/bmp.getHeight()) * dHeight ) ;
                    }
                    Bitmap thresholdBmp = arith(bmp, dWidth, dHeight) ;
                    viewBmps.add(thresholdBmp);
                }
                handler.sendEmptyMessage(1);
            }else if ("Image".equals(fileBean.getFileType())){ // "Image" ;
                Bitmap loacalBitmap = BitmapUtils.getLoacalBitmap(fileBean.getFilePath());
                int labelWidth = Config.get().getLabelWidth();
                int dWidth = labelWidth * 8;
                int dHeight = labelWidth * 8;
                // Same square fit as the PDF branch above, applied to the decoded image file.
                if (loacalBitmap.getWidth() * dHeight > loacalBitmap.getHeight() * dWidth){
                    dHeight = (int) Math.round((1.0*loacalBitmap.getHeight()/loacalBitmap.getWidth()) * dWidth ) ;
                }else{
                    dWidth = (int) Math.round((1.0*loacalBitmap.getWidth()/loacalBitmap.getHeight()) * dHeight ) ;
                }
                Bitmap thresholdBmp = arith(loacalBitmap, dWidth, dHeight) ;
                viewBmps.add(thresholdBmp);
                handler.sendEmptyMessage(1);
            }
        }

    }

    /**
     * Converts the bitmap with Threshold at the requested size, using the configured print mode as
     * the threshold type.
     */
    private Bitmap arith(final Bitmap resource,int width ,int dHeight ) {
        final int printMode = Config.get().getPrintMode();
        return Threshold.Companion.with(resource).thresholdType(printMode).dstWidth(width).dstHeight(dHeight).process();
    }
}
