/*
 * Lets the user pick up to nine gallery images, grouped by album, or take a new photo, then passes
 * the chosen paths to the next screen. Once permission is granted, getAllImages builds an
 * all-pictures list whose index 0 is a camera tile, and getnewFolderNames adds one list per album;
 * both fill allImagesMap under keys kept in folderNames. The spinner switches the list the grid
 * shows through folderID. Selection lives on the ImageItem objects, so counts come from rescanning
 * every list.
 */
package com.lordefen.device.ui.chooseImg;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityChooseImageBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.widget.CustomProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChooseImgActivity extends BaseMvvmActivity<ActivityChooseImageBinding, ChooseImgViewModel> implements View.OnClickListener {

    /**
     * Request code for the camera launch; onActivityResult only reacts to results carrying this
     * code.
     */
    private static int INTENT_CAMERA = 101;
    private RxAdapterImage mRxAdapterImage;

    /**
     * Replaced in initViews by the single media-images permission on API 33 and later, so only one
     * of the two arrays is ever requested.
     */
    private String[] androidPermission = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    private String[] android13Permission = new String[]{"android.permission.READ_MEDIA_IMAGES"};
    /**
     * Key of the list the grid currently shows; the click handler indexes that list with the
     * adapter position, so it has to match the list last passed to refresh.
     */
    private String folderID;

    /**
     * Spinner entries in order; index 0 is the all-pictures key because getAllImages runs before
     * getnewFolderNames, and position 0 is treated as the list with the camera tile.
     */
    private ArrayList<String> folderNames = new ArrayList<String>();
    /**
     * Each list holds its own ImageItem objects, so the same photo in the all-pictures list and in
     * its album is two items, selected independently and each counted toward the limit.
     */
    private Map<String, ArrayList<ImageItem>> allImagesMap = new HashMap<>();

    @Override
    public void initViews() {
        super.initViews();
        if (Build.VERSION.SDK_INT >= 33) {
            androidPermission = android13Permission;
        }
        requestPermissions(androidPermission);
    }

    @Override
    public void getPermissionSuccess() {
        super.getPermissionSuccess();

        // Both lists are built before initView, which hands folderNames to the spinner and shows
        // index 0; getAllImages goes first so its empty-folderNames check sees the first call and
        // its key takes index 0.
        getAllImages();
        getnewFolderNames();

        initView();
        initEvent();

        // The next button starts disabled because nothing is selected yet; the click handler
        // enables it once the count is above zero.
        binding.ivNextStep.setClickable(false);
        binding.ivNextStep.setFocusable(false);

    }

    @Override
    public void getPermissionFailured() {
        super.getPermissionFailured();
        // Offers to dismiss or to open this app's system settings page, where the permission can
        // be granted by hand.
        showNoPermission();
    }

    private void showNoPermission() {
        CustomProgress customProgress = new CustomProgress(this);
        customProgress.show(getResources().getString(R.string.string_no_camera_or_read),
                getString(R.string.string_cancel), getString(R.string.string_go_setting),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customProgress.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                        customProgress.dismiss();

                    }
                }, true, null);
    }


    /**
     * Wires the spinner, the four-column grid and its click handler, then shows the first list; it
     * reads folderNames and allImagesMap, so it must run after they are filled.
     */
    private void initView() {
        binding.ivNextStep.setOnClickListener(this);
        binding.ivNextStep.setText(getString(R.string.string_choose_image_next, 0));


        //开始尝试使用spinner预定义管理选择图片。
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, folderNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.topBar.folderSpinner.setAdapter(adapter);


        binding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recycler.setHasFixedSize(true);
        // Adapter starts empty; the first real list is passed to refresh at the end of this
        // method.
        mRxAdapterImage = new RxAdapterImage(new ArrayList<>());
        binding.recycler.setAdapter(mRxAdapterImage);

        mRxAdapterImage.setOnItemClickListener(new RxAdapterImage.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                WidgetUtil.antiFastClick(view);
                // Position 0 is the camera tile only while the all-pictures list is shown; in
                // album lists position 0 is a real image and falls through to selection.
                if (position == 0 && mRxAdapterImage.isHasCamera()) {
                    // Opening the camera is refused at nine selected, the same limit that applies
                    // to tapping images.
                    if (getSelectedCount() >= 9) {
                        Toast.makeText(ChooseImgActivity.this, "最多可选择9张图片", Toast.LENGTH_SHORT).show();
                    } else {
                        IntentUtils.goCamera(ChooseImgActivity.this, 3, INTENT_CAMERA, null);
                    }
                    // 相机
                    return;
                } else {
                    // 图片
                    ArrayList<ImageItem> chooseImgAll;
                    chooseImgAll = new ArrayList<>();
                    // The item is taken from the map's list and changed in place, so the object
                    // getSelectedCount later scans carries the new flag.
                    chooseImgAll = allImagesMap.get(folderID);
                    ImageItem imageItem = chooseImgAll.get(position);

                    if (imageItem.isSelected()) {
                        imageItem.setSelected(false);
                        // Deselecting always drops the count below nine, so the adapter's
                        // max-select state is cleared.
                        mRxAdapterImage.setMaxSelect(false);
                        // 刷新
                        allImagesMap.get(folderID).set(position, imageItem);
                        mRxAdapterImage.refresh(chooseImgAll);
                    } else {
                        // The count is taken before this item is marked, so at eight selected the
                        // tap is allowed and becomes the ninth: 8 + 1 == 9 switches the adapter
                        // into max-select and shows the limit toast.
                        int currentSelectedCount = getSelectedCount();
                        if (currentSelectedCount < 9) {
                            imageItem.setSelected(true);
                            if (currentSelectedCount + 1 == 9) {
                                mRxAdapterImage.setMaxSelect(true);
                                Toast.makeText(ChooseImgActivity.this, "最多可选择9张图片", Toast.LENGTH_SHORT).show();
                            } else {
                                mRxAdapterImage.setMaxSelect(false);
                            }
                            // 刷新
                            allImagesMap.get(folderID).set(position, imageItem);
                            mRxAdapterImage.refresh(chooseImgAll);
                        } else {
                            // At nine already selected the tap changes nothing and only the toast
                            // is shown.
                            Toast.makeText(ChooseImgActivity.this, "最多可选择9张图片", Toast.LENGTH_SHORT).show();
                        }

                    }


                }

                // 按钮 和 toobar显示选中图片数量
                int selectedCount = getSelectedCount();
                // Runs after image taps only, since the camera branch returns early. Above nine
                // the label is capped at 9; at zero the button turns grey and is disabled;
                // otherwise it gets the rounded style and the exact count, so three selected shows
                // 3.
                if (selectedCount > 9) {
                    binding.ivNextStep.setText(getString(R.string.string_choose_image_next, 9));
                } else if (selectedCount <= 0) {
                    binding.ivNextStep.setBackground(getDrawable(R.drawable.bg_shape_24_e6e6e6));
                    binding.ivNextStep.setClickable(false);
                    binding.ivNextStep.setFocusable(false);
                    binding.ivNextStep.setText(getString(R.string.string_choose_image_next, selectedCount));
                } else {
                    binding.ivNextStep.setBackground(ResourceUtil.getRoundBtnBg(ChooseImgActivity.this, 24));
                    binding.ivNextStep.setClickable(true);
                    binding.ivNextStep.setFocusable(true);
                    binding.ivNextStep.setText(getString(R.string.string_choose_image_next, selectedCount));
                }

            }
        });

        // 设置初始图片
        if (folderNames != null && folderNames.size() > 0) {
            // Starts on the all-pictures list with the camera tile on, and sets folderID so taps
            // index that same list.
            folderID = folderNames.get(0);
            mRxAdapterImage.setHasCamera(true);
            ArrayList<ImageItem> choosePicAll = new ArrayList<>();
            choosePicAll = allImagesMap.get(folderNames.get(0));
            mRxAdapterImage.refresh(choosePicAll);
        }
    }


    private void initEvent() {
        binding.topBar.folderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Switching albums keeps every selection, since items hold their own flags; only
                // the camera tile and the max-select state are reapplied for the new list.
                String selectedFolder = folderNames.get(position);
                ArrayList<ImageItem> selectedAlbumImages = new ArrayList<>();
                selectedAlbumImages = allImagesMap.get(selectedFolder);
                folderID = selectedFolder;
                // Only spinner index 0, the all-pictures list, starts with the camera placeholder,
                // so only it gets the camera tile.
                if (position == 0) {
                    mRxAdapterImage.setHasCamera(true);
                } else {
                    mRxAdapterImage.setHasCamera(false);
                }
                // 避免最大选择没有进行重置
                if (getSelectedCount() >= 9) {
                    mRxAdapterImage.setMaxSelect(true);
                }
                mRxAdapterImage.refresh(selectedAlbumImages);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing here
            }
        });
    }


    // 首次调用建立“全部图片”列表，之后调用只把最新的一张图片插入到相机入口之后
    private void getAllImages() {
        // An empty folderNames is what marks the first call, so this must run before
        // getnewFolderNames adds album names.
        if (folderNames.size() == 0) {
            // 初始化
            ArrayList<ImageItem> images = new ArrayList<>();
            // Placeholder at index 0 stands in for the camera tile, so adapter positions equal
            // list indices when hasCamera is set.
            images.add(new ImageItem("", false, true));


            String[] projection = {MediaStore.Images.Media.DATA};

            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // No sort order is given, so rows come in the provider's default order; walking from
            // the last row back to the first reverses it for display.
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null) {
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                // moveToLast returns false on an empty result, leaving only the placeholder.
                if (cursor.moveToLast()) {
                    do {
                        String path = cursor.getString(dataIndex);
                        images.add(new ImageItem(path, false, true));
                    } while (cursor.moveToPrevious());
                }
                cursor.close();
            }

            // Stored under the localized all-pictures string, which the else branch looks up again
            // to reach this same list.
            allImagesMap.put(getString(R.string.string_all_pic), images);
            folderNames.add(getString(R.string.string_all_pic));
        } else {
            ArrayList<ImageItem> images = new ArrayList<>();
            // Reuses the list built on the first call and edits it in place, so the map entry
            // updates without another put.
            images = allImagesMap.get(getString(R.string.string_all_pic));
            String[] projection = {MediaStore.Images.Media.DATA};

            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null) {
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                // Takes the last row of the unsorted query as the new photo and inserts it at
                // index 1, right after the camera placeholder, with true as its second argument
                // where the first build passes false; album lists are not touched.
                if (cursor.moveToLast()) {
                    String path = cursor.getString(dataIndex);
                    images.add(1, new ImageItem(path, true, true));
                }
                cursor.close();
            }
        }


    }

    /**
     * Groups every image by album display name, creating a list and a spinner entry the first time
     * a name is seen, so albums follow the all-pictures entry in first-seen order.
     */
    private void getnewFolderNames() {
        // 初始化数据

        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

        if (cursor != null) {
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int bucketIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
            int bucketDisplayName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

            while (cursor.moveToNext()) {
                String imagePath = cursor.getString(dataIndex);
                String key = cursor.getString(bucketIdIndex); // 缓冲kry 暂时不使用
                String albumName = cursor.getString(bucketDisplayName);
                // Images without an album name are grouped under the literal text "null".
                if (albumName == null) {
                    albumName = "null";
                }
                // Albums sharing a display name but differing in bucket ID end up in one list,
                // since only the name is used as the key.
                ArrayList<ImageItem> albumImages = allImagesMap.get(albumName);
                if (albumImages == null) {
                    albumImages = new ArrayList<>();
                    allImagesMap.put(albumName, albumImages);
                    folderNames.add(albumName);
                }

                // Album lists have no camera placeholder, which is why position 0 means camera
                // only in the all-pictures list.
                albumImages.add(new ImageItem(imagePath, false, true));
            }

            cursor.close();
            // Now you have folderNames and allImagesMap populated with folder names and images
        }
    }

    /**
     * Walks folderNames by index up to the map's size; every new key is added to both, so the
     * sizes match. An image counts once for each list it is selected in.
     */
    private int getSelectedCount() {
        int selectedCount = 0;
        for (int i = 0; i < allImagesMap.size(); i++) {
            ArrayList<ImageItem> images = allImagesMap.get(folderNames.get(i));
            if (images != null) {
                for (ImageItem element : images) {
                    if (element.isSelected()) {
                        selectedCount++;
                    }
                }
            }
        }
        return selectedCount;
    }

    /**
     * Walks the lists in the same order as getSelectedCount and adds one getImageResId string per
     * selected item, so a photo selected in two lists appears twice.
     */
    private ArrayList<String> getSelectedURL() {
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < allImagesMap.size(); i++) {
            ArrayList<ImageItem> imageItem = allImagesMap.get(folderNames.get(i));
            if (imageItem != null) {
                for (ImageItem item : imageItem) {
                    if (item.isSelected()) {
                        images.add(item.getImageResId());
                    }
                }
            }
        }
        return images;
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_image;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void onClick(View view) {
        // Only the next button is registered with this listener.
        switch (view.getId()) {
            case R.id.iv_next_step:

                Bundle bundle = new Bundle();
                // The selected strings travel under the key choose_images, which the receiving
                // screen has to read with the same key.
                bundle.putStringArrayList("choose_images", getSelectedURL());
                IntentUtils.goTattooDIY(this, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or any other request code leaves the lists untouched.
        if (requestCode == INTENT_CAMERA && resultCode == RESULT_OK) {
            // Runs getAllImages in its insert branch, adding the new photo at index 1 of the
            // all-pictures list.
            getAllImages();
            ArrayList<ImageItem> choosePicAll = new ArrayList<>();
            // Takes list index 0, the all-pictures list, where the new photo was inserted.
            choosePicAll = allImagesMap.get(folderNames.get(0));


            // 选中本页可选照片数量
            int selectedCount = getSelectedCount();
            if (selectedCount >= 9) {
                mRxAdapterImage.setMaxSelect(true);
            }
            mRxAdapterImage.refresh(choosePicAll);
            binding.ivNextStep.setBackground(ResourceUtil.getRoundBtnBg(this, 24));
            binding.ivNextStep.setClickable(true);
            binding.ivNextStep.setFocusable(true);
            binding.ivNextStep.setText(getString(R.string.string_choose_image_next, selectedCount));
        }
    }
}
