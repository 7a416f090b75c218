/*
 * Maps this module's layout resource ids to data binding objects for the androidx data binding
 * framework. A static sparse table turns each R.layout id into a dense internal number from 1 to
 * 88, and getDataBinder uses that number to pick one of two switch-based helper methods, which
 * check the root view's tag string and construct the matching binding class. Two nested holders
 * answer the reverse questions: tag string to layout id, and binding-property id to property name.
 * The internal numbers, the switch cases, the tag strings and the tag-to-layout table must all
 * stay in step; collectDependencies supplies four further mappers.
 */
package com.lordefen.device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.databinding.ActivityA4TemplateListBindingImpl;
import com.lordefen.device.databinding.ActivityAddDeviceBindingImpl;
import com.lordefen.device.databinding.ActivityAnimatedPortraitBindingImpl;
import com.lordefen.device.databinding.ActivityAnimatedPortraitResultBindingImpl;
import com.lordefen.device.databinding.ActivityCameraBindingImpl;
import com.lordefen.device.databinding.ActivityCameraImageEditBindingImpl;
import com.lordefen.device.databinding.ActivityChooseImageBindingImpl;
import com.lordefen.device.databinding.ActivityChooseOneImgBindingImpl;
import com.lordefen.device.databinding.ActivityCustomScanBindingImpl;
import com.lordefen.device.databinding.ActivityD11PaperSettingBindingImpl;
import com.lordefen.device.databinding.ActivityDecorateBindingImpl;
import com.lordefen.device.databinding.ActivityDeviceBindingImpl;
import com.lordefen.device.databinding.ActivityEarlyEducationBindingImpl;
import com.lordefen.device.databinding.ActivityEarlyEducationDetailsBindingImpl;
import com.lordefen.device.databinding.ActivityEarlyEducationListBindingImpl;
import com.lordefen.device.databinding.ActivityEditSmallTextBindingImpl;
import com.lordefen.device.databinding.ActivityEditingBindingImpl;
import com.lordefen.device.databinding.ActivityEditingImageCropBindingImpl;
import com.lordefen.device.databinding.ActivityExamRestorationBindingImpl;
import com.lordefen.device.databinding.ActivityExamRestorationResultBindingImpl;
import com.lordefen.device.databinding.ActivityFavoriteListBindingImpl;
import com.lordefen.device.databinding.ActivityGraphicListBindingImpl;
import com.lordefen.device.databinding.ActivityGreetingBindingImpl;
import com.lordefen.device.databinding.ActivityImageBindingImpl;
import com.lordefen.device.databinding.ActivityImageEditBindingImpl;
import com.lordefen.device.databinding.ActivityImageHistoryBindingImpl;
import com.lordefen.device.databinding.ActivityImageTranslationBindingImpl;
import com.lordefen.device.databinding.ActivityImageTranslationResultBindingImpl;
import com.lordefen.device.databinding.ActivityJd24PaperSettingBindingImpl;
import com.lordefen.device.databinding.ActivityLongNoteBindingImpl;
import com.lordefen.device.databinding.ActivityLongNoteFavoriteBindingImpl;
import com.lordefen.device.databinding.ActivityNametagListBindingImpl;
import com.lordefen.device.databinding.ActivityNametagNoteBindingImpl;
import com.lordefen.device.databinding.ActivityNewTemplateListBindingImpl;
import com.lordefen.device.databinding.ActivityOcrGeneratedBindingImpl;
import com.lordefen.device.databinding.ActivityPaperSettingBindingImpl;
import com.lordefen.device.databinding.ActivityPaperSizeHeightSettingBindingImpl;
import com.lordefen.device.databinding.ActivityPaperSizeListBindingImpl;
import com.lordefen.device.databinding.ActivityPaperSizeSettingBindingImpl;
import com.lordefen.device.databinding.ActivityPaperSizeWithSettingBindingImpl;
import com.lordefen.device.databinding.ActivityPdfShowBindingImpl;
import com.lordefen.device.databinding.ActivityPicturesBindingImpl;
import com.lordefen.device.databinding.ActivityPrestudyPrintBindingImpl;
import com.lordefen.device.databinding.ActivityPrintHistoryBindingImpl;
import com.lordefen.device.databinding.ActivityPrintSettingBindingImpl;
import com.lordefen.device.databinding.ActivityScanBindingImpl;
import com.lordefen.device.databinding.ActivityScanHistoryBindingImpl;
import com.lordefen.device.databinding.ActivityScanImageBindingImpl;
import com.lordefen.device.databinding.ActivityScanImageEditBindingImpl;
import com.lordefen.device.databinding.ActivityScanImageHistoryBindingImpl;
import com.lordefen.device.databinding.ActivitySchedualBindingImpl;
import com.lordefen.device.databinding.ActivitySelectLabelPaperBindingImpl;
import com.lordefen.device.databinding.ActivitySelectMaterialBindingImpl;
import com.lordefen.device.databinding.ActivityStickerBindingImpl;
import com.lordefen.device.databinding.ActivityTattooDiyBindingImpl;
import com.lordefen.device.databinding.ActivityTemplateDetailsBindingImpl;
import com.lordefen.device.databinding.ActivityTemplateListBindingImpl;
import com.lordefen.device.databinding.ActivityTodolistBindingImpl;
import com.lordefen.device.databinding.ActivityTracingDiyBindingImpl;
import com.lordefen.device.databinding.ActivityTranslateLanguageBindingImpl;
import com.lordefen.device.databinding.ActivityTxtWordDisplayBindingImpl;
import com.lordefen.device.databinding.ActivityWebprintBindingImpl;
import com.lordefen.device.databinding.AiTopBarBindingImpl;
import com.lordefen.device.databinding.ChooseimgTopBarBindingImpl;
import com.lordefen.device.databinding.DiyTopBarBindingImpl;
import com.lordefen.device.databinding.FragmentChooseimgPageBindingImpl;
import com.lordefen.device.databinding.FragmentDeviceBindingImpl;
import com.lordefen.device.databinding.FragmentGraphicChildPageBindingImpl;
import com.lordefen.device.databinding.FragmentGraphicListBindingImpl;
import com.lordefen.device.databinding.FragmentGraphicPageBindingImpl;
import com.lordefen.device.databinding.FragmentImageToImageBindingImpl;
import com.lordefen.device.databinding.FragmentLongNoteMaterialBindingImpl;
import com.lordefen.device.databinding.FragmentSelectLabelPaperBindingImpl;
import com.lordefen.device.databinding.FragmentTemplateListBindingImpl;
import com.lordefen.device.databinding.FragmentTextToImageBindingImpl;
import com.lordefen.device.databinding.LayoutJd24BlackOpertionViewBindingImpl;
import com.lordefen.device.databinding.LayoutJd24ColorOpertionViewBindingImpl;
import com.lordefen.device.databinding.LayoutNewA4OpertionViewBindingImpl;
import com.lordefen.device.databinding.LayoutPdq2OpertionViewBindingImpl;
import com.lordefen.device.databinding.NametagDiyTopBarBindingImpl;
import com.lordefen.device.databinding.TattooTopBarBindingImpl;
import com.lordefen.device.databinding.TemplateTopBarBindingImpl;
import com.lordefen.device.databinding.ToolboxActivityA4SmallTextBindingImpl;
import com.lordefen.device.databinding.ToolboxActivityBannerBindingImpl;
import com.lordefen.device.databinding.ToolboxActivityRulerBindingImpl;
import com.lordefen.device.databinding.ToolboxActivitySmallModeBindingImpl;
import com.lordefen.device.databinding.ToolboxActivitySmallTextBindingImpl;
import com.lordefen.device.databinding.ToolboxActivityToollistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * instances can be created freely and share the same data. Each lookup first translates an Android
 * resource id into a LAYOUT_ constant; a resource id with no entry comes back as 0 and is treated
 * as not belonging to this mapper, which is why the constants begin at 1 rather than 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 88 with no gaps, in the same order as the switch cases
   * below, and that order follows the alphabetical order of the layout names. The value 0 is
   * reserved because SparseIntArray.get returns 0 for a missing key, so a constant set to 0 could
   * never be told apart from an unknown layout and would never be dispatched.
   */
  private static final int LAYOUT_ACTIVITYA4TEMPLATELIST = 1;

  private static final int LAYOUT_ACTIVITYADDDEVICE = 2;

  private static final int LAYOUT_ACTIVITYANIMATEDPORTRAIT = 3;

  private static final int LAYOUT_ACTIVITYANIMATEDPORTRAITRESULT = 4;

  private static final int LAYOUT_ACTIVITYCAMERA = 5;

  private static final int LAYOUT_ACTIVITYCAMERAIMAGEEDIT = 6;

  private static final int LAYOUT_ACTIVITYCHOOSEIMAGE = 7;

  private static final int LAYOUT_ACTIVITYCHOOSEONEIMG = 8;

  private static final int LAYOUT_ACTIVITYCUSTOMSCAN = 9;

  private static final int LAYOUT_ACTIVITYD11PAPERSETTING = 10;

  private static final int LAYOUT_ACTIVITYDECORATE = 11;

  private static final int LAYOUT_ACTIVITYDEVICE = 12;

  private static final int LAYOUT_ACTIVITYEARLYEDUCATION = 13;

  private static final int LAYOUT_ACTIVITYEARLYEDUCATIONDETAILS = 14;

  private static final int LAYOUT_ACTIVITYEARLYEDUCATIONLIST = 15;

  private static final int LAYOUT_ACTIVITYEDITSMALLTEXT = 16;

  private static final int LAYOUT_ACTIVITYEDITING = 17;

  private static final int LAYOUT_ACTIVITYEDITINGIMAGECROP = 18;

  private static final int LAYOUT_ACTIVITYEXAMRESTORATION = 19;

  private static final int LAYOUT_ACTIVITYEXAMRESTORATIONRESULT = 20;

  private static final int LAYOUT_ACTIVITYFAVORITELIST = 21;

  private static final int LAYOUT_ACTIVITYGRAPHICLIST = 22;

  private static final int LAYOUT_ACTIVITYGREETING = 23;

  private static final int LAYOUT_ACTIVITYIMAGE = 24;

  private static final int LAYOUT_ACTIVITYIMAGEEDIT = 25;

  private static final int LAYOUT_ACTIVITYIMAGEHISTORY = 26;

  private static final int LAYOUT_ACTIVITYIMAGETRANSLATION = 27;

  private static final int LAYOUT_ACTIVITYIMAGETRANSLATIONRESULT = 28;

  private static final int LAYOUT_ACTIVITYJD24PAPERSETTING = 29;

  private static final int LAYOUT_ACTIVITYLONGNOTE = 30;

  private static final int LAYOUT_ACTIVITYLONGNOTEFAVORITE = 31;

  private static final int LAYOUT_ACTIVITYNAMETAGLIST = 32;

  private static final int LAYOUT_ACTIVITYNAMETAGNOTE = 33;

  private static final int LAYOUT_ACTIVITYNEWTEMPLATELIST = 34;

  private static final int LAYOUT_ACTIVITYOCRGENERATED = 35;

  private static final int LAYOUT_ACTIVITYPAPERSETTING = 36;

  private static final int LAYOUT_ACTIVITYPAPERSIZEHEIGHTSETTING = 37;

  private static final int LAYOUT_ACTIVITYPAPERSIZELIST = 38;

  private static final int LAYOUT_ACTIVITYPAPERSIZESETTING = 39;

  private static final int LAYOUT_ACTIVITYPAPERSIZEWITHSETTING = 40;

  private static final int LAYOUT_ACTIVITYPDFSHOW = 41;

  private static final int LAYOUT_ACTIVITYPICTURES = 42;

  private static final int LAYOUT_ACTIVITYPRESTUDYPRINT = 43;

  private static final int LAYOUT_ACTIVITYPRINTHISTORY = 44;

  private static final int LAYOUT_ACTIVITYPRINTSETTING = 45;

  private static final int LAYOUT_ACTIVITYSCAN = 46;

  private static final int LAYOUT_ACTIVITYSCANHISTORY = 47;

  private static final int LAYOUT_ACTIVITYSCANIMAGE = 48;

  private static final int LAYOUT_ACTIVITYSCANIMAGEEDIT = 49;

  /**
   * Last number of the first dispatch group: (50 - 1) / 50 = 0, so this layout is handled by
   * internalGetViewDataBinding0. Renumbering across this boundary moves layouts between the two
   * helper methods, and each moved case label must then be moved to the method its new number
   * selects.
   */
  private static final int LAYOUT_ACTIVITYSCANIMAGEHISTORY = 50;

  /**
   * First number of the second group: (51 - 1) / 50 = 1, so this constant and every later one up
   * to 88 is served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYSCHEDUAL = 51;

  private static final int LAYOUT_ACTIVITYSELECTLABELPAPER = 52;

  private static final int LAYOUT_ACTIVITYSELECTMATERIAL = 53;

  private static final int LAYOUT_ACTIVITYSTICKER = 54;

  private static final int LAYOUT_ACTIVITYTATTOODIY = 55;

  private static final int LAYOUT_ACTIVITYTEMPLATEDETAILS = 56;

  private static final int LAYOUT_ACTIVITYTEMPLATELIST = 57;

  private static final int LAYOUT_ACTIVITYTODOLIST = 58;

  private static final int LAYOUT_ACTIVITYTRACINGDIY = 59;

  private static final int LAYOUT_ACTIVITYTRANSLATELANGUAGE = 60;

  private static final int LAYOUT_ACTIVITYTXTWORDDISPLAY = 61;

  private static final int LAYOUT_ACTIVITYWEBPRINT = 62;

  /**
   * First layout whose name does not begin with activity_; because numbering is alphabetical,
   * ai_top_bar comes right after activity_webprint, and every number from here up lies in the
   * second group.
   */
  private static final int LAYOUT_AITOPBAR = 63;

  private static final int LAYOUT_CHOOSEIMGTOPBAR = 64;

  private static final int LAYOUT_DIYTOPBAR = 65;

  private static final int LAYOUT_FRAGMENTCHOOSEIMGPAGE = 66;

  private static final int LAYOUT_FRAGMENTDEVICE = 67;

  private static final int LAYOUT_FRAGMENTGRAPHICCHILDPAGE = 68;

  private static final int LAYOUT_FRAGMENTGRAPHICLIST = 69;

  private static final int LAYOUT_FRAGMENTGRAPHICPAGE = 70;

  private static final int LAYOUT_FRAGMENTIMAGETOIMAGE = 71;

  private static final int LAYOUT_FRAGMENTLONGNOTEMATERIAL = 72;

  private static final int LAYOUT_FRAGMENTSELECTLABELPAPER = 73;

  private static final int LAYOUT_FRAGMENTTEMPLATELIST = 74;

  private static final int LAYOUT_FRAGMENTTEXTTOIMAGE = 75;

  private static final int LAYOUT_LAYOUTJD24BLACKOPERTIONVIEW = 76;

  private static final int LAYOUT_LAYOUTJD24COLOROPERTIONVIEW = 77;

  private static final int LAYOUT_LAYOUTNEWA4OPERTIONVIEW = 78;

  private static final int LAYOUT_LAYOUTPDQ2OPERTIONVIEW = 79;

  private static final int LAYOUT_NAMETAGDIYTOPBAR = 80;

  private static final int LAYOUT_TATTOOTOPBAR = 81;

  private static final int LAYOUT_TEMPLATETOPBAR = 82;

  private static final int LAYOUT_TOOLBOXACTIVITYA4SMALLTEXT = 83;

  private static final int LAYOUT_TOOLBOXACTIVITYBANNER = 84;

  private static final int LAYOUT_TOOLBOXACTIVITYRULER = 85;

  private static final int LAYOUT_TOOLBOXACTIVITYSMALLMODE = 86;

  private static final int LAYOUT_TOOLBOXACTIVITYSMALLTEXT = 87;

  /**
   * Highest internal number. (88 - 1) / 50 = 1, so the dispatch switch in getDataBinder only needs
   * cases 0 and 1; a number of 101 or more would give a methodIndex of 2, which that switch has no
   * case for, and the call would fall through to return null.
   */
  private static final int LAYOUT_TOOLBOXACTIVITYTOOLLIST = 88;

  /**
   * Maps each R.layout resource id to its LAYOUT_ constant. SparseIntArray keeps its int keys
   * sorted and finds them by binary search without boxing, and the initial capacity of 88 matches
   * the number of entries put below, so the backing arrays start at the needed size. A key that
   * was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each resource id appears once; putting the same id twice would keep only the later value,
    // and a layout left out of this block is never bound by this mapper even when its switch case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_a4_template_list, LAYOUT_ACTIVITYA4TEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animated_portrait, LAYOUT_ACTIVITYANIMATEDPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animated_portrait_result, LAYOUT_ACTIVITYANIMATEDPORTRAITRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_image_edit, LAYOUT_ACTIVITYCAMERAIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_image, LAYOUT_ACTIVITYCHOOSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_one_img, LAYOUT_ACTIVITYCHOOSEONEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_scan, LAYOUT_ACTIVITYCUSTOMSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_d11_paper_setting, LAYOUT_ACTIVITYD11PAPERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decorate, LAYOUT_ACTIVITYDECORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device, LAYOUT_ACTIVITYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_early_education, LAYOUT_ACTIVITYEARLYEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_early_education_details, LAYOUT_ACTIVITYEARLYEDUCATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_early_education_list, LAYOUT_ACTIVITYEARLYEDUCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_small_text, LAYOUT_ACTIVITYEDITSMALLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editing, LAYOUT_ACTIVITYEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editing_image_crop, LAYOUT_ACTIVITYEDITINGIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_restoration, LAYOUT_ACTIVITYEXAMRESTORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_restoration_result, LAYOUT_ACTIVITYEXAMRESTORATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_list, LAYOUT_ACTIVITYFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_graphic_list, LAYOUT_ACTIVITYGRAPHICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greeting, LAYOUT_ACTIVITYGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_edit, LAYOUT_ACTIVITYIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_history, LAYOUT_ACTIVITYIMAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_translation, LAYOUT_ACTIVITYIMAGETRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_translation_result, LAYOUT_ACTIVITYIMAGETRANSLATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jd24_paper_setting, LAYOUT_ACTIVITYJD24PAPERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_long_note, LAYOUT_ACTIVITYLONGNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_long_note_favorite, LAYOUT_ACTIVITYLONGNOTEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nametag_list, LAYOUT_ACTIVITYNAMETAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nametag_note, LAYOUT_ACTIVITYNAMETAGNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_template_list, LAYOUT_ACTIVITYNEWTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr_generated, LAYOUT_ACTIVITYOCRGENERATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_setting, LAYOUT_ACTIVITYPAPERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_size_height_setting, LAYOUT_ACTIVITYPAPERSIZEHEIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_size_list, LAYOUT_ACTIVITYPAPERSIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_size_setting, LAYOUT_ACTIVITYPAPERSIZESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_size_with_setting, LAYOUT_ACTIVITYPAPERSIZEWITHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_show, LAYOUT_ACTIVITYPDFSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pictures, LAYOUT_ACTIVITYPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prestudy_print, LAYOUT_ACTIVITYPRESTUDYPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_history, LAYOUT_ACTIVITYPRINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_setting, LAYOUT_ACTIVITYPRINTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_history, LAYOUT_ACTIVITYSCANHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_image, LAYOUT_ACTIVITYSCANIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_image_edit, LAYOUT_ACTIVITYSCANIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_image_history, LAYOUT_ACTIVITYSCANIMAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedual, LAYOUT_ACTIVITYSCHEDUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_label_paper, LAYOUT_ACTIVITYSELECTLABELPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_material, LAYOUT_ACTIVITYSELECTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker, LAYOUT_ACTIVITYSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tattoo_diy, LAYOUT_ACTIVITYTATTOODIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_details, LAYOUT_ACTIVITYTEMPLATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_list, LAYOUT_ACTIVITYTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todolist, LAYOUT_ACTIVITYTODOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracing_diy, LAYOUT_ACTIVITYTRACINGDIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate_language, LAYOUT_ACTIVITYTRANSLATELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_txt_word_display, LAYOUT_ACTIVITYTXTWORDDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webprint, LAYOUT_ACTIVITYWEBPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_top_bar, LAYOUT_AITOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chooseimg_top_bar, LAYOUT_CHOOSEIMGTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diy_top_bar, LAYOUT_DIYTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chooseimg_page, LAYOUT_FRAGMENTCHOOSEIMGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graphic_child_page, LAYOUT_FRAGMENTGRAPHICCHILDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graphic_list, LAYOUT_FRAGMENTGRAPHICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graphic_page, LAYOUT_FRAGMENTGRAPHICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_to_image, LAYOUT_FRAGMENTIMAGETOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_long_note_material, LAYOUT_FRAGMENTLONGNOTEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_label_paper, LAYOUT_FRAGMENTSELECTLABELPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_list, LAYOUT_FRAGMENTTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_to_image, LAYOUT_FRAGMENTTEXTTOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jd24_black_opertion_view, LAYOUT_LAYOUTJD24BLACKOPERTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jd24_color_opertion_view, LAYOUT_LAYOUTJD24COLOROPERTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_a4_opertion_view, LAYOUT_LAYOUTNEWA4OPERTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pdq2_opertion_view, LAYOUT_LAYOUTPDQ2OPERTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nametag_diy_top_bar, LAYOUT_NAMETAGDIYTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tattoo_top_bar, LAYOUT_TATTOOTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_top_bar, LAYOUT_TEMPLATETOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbox_activity_a4_small_text, LAYOUT_TOOLBOXACTIVITYA4SMALLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbox_activity_banner, LAYOUT_TOOLBOXACTIVITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbox_activity_ruler, LAYOUT_TOOLBOXACTIVITYRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbox_activity_small_mode, LAYOUT_TOOLBOXACTIVITYSMALLMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbox_activity_small_text, LAYOUT_TOOLBOXACTIVITYSMALLTEXT);
    // This is the 88th put, matching the initial capacity; further entries would still be
    // accepted, with the arrays growing on demand.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbox_activity_toollist, LAYOUT_TOOLBOXACTIVITYTOOLLIST);
  }

  /**
   * Handles internal numbers 1 through 50. Each case accepts only the exact tag string recorded
   * for its layout and returns a new binding built from the shared component and the root view;
   * any other tag throws IllegalArgumentException naming the layout and echoing what was received.
   * A number outside this group matches no case and the method returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Switching on the dense internal number keeps every case label to one of the small constants
    // declared above, independent of the values the resource ids happen to have.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYA4TEMPLATELIST: {
        // The tag is compared by calling equals on the literal, so a null or non-String tag simply
        // fails the match instead of throwing NullPointerException. Only the _0 suffix is
        // accepted; a view whose tag names the same layout with any other suffix still reaches the
        // throw below.
        if ("layout/activity_a4_template_list_0".equals(tag)) {
          return new ActivityA4TemplateListBindingImpl(component, view);
        }
        // Reached when the layout number matched but the tag did not, for example when a view
        // inflated from a different layout is passed in with this layout's id. String
        // concatenation calls the tag's toString, so the message shows whatever object the view
        // carried.
        throw new IllegalArgumentException("The tag for activity_a4_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDEVICE: {
        if ("layout/activity_add_device_0".equals(tag)) {
          return new ActivityAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANIMATEDPORTRAIT: {
        if ("layout/activity_animated_portrait_0".equals(tag)) {
          return new ActivityAnimatedPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_animated_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANIMATEDPORTRAITRESULT: {
        if ("layout/activity_animated_portrait_result_0".equals(tag)) {
          return new ActivityAnimatedPortraitResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_animated_portrait_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERAIMAGEEDIT: {
        if ("layout/activity_camera_image_edit_0".equals(tag)) {
          return new ActivityCameraImageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_image_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEIMAGE: {
        if ("layout/activity_choose_image_0".equals(tag)) {
          return new ActivityChooseImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEONEIMG: {
        if ("layout/activity_choose_one_img_0".equals(tag)) {
          return new ActivityChooseOneImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_one_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMSCAN: {
        if ("layout/activity_custom_scan_0".equals(tag)) {
          return new ActivityCustomScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYD11PAPERSETTING: {
        if ("layout/activity_d11_paper_setting_0".equals(tag)) {
          return new ActivityD11PaperSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_d11_paper_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATE: {
        if ("layout/activity_decorate_0".equals(tag)) {
          return new ActivityDecorateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decorate is invalid. Received: " + tag);
      }
      // Example trace: activity_device maps to internal number 12, (12 - 1) / 50 = 0 selects this
      // method, and this case returns an ActivityDeviceBindingImpl when the root view's tag reads
      // layout/activity_device_0.
      case  LAYOUT_ACTIVITYDEVICE: {
        if ("layout/activity_device_0".equals(tag)) {
          return new ActivityDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARLYEDUCATION: {
        if ("layout/activity_early_education_0".equals(tag)) {
          return new ActivityEarlyEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_early_education is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARLYEDUCATIONDETAILS: {
        if ("layout/activity_early_education_details_0".equals(tag)) {
          return new ActivityEarlyEducationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_early_education_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARLYEDUCATIONLIST: {
        if ("layout/activity_early_education_list_0".equals(tag)) {
          return new ActivityEarlyEducationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_early_education_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSMALLTEXT: {
        if ("layout/activity_edit_small_text_0".equals(tag)) {
          return new ActivityEditSmallTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_small_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITING: {
        if ("layout/activity_editing_0".equals(tag)) {
          return new ActivityEditingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINGIMAGECROP: {
        if ("layout/activity_editing_image_crop_0".equals(tag)) {
          return new ActivityEditingImageCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editing_image_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMRESTORATION: {
        if ("layout/activity_exam_restoration_0".equals(tag)) {
          return new ActivityExamRestorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_restoration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMRESTORATIONRESULT: {
        if ("layout/activity_exam_restoration_result_0".equals(tag)) {
          return new ActivityExamRestorationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_restoration_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITELIST: {
        if ("layout/activity_favorite_list_0".equals(tag)) {
          return new ActivityFavoriteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRAPHICLIST: {
        if ("layout/activity_graphic_list_0".equals(tag)) {
          return new ActivityGraphicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_graphic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGREETING: {
        if ("layout/activity_greeting_0".equals(tag)) {
          return new ActivityGreetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_greeting is invalid. Received: " + tag);
      }
      // Tags are compared as whole strings, so layout/activity_image_0 matches only this case and
      // never the longer layout/activity_image_edit_0 or layout/activity_image_history_0 handled
      // by the next two cases.
      case  LAYOUT_ACTIVITYIMAGE: {
        if ("layout/activity_image_0".equals(tag)) {
          return new ActivityImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEEDIT: {
        if ("layout/activity_image_edit_0".equals(tag)) {
          return new ActivityImageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEHISTORY: {
        if ("layout/activity_image_history_0".equals(tag)) {
          return new ActivityImageHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGETRANSLATION: {
        if ("layout/activity_image_translation_0".equals(tag)) {
          return new ActivityImageTranslationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_translation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGETRANSLATIONRESULT: {
        if ("layout/activity_image_translation_result_0".equals(tag)) {
          return new ActivityImageTranslationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_translation_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJD24PAPERSETTING: {
        if ("layout/activity_jd24_paper_setting_0".equals(tag)) {
          return new ActivityJd24PaperSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jd24_paper_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLONGNOTE: {
        if ("layout/activity_long_note_0".equals(tag)) {
          return new ActivityLongNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_long_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLONGNOTEFAVORITE: {
        if ("layout/activity_long_note_favorite_0".equals(tag)) {
          return new ActivityLongNoteFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_long_note_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAMETAGLIST: {
        if ("layout/activity_nametag_list_0".equals(tag)) {
          return new ActivityNametagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nametag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAMETAGNOTE: {
        if ("layout/activity_nametag_note_0".equals(tag)) {
          return new ActivityNametagNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nametag_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWTEMPLATELIST: {
        if ("layout/activity_new_template_list_0".equals(tag)) {
          return new ActivityNewTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOCRGENERATED: {
        if ("layout/activity_ocr_generated_0".equals(tag)) {
          return new ActivityOcrGeneratedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ocr_generated is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERSETTING: {
        if ("layout/activity_paper_setting_0".equals(tag)) {
          return new ActivityPaperSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_setting is invalid. Received: " + tag);
      }
      // The paper-size cases, numbers 36 to 40, share a long common prefix; whole-string equality
      // still keeps each tag tied to exactly one binding class, so a height-setting view cannot be
      // bound as a width or size setting.
      case  LAYOUT_ACTIVITYPAPERSIZEHEIGHTSETTING: {
        if ("layout/activity_paper_size_height_setting_0".equals(tag)) {
          return new ActivityPaperSizeHeightSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_size_height_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERSIZELIST: {
        if ("layout/activity_paper_size_list_0".equals(tag)) {
          return new ActivityPaperSizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_size_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERSIZESETTING: {
        if ("layout/activity_paper_size_setting_0".equals(tag)) {
          return new ActivityPaperSizeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_size_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERSIZEWITHSETTING: {
        if ("layout/activity_paper_size_with_setting_0".equals(tag)) {
          return new ActivityPaperSizeWithSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_size_with_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFSHOW: {
        if ("layout/activity_pdf_show_0".equals(tag)) {
          return new ActivityPdfShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTURES: {
        if ("layout/activity_pictures_0".equals(tag)) {
          return new ActivityPicturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pictures is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESTUDYPRINT: {
        if ("layout/activity_prestudy_print_0".equals(tag)) {
          return new ActivityPrestudyPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prestudy_print is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTHISTORY: {
        if ("layout/activity_print_history_0".equals(tag)) {
          return new ActivityPrintHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTSETTING: {
        if ("layout/activity_print_setting_0".equals(tag)) {
          return new ActivityPrintSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANHISTORY: {
        if ("layout/activity_scan_history_0".equals(tag)) {
          return new ActivityScanHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANIMAGE: {
        if ("layout/activity_scan_image_0".equals(tag)) {
          return new ActivityScanImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANIMAGEEDIT: {
        if ("layout/activity_scan_image_edit_0".equals(tag)) {
          return new ActivityScanImageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_image_edit is invalid. Received: " + tag);
      }
      // Last case of the first group, number 50; number 51 lives in internalGetViewDataBinding1,
      // so every case must sit in the method that (number - 1) / 50 selects, or it will never be
      // reached.
      case  LAYOUT_ACTIVITYSCANIMAGEHISTORY: {
        if ("layout/activity_scan_image_history_0".equals(tag)) {
          return new ActivityScanImageHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_image_history is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in 1 through 50. getDataBinder sends this method only
    // numbers from that range, each of which has a case here, so in the current numbering every
    // call returns or throws above.
    return null;
  }

  /**
   * Handles internal numbers 51 through 88 with the same pattern as internalGetViewDataBinding0:
   * an exact tag match builds the binding, a mismatch throws IllegalArgumentException, and an
   * unmatched number returns null. Because numbering is alphabetical, every layout whose name does
   * not start with activity_ falls in this group, along with the last twelve activity_ layouts.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51: (51 - 1) / 50 = 1, the lowest number routed to this method.
      case  LAYOUT_ACTIVITYSCHEDUAL: {
        if ("layout/activity_schedual_0".equals(tag)) {
          return new ActivitySchedualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedual is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLABELPAPER: {
        if ("layout/activity_select_label_paper_0".equals(tag)) {
          return new ActivitySelectLabelPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_label_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTMATERIAL: {
        if ("layout/activity_select_material_0".equals(tag)) {
          return new ActivitySelectMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKER: {
        if ("layout/activity_sticker_0".equals(tag)) {
          return new ActivityStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTATTOODIY: {
        if ("layout/activity_tattoo_diy_0".equals(tag)) {
          return new ActivityTattooDiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tattoo_diy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATEDETAILS: {
        if ("layout/activity_template_details_0".equals(tag)) {
          return new ActivityTemplateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATELIST: {
        if ("layout/activity_template_list_0".equals(tag)) {
          return new ActivityTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTODOLIST: {
        if ("layout/activity_todolist_0".equals(tag)) {
          return new ActivityTodolistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_todolist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACINGDIY: {
        if ("layout/activity_tracing_diy_0".equals(tag)) {
          return new ActivityTracingDiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tracing_diy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSLATELANGUAGE: {
        if ("layout/activity_translate_language_0".equals(tag)) {
          return new ActivityTranslateLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translate_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTXTWORDDISPLAY: {
        if ("layout/activity_txt_word_display_0".equals(tag)) {
          return new ActivityTxtWordDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_txt_word_display is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBPRINT: {
        if ("layout/activity_webprint_0".equals(tag)) {
          return new ActivityWebprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webprint is invalid. Received: " + tag);
      }
      // AiTopBar is number 63, so getDataBinder computes (63 - 1) / 50 = 1 and lands here; the
      // root view must carry layout/ai_top_bar_0 as its tag.
      case  LAYOUT_AITOPBAR: {
        if ("layout/ai_top_bar_0".equals(tag)) {
          return new AiTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEIMGTOPBAR: {
        if ("layout/chooseimg_top_bar_0".equals(tag)) {
          return new ChooseimgTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chooseimg_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIYTOPBAR: {
        if ("layout/diy_top_bar_0".equals(tag)) {
          return new DiyTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diy_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEIMGPAGE: {
        if ("layout/fragment_chooseimg_page_0".equals(tag)) {
          return new FragmentChooseimgPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chooseimg_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICE: {
        if ("layout/fragment_device_0".equals(tag)) {
          return new FragmentDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRAPHICCHILDPAGE: {
        if ("layout/fragment_graphic_child_page_0".equals(tag)) {
          return new FragmentGraphicChildPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graphic_child_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRAPHICLIST: {
        if ("layout/fragment_graphic_list_0".equals(tag)) {
          return new FragmentGraphicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graphic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRAPHICPAGE: {
        if ("layout/fragment_graphic_page_0".equals(tag)) {
          return new FragmentGraphicPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graphic_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGETOIMAGE: {
        if ("layout/fragment_image_to_image_0".equals(tag)) {
          return new FragmentImageToImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_to_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLONGNOTEMATERIAL: {
        if ("layout/fragment_long_note_material_0".equals(tag)) {
          return new FragmentLongNoteMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_long_note_material is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTLABELPAPER: {
        if ("layout/fragment_select_label_paper_0".equals(tag)) {
          return new FragmentSelectLabelPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_label_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATELIST: {
        if ("layout/fragment_template_list_0".equals(tag)) {
          return new FragmentTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTTOIMAGE: {
        if ("layout/fragment_text_to_image_0".equals(tag)) {
          return new FragmentTextToImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_to_image is invalid. Received: " + tag);
      }
      // The two jd24 operation views have separate cases and separate tag strings; a
      // black-operation view passed with the color layout's id fails the tag check and throws
      // instead of returning the other binding class.
      case  LAYOUT_LAYOUTJD24BLACKOPERTIONVIEW: {
        if ("layout/layout_jd24_black_opertion_view_0".equals(tag)) {
          return new LayoutJd24BlackOpertionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jd24_black_opertion_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJD24COLOROPERTIONVIEW: {
        if ("layout/layout_jd24_color_opertion_view_0".equals(tag)) {
          return new LayoutJd24ColorOpertionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jd24_color_opertion_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWA4OPERTIONVIEW: {
        if ("layout/layout_new_a4_opertion_view_0".equals(tag)) {
          return new LayoutNewA4OpertionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_a4_opertion_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDQ2OPERTIONVIEW: {
        if ("layout/layout_pdq2_opertion_view_0".equals(tag)) {
          return new LayoutPdq2OpertionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pdq2_opertion_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NAMETAGDIYTOPBAR: {
        if ("layout/nametag_diy_top_bar_0".equals(tag)) {
          return new NametagDiyTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nametag_diy_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_TATTOOTOPBAR: {
        if ("layout/tattoo_top_bar_0".equals(tag)) {
          return new TattooTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tattoo_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATETOPBAR: {
        if ("layout/template_top_bar_0".equals(tag)) {
          return new TemplateTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBOXACTIVITYA4SMALLTEXT: {
        if ("layout/toolbox_activity_a4_small_text_0".equals(tag)) {
          return new ToolboxActivityA4SmallTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbox_activity_a4_small_text is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBOXACTIVITYBANNER: {
        if ("layout/toolbox_activity_banner_0".equals(tag)) {
          return new ToolboxActivityBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbox_activity_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBOXACTIVITYRULER: {
        if ("layout/toolbox_activity_ruler_0".equals(tag)) {
          return new ToolboxActivityRulerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbox_activity_ruler is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBOXACTIVITYSMALLMODE: {
        if ("layout/toolbox_activity_small_mode_0".equals(tag)) {
          return new ToolboxActivitySmallModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbox_activity_small_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBOXACTIVITYSMALLTEXT: {
        if ("layout/toolbox_activity_small_text_0".equals(tag)) {
          return new ToolboxActivitySmallTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbox_activity_small_text is invalid. Received: " + tag);
      }
      // Number 88, the final case; a new layout numbered 89 up to 100 would still belong in this
      // method, while number 101 and beyond would need a third helper and a new dispatch case.
      case  LAYOUT_TOOLBOXACTIVITYTOOLLIST: {
        if ("layout/toolbox_activity_toollist_0".equals(tag)) {
          return new ToolboxActivityToollistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbox_activity_toollist is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 through 88, which getDataBinder does not send here
    // under the current numbering.
    return null;
  }

  /**
   * Entry point for binding a single root view by layout resource id. The id is translated to an
   * internal number; 0 means the layout is not listed here, and null is returned without reading
   * the view. Otherwise the root view's tag is required, the number is turned into a group index,
   * and the matching helper either returns a new binding or throws on a tag mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a resource id absent from the table, such as a layout owned by one of the
    // dependency mappers, makes get return its default of 0, and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 88, so this positive test is what separates this
    // mapper's layouts from all others.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here, so views of unlisted
      // layouts are never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A known layout with an untagged root view throws RuntimeException rather than returning
      // null, so the failure surfaces at this call instead of looking like an unlisted layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per method; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: number 1 gives 0 / 50 = 0, number 50 gives 49 / 50 = 0, number 51 gives 50
      // / 50 = 1 and number 88 gives 87 / 50 = 1. There is no default case, so an index of 2 or
      // more would skip both helpers and reach the final return null.
      switch(methodIndex) {
        case 0: {
          // The number and the tag already read are passed on, so the helper neither repeats the
          // table lookup nor calls getTag again.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a layout id not in the table, and also for any group index that has no case in
    // the switch above.
    return null;
  }

  /**
   * Overload for a layout supplied as several root views. A null or empty array returns null at
   * once; for a layout id listed here the first view must carry a tag or RuntimeException is
   * thrown. No branch constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload; an unlisted id skips the tag check entirely
    // and goes straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views in the array are never read by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, backed by
   * InnerLayoutIdLookup. A null tag and a tag absent from the table both give 0, so the result
   * alone cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps straight to 0 without consulting the table or triggering its initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here is what runs its static initializer, so the 88
    // tag entries are only built the first time a tag is resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only when an entry was found; unboxing a missing entry directly would
    // throw NullPointerException. Example: layout/activity_scan_0 yields R.layout.activity_scan,
    // while layout/activity_scan_1 has no entry and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-property id into its name through InnerBrLookup. Only ids 0, 1 and 2 have
   * entries; SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout-tag holder, InnerBrLookup is initialized on this first access rather than
    // when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one defers to, so layouts and property ids not covered by these tables
   * can be resolved by them. Each call allocates a new list and four new mapper instances; the
   * list capacity of 4 matches those four adds, and their order in the list is the order they are
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the data binding library's own base-adapters mapper; the other three come
    // from packages referenced only in this method.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.google.android.cameraview.DataBinderMapperImpl());
    result.add(new com.lordefen.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id to name table. As a separate nested class, its static block runs on
   * the first access to sKeys rather than when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids run from 0 to 2 without gaps, so any negative id or any id of 3 or more has no name in
      // this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-string to R.layout table read by getLayoutId. It carries one entry for each
   * of the same 88 layouts listed in INTERNAL_LAYOUT_ID_LOOKUP and is initialized lazily on the
   * first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(88) rounds its table up to 128 buckets with a resize threshold of 128 * 0.75 = 96,
     * so the 88 entries below fit without any rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each key is the same literal that the matching switch case compares against, so a tag
      // accepted by getDataBinder resolves here to the resource id that INTERNAL_LAYOUT_ID_LOOKUP
      // maps back to the same internal number. Renaming a layout means changing its tag string in
      // both places.
      sKeys.put("layout/activity_a4_template_list_0", R.layout.activity_a4_template_list);
      sKeys.put("layout/activity_add_device_0", R.layout.activity_add_device);
      sKeys.put("layout/activity_animated_portrait_0", R.layout.activity_animated_portrait);
      sKeys.put("layout/activity_animated_portrait_result_0", R.layout.activity_animated_portrait_result);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_camera_image_edit_0", R.layout.activity_camera_image_edit);
      sKeys.put("layout/activity_choose_image_0", R.layout.activity_choose_image);
      sKeys.put("layout/activity_choose_one_img_0", R.layout.activity_choose_one_img);
      sKeys.put("layout/activity_custom_scan_0", R.layout.activity_custom_scan);
      sKeys.put("layout/activity_d11_paper_setting_0", R.layout.activity_d11_paper_setting);
      sKeys.put("layout/activity_decorate_0", R.layout.activity_decorate);
      sKeys.put("layout/activity_device_0", R.layout.activity_device);
      sKeys.put("layout/activity_early_education_0", R.layout.activity_early_education);
      sKeys.put("layout/activity_early_education_details_0", R.layout.activity_early_education_details);
      sKeys.put("layout/activity_early_education_list_0", R.layout.activity_early_education_list);
      sKeys.put("layout/activity_edit_small_text_0", R.layout.activity_edit_small_text);
      sKeys.put("layout/activity_editing_0", R.layout.activity_editing);
      sKeys.put("layout/activity_editing_image_crop_0", R.layout.activity_editing_image_crop);
      sKeys.put("layout/activity_exam_restoration_0", R.layout.activity_exam_restoration);
      sKeys.put("layout/activity_exam_restoration_result_0", R.layout.activity_exam_restoration_result);
      sKeys.put("layout/activity_favorite_list_0", R.layout.activity_favorite_list);
      sKeys.put("layout/activity_graphic_list_0", R.layout.activity_graphic_list);
      sKeys.put("layout/activity_greeting_0", R.layout.activity_greeting);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_image_edit_0", R.layout.activity_image_edit);
      sKeys.put("layout/activity_image_history_0", R.layout.activity_image_history);
      sKeys.put("layout/activity_image_translation_0", R.layout.activity_image_translation);
      sKeys.put("layout/activity_image_translation_result_0", R.layout.activity_image_translation_result);
      sKeys.put("layout/activity_jd24_paper_setting_0", R.layout.activity_jd24_paper_setting);
      sKeys.put("layout/activity_long_note_0", R.layout.activity_long_note);
      sKeys.put("layout/activity_long_note_favorite_0", R.layout.activity_long_note_favorite);
      sKeys.put("layout/activity_nametag_list_0", R.layout.activity_nametag_list);
      sKeys.put("layout/activity_nametag_note_0", R.layout.activity_nametag_note);
      sKeys.put("layout/activity_new_template_list_0", R.layout.activity_new_template_list);
      sKeys.put("layout/activity_ocr_generated_0", R.layout.activity_ocr_generated);
      sKeys.put("layout/activity_paper_setting_0", R.layout.activity_paper_setting);
      sKeys.put("layout/activity_paper_size_height_setting_0", R.layout.activity_paper_size_height_setting);
      sKeys.put("layout/activity_paper_size_list_0", R.layout.activity_paper_size_list);
      sKeys.put("layout/activity_paper_size_setting_0", R.layout.activity_paper_size_setting);
      sKeys.put("layout/activity_paper_size_with_setting_0", R.layout.activity_paper_size_with_setting);
      sKeys.put("layout/activity_pdf_show_0", R.layout.activity_pdf_show);
      sKeys.put("layout/activity_pictures_0", R.layout.activity_pictures);
      sKeys.put("layout/activity_prestudy_print_0", R.layout.activity_prestudy_print);
      sKeys.put("layout/activity_print_history_0", R.layout.activity_print_history);
      sKeys.put("layout/activity_print_setting_0", R.layout.activity_print_setting);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_scan_history_0", R.layout.activity_scan_history);
      sKeys.put("layout/activity_scan_image_0", R.layout.activity_scan_image);
      sKeys.put("layout/activity_scan_image_edit_0", R.layout.activity_scan_image_edit);
      sKeys.put("layout/activity_scan_image_history_0", R.layout.activity_scan_image_history);
      sKeys.put("layout/activity_schedual_0", R.layout.activity_schedual);
      sKeys.put("layout/activity_select_label_paper_0", R.layout.activity_select_label_paper);
      sKeys.put("layout/activity_select_material_0", R.layout.activity_select_material);
      sKeys.put("layout/activity_sticker_0", R.layout.activity_sticker);
      sKeys.put("layout/activity_tattoo_diy_0", R.layout.activity_tattoo_diy);
      sKeys.put("layout/activity_template_details_0", R.layout.activity_template_details);
      sKeys.put("layout/activity_template_list_0", R.layout.activity_template_list);
      sKeys.put("layout/activity_todolist_0", R.layout.activity_todolist);
      sKeys.put("layout/activity_tracing_diy_0", R.layout.activity_tracing_diy);
      sKeys.put("layout/activity_translate_language_0", R.layout.activity_translate_language);
      sKeys.put("layout/activity_txt_word_display_0", R.layout.activity_txt_word_display);
      sKeys.put("layout/activity_webprint_0", R.layout.activity_webprint);
      sKeys.put("layout/ai_top_bar_0", R.layout.ai_top_bar);
      sKeys.put("layout/chooseimg_top_bar_0", R.layout.chooseimg_top_bar);
      sKeys.put("layout/diy_top_bar_0", R.layout.diy_top_bar);
      sKeys.put("layout/fragment_chooseimg_page_0", R.layout.fragment_chooseimg_page);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_graphic_child_page_0", R.layout.fragment_graphic_child_page);
      sKeys.put("layout/fragment_graphic_list_0", R.layout.fragment_graphic_list);
      sKeys.put("layout/fragment_graphic_page_0", R.layout.fragment_graphic_page);
      sKeys.put("layout/fragment_image_to_image_0", R.layout.fragment_image_to_image);
      sKeys.put("layout/fragment_long_note_material_0", R.layout.fragment_long_note_material);
      sKeys.put("layout/fragment_select_label_paper_0", R.layout.fragment_select_label_paper);
      sKeys.put("layout/fragment_template_list_0", R.layout.fragment_template_list);
      sKeys.put("layout/fragment_text_to_image_0", R.layout.fragment_text_to_image);
      sKeys.put("layout/layout_jd24_black_opertion_view_0", R.layout.layout_jd24_black_opertion_view);
      sKeys.put("layout/layout_jd24_color_opertion_view_0", R.layout.layout_jd24_color_opertion_view);
      sKeys.put("layout/layout_new_a4_opertion_view_0", R.layout.layout_new_a4_opertion_view);
      sKeys.put("layout/layout_pdq2_opertion_view_0", R.layout.layout_pdq2_opertion_view);
      sKeys.put("layout/nametag_diy_top_bar_0", R.layout.nametag_diy_top_bar);
      sKeys.put("layout/tattoo_top_bar_0", R.layout.tattoo_top_bar);
      sKeys.put("layout/template_top_bar_0", R.layout.template_top_bar);
      sKeys.put("layout/toolbox_activity_a4_small_text_0", R.layout.toolbox_activity_a4_small_text);
      sKeys.put("layout/toolbox_activity_banner_0", R.layout.toolbox_activity_banner);
      sKeys.put("layout/toolbox_activity_ruler_0", R.layout.toolbox_activity_ruler);
      sKeys.put("layout/toolbox_activity_small_mode_0", R.layout.toolbox_activity_small_mode);
      sKeys.put("layout/toolbox_activity_small_text_0", R.layout.toolbox_activity_small_text);
      // Last of the 88 entries. Keys must stay unique: putting an existing tag again would replace
      // its layout id and leave the earlier layout unreachable through getLayoutId.
      sKeys.put("layout/toolbox_activity_toollist_0", R.layout.toolbox_activity_toollist);
    }
  }
}
