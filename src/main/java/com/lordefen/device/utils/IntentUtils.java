/*
 * Static helpers that open each screen of the app from one place, and the class keeps no state.
 * Screens whose classes are imported are started with an explicit Intent on the caller's Context
 * or Activity. Screens in other modules, or screens registered by route, are opened through
 * ARouter with a path string. Data goes over as a whole Bundle or as single keyed extras, and the
 * receiving screen has to read the same key with the same type. The variants that return a result
 * take an Activity, because only an Activity offers startActivityForResult, and the result comes
 * back to that Activity's onActivityResult under the request code it was given.
 */
package com.lordefen.device.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordefen.device.ui.adddevice.AddDeviceActivity;
import com.lordefen.device.ui.adddevice.QRAddDeviceActivity;
import com.lordefen.device.ui.bucks.AnimatedPortraitResultActivity;
import com.lordefen.device.ui.bucks.ExamRestorationResultActivity;
import com.lordefen.device.ui.bucks.ImageTranslationActivity;
import com.lordefen.device.ui.bucks.ImageTranslationResultActivity;
import com.lordefen.device.ui.bucks.TranslateLanguageActivity;
import com.lordefen.device.ui.chooseImg.ChooseImgActivity;
import com.lordefen.device.ui.chooseImg.ChooseOneImgActivity;
import com.lordefen.device.ui.crop.ImageEditActivity;
import com.lordefen.device.ui.diy.EditingActivity;
import com.lordefen.device.ui.diy.EditingImageCropActivity;
import com.lordefen.device.ui.diy.PaperSettingActivity;
import com.lordefen.device.ui.early.EarlyEducationActivity;
import com.lordefen.device.ui.early.details.EarlyEducationDetailsActivity;
import com.lordefen.device.ui.early.favorite.FavoriteListActivity;
import com.lordefen.device.ui.early.list.EarlyEducationListActivity;
import com.lordefen.device.ui.early.select.SelectMaterialActivity;
import com.lordefen.device.ui.graphic.GraphicListActivity;
import com.lordefen.device.ui.image.ImageActivity;
import com.lordefen.device.ui.image.ImageHistoryActivity;
import com.lordefen.device.ui.labelpaper.SelectLabelPaperActivity;
import com.lordefen.device.ui.note.LongNoteActivity;
import com.lordefen.device.ui.note.LongNoteFavoriteActivity;
import com.lordefen.device.ui.note.NameTagNoteActivity;
import com.lordefen.device.ui.note.tattoodiy.TattooDiyActivity;
import com.lordefen.device.ui.note.tracing.TracingDiyActivity;
import com.lordefen.device.ui.ocr.CameraActivity;
import com.lordefen.device.ui.ocr.CameraImageEditActivity;
import com.lordefen.device.ui.papersizelist.PaperSizeHeightSettingActivity;
import com.lordefen.device.ui.papersizelist.PaperSizeListActivity;
import com.lordefen.device.ui.papersizelist.PaperSizeWithSettingActivity;
import com.lordefen.device.ui.pdfshow.PdfShowActivity;
import com.lordefen.device.ui.printhistory.PrintHistoryActivity;
import com.lordefen.device.ui.printsetting.D11PaperSettingActivity;
import com.lordefen.device.ui.printsetting.JD24PaperSettingActivity;
import com.lordefen.device.ui.printsetting.PaperSizeSettingActivity;
import com.lordefen.device.ui.printsetting.PreStudyPrintActivity;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.ui.scan.ScanActivity;
import com.lordefen.device.ui.scan.ScanHistoryActivity;
import com.lordefen.device.ui.scanimage.ScanImageActivity;
import com.lordefen.device.ui.scanimage.ScanImageHistoryActivity;
import com.lordefen.device.ui.smalltext.EditSmallTextActivity;
import com.lordefen.device.ui.smalltext.SmallA4ModeActivity;
import com.lordefen.device.ui.smalltext.SmallA4TextActivity;
import com.lordefen.device.ui.smalltext.SmallTextActivity;
import com.lordefen.device.ui.template.A4TemplateListActivity;
import com.lordefen.device.ui.template.NewTemplateListActivity;
import com.lordefen.device.ui.template.TemplateDetailsActivity;
import com.lordefen.device.ui.template.TemplateListActivity;
import com.lordefen.device.ui.template.decorate.DecorateActivity;
import com.lordefen.device.ui.template.greeting.GreetingActivity;
import com.lordefen.device.ui.template.nametag.NameTagListActivity;
import com.lordefen.device.ui.template.schedual.SchedualActivity;
import com.lordefen.device.ui.template.sticker.StickerActivity;
import com.lordefen.device.ui.template.todo.TodolistActivity;
import com.lordefen.device.ui.toolbox.BannerActivity;
import com.lordefen.device.ui.toolbox.RulerActivity;
import com.lordefen.device.ui.toolbox.ToolListActivity;
import com.lordefen.device.ui.webprint.WebPrintActivity;
import com.lordefen.module_base.base_api.res_data.EarlyMaterialRes;
import com.quanoza.library_db.entity.EarlyMaterialBean;

import java.util.ArrayList;

/**
 * Every member is static, so callers use the class name and never need an instance; nothing is
 * cached between calls.
 */
public class IntentUtils {

    /**
     * The main route is built with no caller context. The new-task flag on the postcard lets the
     * main screen start from wherever the call is made, including places without a visible
     * Activity.
     */
    public static void goMain() {
        ARouter.getInstance().build("/app/Main").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
    }

    /**
     * Takes an Activity rather than a Context because the result path needs
     * startActivityForResult, which plain Context lacks.
     */
    public static void goAddDevice(Activity mContext, int requestCode, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, AddDeviceActivity.class);
        // Only a positive requestCode asks for a result, and it is delivered to mContext's
        // onActivityResult. A zero or negative code takes the plain start path. Both paths
        // attach the bundle to the Intent when it is non-null.
        if (requestCode > 0) {
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            mContext.startActivityForResult(intent, requestCode);
        } else {
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            mContext.startActivity(intent);
        }
    }

    /**
     * Follows the same branching as goAddDevice: a requestCode of 1 or more asks for a result, and
     * 0 or less does a plain start. The only difference is the target, the QR-based add-device
     * screen.
     */
    public static void goQRAddDevice(Activity mContext, int requestCode, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, QRAddDeviceActivity.class);
        if (requestCode > 0) {
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            mContext.startActivityForResult(intent, requestCode);
        } else {
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            mContext.startActivity(intent);
        }
    }

    /**
     * The null check keeps the route bare when there is nothing to pass; otherwise every key in
     * the bundle is copied onto the postcard and reaches the scan screen as extras.
     */
    public static void goScan(Context mContext, Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build("/app/Scan").navigation();
        } else {
            ARouter.getInstance().build("/app/Scan").with(bundle).navigation();
        }
    }

    /**
     * Same null-or-bundle branching as goScan, aimed at the QR route.
     */
    public static void goQRScan(Context mContext, Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build("/app/QRActivity").navigation();
        } else {
            ARouter.getInstance().build("/app/QRActivity").with(bundle).navigation();
        }
    }

    /**
     * Starts the barcode scanner by class with no extras, so the scan screen opens in its default
     * state.
     */
    public static void goBarcodeScan(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, ScanActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Plain start with no extras. Because no new-task flag is added here or in the other
     * Context-based helpers, the Context passed in should be an Activity. A non-Activity context
     * starting an Activity without that flag is rejected by the platform on most API levels.
     */
    public static void goBarcodeHistory(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, ScanHistoryActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Route-based file chooser with no arguments; the target is whatever screen registers this
     * path with ARouter.
     */
    public static void goFile(Context mContext) {
        ARouter.getInstance().build("/app/ChooseFileActivity").navigation();
    }

    /**
     * Same as goFile, but for the A4 file chooser route.
     */
    public static void goA4File(Context mContext) {
        ARouter.getInstance().build("/app/ChooseA4FileActivity").navigation();
    }

    /**
     * Despite the method name, this opens the A4 image chooser route, not the class-based
     * ImageActivity that goNewChooseIMG starts.
     */
    public static void goChooseIMG(Context mContext) {
        ARouter.getInstance().build("/app/ChooseA4ImageActivity").navigation();
    }

    /**
     * Class-based image screen, opened with no extras.
     */
    public static void goNewChooseIMG(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, ImageActivity.class);
        mContext.startActivity(intent);
    }

    public static void goChooseImgHistory(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, ImageHistoryActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The bundle goes to the postcard as is. Callers of this route pass a bundle every time,
     * unlike goScan, which also accepts null.
     */
    public static void goIMGEdit(Context mContext, Bundle bundle) {
        ARouter.getInstance().build("/app/ImageEditActivity").with(bundle).navigation();
    }

    /**
     * Opens the label creation route with no arguments. goDIYEdit is the variant that carries an
     * existing label's data.
     */
    public static void goCreateDIY(Context mContext) {
        ARouter.getInstance().build("/app/LabelCreateActivity").navigation();
    }

    /**
     * Bundle-carrying variant for editing through the label route; the bundle's keys must match
     * what the edit screen reads.
     */
    public static void goDIYEdit(Context mContext, Bundle bundle) {
        ARouter.getInstance().build("/app/LabelEditActivity").with(bundle).navigation();
    }

    /**
     * The no-argument overload reaches print settings by route. The bundle overload below starts
     * PrintSettingActivity by class instead.
     */
    public static void goPrintSetting(Context mContext) {
        ARouter.getInstance().build("/app/PrintSettingsActivity").navigation();
    }

    /**
     * Navigates to the same route string as goPrintSetting(Context).
     */
    public static void goPermission(Context mContext) {
        ARouter.getInstance().build("/app/PrintSettingsActivity").navigation();
    }

    /**
     * The bundle is attached without a null check, so callers must supply one.
     */
    public static void goPrintSetting(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, PrintSettingActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Passes the whole bundle to the pre-study print screen; as in goPrintSetting(Context,
     * Bundle), a bundle is required.
     */
    public static void goPreStudyPrint(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, PreStudyPrintActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * The PDF viewer gets all of its input from the bundle; nothing else is put on the Intent.
     */
    public static void goPdfShow(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, PdfShowActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * The argument order picks the target: (Activity, Bundle, int) opens ImageEditActivity from
     * the crop package and always asks for a result, whatever the request code. (Activity, int,
     * Bundle) below opens CameraImageEditActivity instead.
     */
    public static void goImageEidt(Activity mContext, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(mContext, ImageEditActivity.class);
        intent.putExtras(bundle);
        mContext.startActivityForResult(intent, requestCode);
    }

    /**
     * Unlike the other overload, this one accepts a null bundle and does a plain start when
     * requestCode is 0 or less. For example, requestCode 5 returns a result under 5, and -1 opens
     * the editor with no result.
     */
    public static void goImageEidt(Activity mContext, int requestCode, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, CameraImageEditActivity.class);
        if (requestCode > 0) {
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            mContext.startActivityForResult(intent, requestCode);
        } else {
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            mContext.startActivity(intent);
        }
    }

    /**
     * Null-safe route to the full-size image viewer, with the same branching as goScan.
     */
    public static void goFullSizeImage(Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build("/app/FullSizeImageActivity").navigation();
        } else {
            ARouter.getInstance().build("/app/FullSizeImageActivity").with(bundle).navigation();
        }
    }

    /**
     * Both "type" and "from" are put as extras. The type also decides how the screen starts: type
     * 1 starts it for a result under requestCode, and any other type (for example 0 or 2) starts
     * it plainly and ignores requestCode.
     */
    public static void goPaperSizeSetting(Activity mContext, int type, String from, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(mContext, PaperSizeSettingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("from", from);
        if (type == 1) {
            mContext.startActivityForResult(intent, requestCode);
        } else {
            mContext.startActivity(intent);
        }
    }

    /**
     * Opens the JD24 paper settings by class with no extras.
     */
    public static void Jd24PaperSetting(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, JD24PaperSettingActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The bundle is attached directly to the detail-page route, so the destination reads
     * everything it shows from it.
     */
    public static void goMoreSysSettings(Bundle bundle) {
        ARouter.getInstance().build("/app/DetailPageActivity").with(bundle).navigation();
    }

    /**
     * Print history opens with no extras.
     */
    public static void goPrintHistory(Activity mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, PrintHistoryActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Opens the paper size list, then goAddPaperSizeWight and goAddPaperSizeHeight open the width
     * and height setting screens; each of the three is a separate plain start with no data passed
     * between them here.
     */
    public static void goAddPaperSize(Activity mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, PaperSizeListActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Width setting screen, plain start, no extras.
     */
    public static void goAddPaperSizeWight(Activity mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, PaperSizeWithSettingActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Height setting screen, plain start, no extras.
     */
    public static void goAddPaperSizeHeight(Activity mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, PaperSizeHeightSettingActivity.class);
        mContext.startActivity(intent);
    }

    //模板列表
    public static void goTemplateList(Context mContext, Bundle bundle) {
        // All filtering or category data comes from the bundle, which is attached without a null
        // check.
        Intent intent = new Intent();
        intent.setClass(mContext, TemplateListActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Name-tag template list, fed entirely by the bundle.
     */
    public static void goNameTagList(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, NameTagListActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    //模板详情
    public static void goTemplateDetails(Activity mContext, Bundle bundle) {
        // Takes an Activity but starts plainly; no result is requested from the details screen.
        Intent intent = new Intent();
        intent.setClass(mContext, TemplateDetailsActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Opens the A4 template list with no extras, whatever its method name suggests.
     */
    public static void goA4TemplateDetails(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, A4TemplateListActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Small-text screen, plain start.
     */
    public static void goSmallText(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, SmallTextActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Puts the int mode under "type"; the camera screen has to read it with getIntExtra.
     */
    public static void goCamera(Context mContext, int type) {
        Intent intent = new Intent();
        intent.setClass(mContext, CameraActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /**
     * "type" is put before the bundle is merged in, so a "type" key inside the bundle overwrites
     * the int argument. For example, type 2 with a bundle holding type 4 arrives as 4. A
     * requestCode of 1 or more returns a result to mContext.
     */
    public static void goCamera(Activity mContext, int type, int requestCode, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, CameraActivity.class);
        intent.putExtra("type", type);
        if (requestCode > 0) {
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            mContext.startActivityForResult(intent, requestCode);
        } else {
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            mContext.startActivity(intent);
        }
    }

    /**
     * Tool list, plain start.
     */
    public static void goToolList(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, ToolListActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Graphic list, plain start.
     */
    public static void goGraphicList(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, GraphicListActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Image scanning screen; its history is opened separately through goScanImageHistory.
     */
    public static void goScanImage(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, ScanImageActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Scan-image history, plain start with no extras.
     */
    public static void goScanImageHistory(Activity mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, ScanImageHistoryActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Toolbox banner screen, plain start.
     */
    public static void goToolBoxBanner(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, BannerActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Opens the A4 small-text mode picker. goA4SmallText below opens the text screen itself, with
     * optional data.
     */
    public static void goA4SmallMode(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, SmallA4ModeActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The bundle is optional here; with null, the screen opens with no extras.
     */
    public static void goA4SmallText(Activity mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, SmallA4TextActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * The text to edit and its position go as "editContent" (String) and "editIndex" (int). The
     * edited result returns to mContext under requestCode, so the caller can put it back at the
     * same index.
     */
    public static void goEditSmallText(Activity mContext, int requestCode, int index, String editContent) {
        Intent intent = new Intent();
        intent.setClass(mContext, EditSmallTextActivity.class);
        intent.putExtra("editContent", editContent);
        intent.putExtra("editIndex", index);
        mContext.startActivityForResult(intent, requestCode);
    }

    /**
     * Ruler tool, plain start.
     */
    public static void goToolBoxRule(Activity mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, RulerActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Web print screen, plain start.
     */
    public static void goWebPrint(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, WebPrintActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * New template list, plain start with no extras.
     */
    public static void goNewTemplate(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, NewTemplateListActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * DIY paper settings, plain start.
     */
    public static void goPaperSetting(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, PaperSettingActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The bundle is optional; without it the editor opens empty.
     */
    public static void goEditing(Activity mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, EditingActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * Same optional-bundle pattern as goEditing, for the long-note editor.
     */
    public static void goLongEditing(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, LongNoteActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * Optional-bundle start for the name-tag note editor.
     */
    public static void goNameTagEditing(Activity mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, NameTagNoteActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * Optional-bundle start for the long-note favorites screen.
     */
    public static void goLongNoteFavorite(Activity mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, LongNoteFavoriteActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    public static void goDecorate(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, DecorateActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public static void goGreeting(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, GreetingActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public static void goSticker(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, StickerActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public static void goSchedual(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, SchedualActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public static void goTodoNote(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, TodolistActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * The image path goes as the "imagePath" String extra; the cropped result returns to the
     * caller's onActivityResult under requestCode.
     */
    public static void goCropImage(Activity activity, int requestCode, String imagePath) {
        Intent intent = new Intent();
        intent.setClass(activity, EditingImageCropActivity.class);
        intent.putExtra("imagePath", imagePath);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Null-safe route to the guidance screen, with the same branching as goScan.
     */
    public static void goGuide(Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build("/app/GuidanceActivity").navigation();
        } else {
            ARouter.getInstance().build("/app/GuidanceActivity").with(bundle).navigation();
        }
    }

    /**
     * The encoded image text goes whole inside the Intent under "byte64", so its length counts
     * toward the Binder buffer that carries the start request.
     */
    public static void goExamRestorationResult(Context mContext, String byte64) { /**智能校正**/
        Intent intent = new Intent();
        intent.setClass(mContext, ExamRestorationResultActivity.class);
        intent.putExtra("byte64", byte64);
        mContext.startActivity(intent);
    }

    /**
     * The result screen gets only a URL string under "imageUrl", not the image itself.
     */
    public static void goAnimatedPortraitResult(Context mContext, String imageUrl) {
        Intent intent = new Intent();
        intent.setClass(mContext, AnimatedPortraitResultActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        mContext.startActivity(intent);
    }


    /**
     * Single-image chooser; the int "type" extra tells it which mode to use.
     */
    public static void goChooseOneImage(Context mContext, int type) {
        Intent intent = new Intent();
        intent.setClass(mContext, ChooseOneImgActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /**
     * Multi-image chooser; the bundle is optional and is merged only when non-null.
     */
    public static void goChooseImage(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, ChooseImgActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }


    /**
     * The bundle is attached without a null check, unlike goTracingDiy, which accepts null.
     */
    public static void goTattooDIY(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, TattooDiyActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Optional-bundle start for the tracing DIY screen.
     */
    public static void goTracingDiy(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, TracingDiyActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * D11 paper settings need a bundle; it is attached unconditionally.
     */
    public static void goD11PaperSetting(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, D11PaperSettingActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Opens the shopping module's service route with the int "type" set to 3 through withInt, so
     * the receiver must read it as an int.
     */
    public static void goSeviceChat() {
        ARouter.getInstance().build("/shopping/ServiceActivity").withInt("type", 3).navigation();
    }

    /**
     * The source image is passed as a path string under "imagePath".
     */
    public static void goImageTranslation(Context mContext, String imagePath) {
        Intent intent = new Intent();
        intent.setClass(mContext, ImageTranslationActivity.class);
        intent.putExtra("imagePath", imagePath);
        mContext.startActivity(intent);
        
    }

    /**
     * Uses the same "imagePath" key as goImageTranslation, so both screens read the path in the
     * same way.
     */
    public static void goImageTranslationResult(Context mContext, String imagePath) {
        Intent intent = new Intent();
        intent.setClass(mContext, ImageTranslationResultActivity.class);
        intent.putExtra("imagePath", imagePath);
        mContext.startActivity(intent);
    }

    /**
     * Puts "language" as a String and "type" as an int, then waits for the chosen language to
     * return under requestCode.
     */
    public static void goTranslateLanguage(Activity activity, int requestCode,int type,String language) {
        Intent intent = new Intent();
        intent.setClass(activity, TranslateLanguageActivity.class);
        intent.putExtra("language", language);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent,requestCode);
    }




    /**
     * Here "type" is a String, unlike the int "type" in goCamera, so the label paper screen must
     * read it with getStringExtra. Reading it as an int would give the default value.
     */
    public static void goSelectLabelPaper(Context mContext, String type) { /** 选择打印标签纸**/
        Intent intent = new Intent();
        intent.setClass(mContext, SelectLabelPaperActivity.class);
        intent.putExtra("type",type);
        mContext.startActivity(intent);
    }

    /**
     * Same String "type" as the overload above, but started for a result so the picked paper
     * returns to the caller.
     */
    public static void goSelectLabelPaper(Activity activity, int requestCode,String type) {
        Intent intent = new Intent();
        intent.setClass(activity, SelectLabelPaperActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent,requestCode);
    }


    /**
     * Entry screen for early-education categories, with no extras.
     */
    public static void goEarlyEducation(Context mContext) { /** 早教课程分类**/
        Intent intent = new Intent();
        intent.setClass(mContext, EarlyEducationActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The list goes under "list" and the title under "title".
     */
    public static void goEarlyEducationList(Activity activity, ArrayList<EarlyMaterialBean> childrenBeanList, String title) {
        Intent intent = new Intent();
        intent.setClass(activity, EarlyEducationListActivity.class);
        // putParcelableArrayListExtra only compiles because EarlyMaterialBean is Parcelable, so
        // each item is written into the Intent and read back as a new object on the other side.
        intent.putParcelableArrayListExtra("list",childrenBeanList);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * Because EarlyMaterialBean is Parcelable, putExtra resolves to the Parcelable overload, and
     * the target reads "select" with getParcelableExtra.
     */
    public static void goEarlyEducationDetails(Activity activity, EarlyMaterialBean selectBean) {
        Intent intent = new Intent();
        intent.setClass(activity, EarlyEducationDetailsActivity.class);
        intent.putExtra("select", selectBean);
        activity.startActivity(intent);
    }

    /**
     * Both the title and the chosen material go as extras, under "title" and "earlyMaterialRes".
     */
    public static void goSelectMaterial(Activity activity, String title, EarlyMaterialRes selectEarlyMaterial) {
        Intent intent = new Intent();
        intent.setClass(activity, SelectMaterialActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("earlyMaterialRes", selectEarlyMaterial);
        activity.startActivity(intent);
    }

    /**
     * Favorites list, plain start with no extras.
     */
    public static void goFavoriteList(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, FavoriteListActivity.class);
        activity.startActivity(intent);
    }




    /**
     * Routes into the path group "/setting", so the screen comes from whichever module registers
     * that ARouter group.
     */
    public static void goAi() {
        ARouter.getInstance().build("/setting/MyBucksActivity").navigation();
    }

    /**
     * The id goes as a String under "id" on the appraise route.
     */
    public static void goPromotion(String id) {
        ARouter.getInstance().build("/shopping/AppraiseActivity").withString("id",id).navigation();
    }

    /**
     * Null-safe route to the login module, with the same branching as goScan. Extras in the bundle
     * arrive unchanged on the login screen.
     */
    public static void goLogin(Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build("/module_login/Login").navigation();
        } else {
            ARouter.getInstance().build("/module_login/Login").with(bundle).navigation();
        }
    }
}
