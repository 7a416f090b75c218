/*
 * Lets the user pick one image from the device's media store and hands its path to an
 * image-editing screen. After the storage or media permission is granted, getAllImages builds an
 * all-pictures list headed by a camera placeholder, getnewFolderNames groups the same images by
 * bucket name, and initView and initEvent bind that shared map to a folder spinner and a
 * four-column grid. Tapping an image clears the selection flags and enables the next-step button.
 * A successful camera capture re-queries the store and inserts the new photo pre-selected.
 */
package com.lordefen.device.ui.chooseImg;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityChooseOneImgBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.widget.CustomProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseOneImgActivity extends BaseMvvmActivity<ActivityChooseOneImgBinding, ChooseImgViewModel> implements View.OnClickListener {
    /**
     * Storage permissions requested below API 33; initViews replaces this array with the
     * media-images permission on API 33 and above, so requestPermissions receives one of the two
     * sets.
     */
    private String   [] androidPermission=new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE};
    private String[] android13Permission=new String[]{Manifest.permission.READ_MEDIA_IMAGES};

    private RxAdapterOneImage rxAdapterOneImage;
    private ArrayList<String> folderNames = new ArrayList<>();
    /**
     * Maps a folder display name to its image list and is filled in step with folderNames, so both
     * hold the same names; the all-pictures list is added first and its index 0 is a camera
     * placeholder with an empty path, while per-folder lists have no placeholder.
     */
    private Map<String, ArrayList<ImageItem>> allImagesMap = new HashMap<String, ArrayList<ImageItem>>();
    /**
     * Key into allImagesMap of the list currently shown, so click positions index that same list.
     */
    private String folderID;
    private static int INTENT_CAMERA = 101;
    /**
     * The caller's "type" extra, 0 when absent; onClick maps values 1 to 4 onto 4 to 7 for the
     * editor.
     */
    private int type=0;

    @Override
    public void getPermissionSuccess() {
        super.getPermissionSuccess();
        getAllImages();
        getnewFolderNames();
        initView();
        initEvent();
        // Must come after initView: setOnClickListener there makes the view clickable, so
        // disabling it earlier would be undone and a tap with nothing selected would reach
        // getSelectedURL().get(0) on an empty list.
        binding.ivNextStep.setClickable(false);
        binding.ivNextStep.setFocusable(false);
    }

    @Override
    public void getPermissionFailured() {
        super.getPermissionFailured();
        showNoPermission();

    }
    /**
     * Offers cancel, which only closes the dialog, or opening this app's system settings page so
     * the permission can be granted there.
     */
    private void showNoPermission() {
        CustomProgress customProgress = new CustomProgress(ChooseOneImgActivity.this);
        customProgress.show(getResources().getString(R.string.string_no_camera_or_read), getString(R.string.string_cancel), getString(R.string.string_go_setting), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customProgress.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                customProgress.dismiss();
            }
        }, true, null);
    }

    @Override
    public void initViews() {
        super.initViews();
        if (Build.VERSION.SDK_INT >= 33) {
            androidPermission = android13Permission;
        }
        requestPermissions(androidPermission);

        type = getIntent().getIntExtra("type", 0);
        // Any String posted on the "image_path" channel finishes this screen and the path itself
        // is ignored; observing with this activity as owner ties the subscription to its
        // lifecycle.
        LiveDataBus.get().with("image_path",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                finish();
            }
        });
    }

    private void initView() {
        binding.ivNextStep.setOnClickListener(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, folderNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.topBar.folderSpinner.setAdapter(adapter);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recycler.setHasFixedSize(true);
        rxAdapterOneImage = new RxAdapterOneImage(new ArrayList<ImageItem>());
        binding.recycler.setAdapter(rxAdapterOneImage);

        rxAdapterOneImage.setOnItemClickListener(new RxAdapterImage.OnItemClickListener() {
            @Override
            public void onItemClick (View view, int position){
                WidgetUtil.antiFastClick(view);
                // Only the all-pictures list carries the camera placeholder, so position 0 means
                // camera only while hasCamera is set.
                if (position == 0 && rxAdapterOneImage.isHasCamera()) {
                    IntentUtils.goCamera(ChooseOneImgActivity.this,3, INTENT_CAMERA,null);
                } else {
                    ArrayList<ImageItem> imagesMapList = new ArrayList<>();
                    imagesMapList = allImagesMap.get(folderID);
                    // Clears the flag in every folder so only one image stays selected; the same
                    // path in another folder keeps its own ImageItem.
                    for (ArrayList<ImageItem> folderImages : allImagesMap.values()) {
                        for (ImageItem imageDate : folderImages) {
                            imageDate.setSelected(false);
                        }
                    }

                    // The placeholder is stored in the all-pictures list itself, so the adapter
                    // position indexes the backing list directly in every folder.
                    ImageItem imageItems = imagesMapList.get(position);
                    imageItems.setSelected(true);
                    // With a single selection no other tile is greyed out, so the cover overlay
                    // stays off.
                    rxAdapterOneImage.setMaxSelect(false);
                    allImagesMap.get(folderID).set(position, imageItems);
                    rxAdapterOneImage.refresh(imagesMapList);
                    binding.ivNextStep.setBackground(ResourceUtil.getRoundBtnBg(ChooseOneImgActivity.this,24));
                    binding.ivNextStep.setClickable(true);
                    binding.ivNextStep.setFocusable(true);
                }
            }
        });

        // Starts on the all-pictures list, which getAllImages adds first, with the camera tile
        // shown.
        if (folderNames != null && folderNames.size() > 0) {
            folderID = folderNames.get(0);
            rxAdapterOneImage.setHasCamera(true);
            ArrayList<ImageItem> images = allImagesMap.get(folderNames.get(0));
            rxAdapterOneImage.refresh(images);
        }
    }

    private void initEvent() {
        binding.topBar.folderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String folderName = folderNames.get(position);
                ArrayList<ImageItem> images = allImagesMap.get(folderName);
                folderID = folderName;
                // Index 0 is the all-pictures entry, the only list that carries the camera
                // placeholder.
                if (position == 0) {
                    rxAdapterOneImage.setHasCamera(true);
                }else {
                    rxAdapterOneImage.setHasCamera(false);
                }
                rxAdapterOneImage.refresh(images);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void getAllImages() {
        // An empty folderNames marks the first load; later calls, after a camera capture, take the
        // else branch and add only one item.
        if (folderNames.size() == 0) {
            ArrayList<ImageItem> imagesData = new ArrayList<>();
            imagesData.add(new ImageItem("", false, true));
            String[] projection = {MediaStore.Images.Media.DATA};
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Rows are read from last to first, so cursor rows A, B, C give [camera, C, B, A];
                // no sort order is passed, so the order is the provider's default.
                if (cursor.moveToLast()) {
                    do {
                        String imagePath = cursor.getString(dataIndex);
                        imagesData.add(new ImageItem(imagePath, false, true));
                    } while (cursor.moveToPrevious());
                }
                cursor.close();
            }
            allImagesMap.put(getString(R.string.string_all_pic), imagesData);
            folderNames.add(getString(R.string.string_all_pic));
        } else {
            // Insert the newest image, already selected, right after the camera entry
            ArrayList<ImageItem> imagesData = allImagesMap.get(getString(R.string.string_all_pic));

            String[] projection = {MediaStore.Images.Media.DATA};
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToLast()) {
                    // The last cursor row is taken as the captured photo: [camera, C, B, A] plus a
                    // new row D becomes [camera, D (selected), C, B, A]. Per-folder lists are not
                    // updated.
                    String imagePath = cursor.getString(dataIndex);
                    imagesData.add(1, new ImageItem(imagePath, true, true));
                }
                cursor.close();
            }
        }
    }

        private void getnewFolderNames() {
        // The bucket id is read but only the display name is used as the grouping key, so buckets
        // sharing a display name merge into one list.
        String[] projection = {MediaStore.Images.Media.DATA, "bucket_id", "bucket_display_name"};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int folderIdIndex = cursor.getColumnIndexOrThrow("bucket_id");
            int folderDisplayNameIndex = cursor.getColumnIndexOrThrow("bucket_display_name");

            while (cursor.moveToNext()) {
                String imagePath = cursor.getString(dataIndex);
                String folderId = cursor.getString(folderIdIndex);
                String folderDisplayName = cursor.getString(folderDisplayNameIndex);

                // Images without a bucket name are grouped under the literal key "null".
                if (folderDisplayName == null) {
                    folderDisplayName = "null";
                }
                ArrayList<ImageItem> imagesData = allImagesMap.get(folderDisplayName);
                if (imagesData == null) {
                    imagesData = new ArrayList<>();
                    allImagesMap.put(folderDisplayName, imagesData);
                    // Folder names keep the order in which the cursor first meets them, after the
                    // all-pictures entry.
                    folderNames.add(folderDisplayName);
                }
                imagesData.add(new ImageItem(imagePath, false, true));
            }
            cursor.close();
        }
    }


    private int getSelectedCount() {
        int selectedCount = 0;
        // Loops up to allImagesMap.size() while indexing folderNames, relying on both having the
        // same length, as each put alongside an add keeps them.
        for (int currFolder = 0; currFolder < allImagesMap.size(); currFolder++) {
            ArrayList<ImageItem> imagesMap = allImagesMap.get(folderNames.get(currFolder));
            if (imagesMap != null) {
                for (ImageItem currImage : imagesMap) {
                    if (currImage.isSelected()) {
                        selectedCount++;
                    }
                }
            }
        }
        return selectedCount;
    }

    private ArrayList<String> getSelectedURL() {
        ArrayList<String> imagesURL = new ArrayList<>();
        // Collects selected paths folder by folder in folderNames order, so a selection in the
        // all-pictures list comes before one in any later folder.
        for (int currFolder = 0; currFolder < allImagesMap.size(); currFolder++) {
            ArrayList<ImageItem> imagesMap = allImagesMap.get(folderNames.get(currFolder));
            if (imagesMap != null) {
                for (ImageItem currImage : imagesMap) {
                    if (currImage.isSelected()) {
                        imagesURL.add(currImage.getImageResId());
                    }
                }
            }
        }
        return imagesURL;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_next_step) {
            Bundle bundle = new Bundle();
            // The button is only clickable after a selection, so the list is not empty here;
            // get(0) takes the first selected path in folder order.
            bundle.putString("path",getSelectedURL().get(0));
            // Types 1 to 4 become 4 to 7; any other type sends no "type" key at all.
            if (type==1){
                bundle.putInt("type",4);
            }else if (type==2){
                bundle.putInt("type",5);
            }else if (type==3){
                bundle.putInt("type",6);
            }else if (type==4){
                bundle.putInt("type",7);
            }
            IntentUtils.goImageEidt(this,0,bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_CAMERA) {
            if (resultCode == RESULT_OK) {
                // Clears flags only on the list the adapter shows, which is the all-pictures list
                // since the camera tile appears only there.
                List<ImageItem> recycleData = rxAdapterOneImage.getDatas();
                for (ImageItem beanImageData : recycleData) {
                    beanImageData.setSelected(false);
                }
                // With folderNames already filled this takes the insertion branch, adding the
                // newest image, selected, at index 1.
                getAllImages();
                ArrayList<ImageItem> allImagesData = allImagesMap.get(folderNames.get(0));
                rxAdapterOneImage.refresh(allImagesData);
                // Enables the next-step button when any item in the refreshed list is selected,
                // which includes the photo just inserted.
                for (ImageItem beanImageData : allImagesData) {
                    if (beanImageData.isSelected()){
                        binding.ivNextStep.setBackground(ResourceUtil.getRoundBtnBg(ChooseOneImgActivity.this,24));
                        binding.ivNextStep.setClickable(true);
                        binding.ivNextStep.setFocusable(true);
                    }
                }
            }
        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_one_img;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
