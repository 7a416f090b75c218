/*
 * Shows one template module as a three-column grid of editable images and opens the matching
 * editor for a tapped item. newInstance stores the TemplateModuleRes in the arguments, and
 * onCreate reads it back. initViews asks the view model for the list and fills the adapter
 * whenever templateImageLiveData changes. A tap goes to checkDownImage, which opens the editor at
 * once when a cached .jpg exists, or downloads it first behind a progress dialog. The editor is
 * chosen by the module's business type.
 */
package com.lordefen.device.ui.template;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.FragmentTemplateListBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_api.res_data.TemplateImageEditRes;
import com.lordefen.module_base.base_api.res_data.TemplateModuleRes;
import com.lordefen.module_base.base_fg.BaseMvvmFragment;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.util.DownloadManager;

import java.io.File;
import java.util.List;

public class TemplateListFragment extends BaseMvvmFragment<FragmentTemplateListBinding, NewTemplateListViewModel> {
    private static final String ARG_PARAM1 = "param1";
    /**
     * Module passed through newInstance; initViews and both editor paths dereference it, so the
     * fragment must be created with a non-null argument.
     */
    private TemplateModuleRes mParam1;
    private RxAdapterTemplateImageEdit rxAdapterTemplateImageEdit;

    public static TemplateListFragment newInstance(Parcelable param1) {
        TemplateListFragment fragment = new TemplateListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_template_list;
    }

    /**
     * 动态设置变量
     */
    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Loads the module's images with the values 50 and 1 and the module id; results arrive
        // through templateImageLiveData below.
        viewModel.getTemplateList(50, 1, mParam1.getId());
        rxAdapterTemplateImageEdit = new RxAdapterTemplateImageEdit(R.layout.item_template_image_edit_layout);
        binding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recycler.setAdapter(rxAdapterTemplateImageEdit);
        viewModel.templateImageLiveData.observe(this, new Observer<List<TemplateImageEditRes>>() {
            @Override
            public void onChanged(List<TemplateImageEditRes> templateImageEditRes) {
                rxAdapterTemplateImageEdit.setNewInstance(templateImageEditRes);
                // Each delivered list also posts an empty string on the template_loading bus key,
                // so listeners there learn that a load finished.
                LiveDataBus.get().with("template_loading").setValue("");
            }
        });

        rxAdapterTemplateImageEdit.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TemplateImageEditRes item = (TemplateImageEditRes) adapter.getData().get(position);
                checkDownImage(item);
            }
        });
    }

    public void checkDownImage(TemplateImageEditRes templateImageEditRes) {
        // Cached images live in a fixed folder under the app's private files directory.
        final String dir = getContext().getFilesDir().getAbsolutePath() + "/JD_Cache_Crops/";
        File f = new File(templateImageEditRes.getEditImageUrl());
        String name = f.getName();
        // The cache name is the last path segment with its extension replaced by .jpg, so a path
        // ending in card.png maps to card.jpg in dir; a name without a dot makes lastIndexOf
        // return -1 and substring throw.
        String imagePathJPG = name.substring(0, name.lastIndexOf(".")) + ".jpg";
        String filePathJPG = dir + imagePathJPG;

        File jpgFile = new File(filePathJPG);
        boolean fileExists = jpgFile.exists();
        // A cached file skips the download; only existence is checked, not size or age.
        if (fileExists) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TEMPLATE_EDIT_RES", templateImageEditRes);
            // Business types 1 to 5 pick the greeting, sticker, to-do, decorate and schedule
            // editors, and any other value falls back to decorate; onSuccess repeats the same
            // mapping, so both must change together.
            switch (mParam1.getBusinessType()) {
                case 1://贺卡
                    IntentUtils.goGreeting(getActivity(), bundle);
                    break;
                case 2://贴纸
                    IntentUtils.goSticker(getActivity(), bundle);

                    break;
                case 3://待办
                    IntentUtils.goTodoNote(getActivity(), bundle);
                    break;
                case 4://装饰
                    IntentUtils.goDecorate(getActivity(), bundle);
                    break;
                case 5://日程
                    IntentUtils.goSchedual(getActivity(), bundle);
                    break;
                default:
                    IntentUtils.goDecorate(getActivity(), bundle);
                    break;
            }
        } else {
            // Shown with the download so the user cannot act while it runs; both callbacks dismiss
            // it while the screen is still there.
            CustomProgress mCustomProgress = new CustomProgress(getActivity());
            mCustomProgress.show("", false, null);
            // The file is saved under the same dir and .jpg name that the existence check looks
            // for, so the next tap on this item skips the download.
            DownloadManager.get().download(templateImageEditRes.getEditImageUrl(), dir, imagePathJPG, new DownloadManager.OnDownloadListener() {
                @Override
                public void onSuccess(File file) {
                    // A screen left meanwhile has taken the dialog with it and opens no editor.
                    if (getActivity() == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TEMPLATE_EDIT_RES", templateImageEditRes);
                    switch (mParam1.getBusinessType()) {
                        case 1://贺卡
                            IntentUtils.goGreeting(getActivity(), bundle);
                            break;
                        case 2://贴纸
                            IntentUtils.goSticker(getActivity(), bundle);
                            break;
                        case 3://待办
                            IntentUtils.goTodoNote(getActivity(), bundle);
                            break;
                        case 4://装饰
                            IntentUtils.goDecorate(getActivity(), bundle);
                            break;
                        case 5://日程
                            IntentUtils.goSchedual(getActivity(), bundle);
                            break;
                        default:
                            IntentUtils.goDecorate(getActivity(), bundle);
                            break;
                    }

                    // The dialog closes only after the editor has been started.
                    if (mCustomProgress != null && mCustomProgress.isShowing()) {
                        mCustomProgress.dismiss();
                    }
                }

                @Override
                public void onFail() {
                    if (getActivity() == null) {
                        return;
                    }
                    // On failure the user gets a toast and stays on the grid; nothing is retried.
                    ToastUtils.showLong(getResources().getString(R.string.string_not_file));
                    if (mCustomProgress != null && mCustomProgress.isShowing()) {
                        mCustomProgress.dismiss();
                    }
                }

                // Progress values are ignored, so the dialog is not updated while the download
                // runs.
                @Override
                public void onProgress(int progress) {
                }
            });
        }
    }
}
