/*
 * Supplies the A4 template screen with its title and its fixed catalogue. getA4TemplateType builds
 * five category entries with localized names. getA4TemplateTypeItem turns one of those entries
 * back into a hard-coded list of template items by comparing the entry's name with the same string
 * resources. Both lists are rebuilt on each call rather than cached. The item lookup first checks
 * connectivity and, when offline, shows a toast and returns an empty list, which the caller
 * displays as an empty grid.
 */
package com.lordefen.device.ui.template;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_network.constrant.U;
import com.lordefen.module_network.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class A4TemplateListViewModel extends BaseTopBarViewModel<BaseModel> {

    /**
     * The title is set at construction from string_template; the activity later sets the same
     * string again through setTitle.
     */
    public A4TemplateListViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getResources().getString(R.string.string_template));
    }

    /**
     * A thin public wrapper, so the activity can change the top-bar title without reaching the
     * inherited setter.
     */
    public void setTitle(String title){
        setTitleText(title);
    }

    /**
     * Builds the five categories in display order with ids "2" to "6". Only the first gets true as
     * its third argument, matching the activity, which loads the grid from index 0 at start. Names
     * are read from the passed context's resources, so the later name comparison matches only when
     * the same context locale is used.
     */
    public List<TemplateTypeBean> getA4TemplateType(Context context){
        List<TemplateTypeBean> templateTypeBeans = new ArrayList<>();
        templateTypeBeans.add(new TemplateTypeBean("2",context.getResources().getString(R.string.string_business),true,false));
        templateTypeBeans.add(new TemplateTypeBean("3",context.getResources().getString(R.string.string_notes),false,false));
        templateTypeBeans.add(new TemplateTypeBean("4",context.getResources().getString(R.string.string_schedule),false,false));
        templateTypeBeans.add(new TemplateTypeBean("5",context.getResources().getString(R.string.string_study),false,false));
        templateTypeBeans.add(new TemplateTypeBean("6",context.getResources().getString(R.string.string_music),false,false));
        return templateTypeBeans;

    }


    public List<TemplateItemBean> getA4TemplateTypeItem(Context context,TemplateTypeBean templateTypeBean){
        List<TemplateItemBean> a4TemplateItemBeanList = new ArrayList<>();
        // The offline path returns the new empty list rather than null, so callers can bind it
        // directly to the adapter.
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return a4TemplateItemBeanList;
        }

        // The category is chosen by name, not by id. The name is compared with the localized
        // string, so a type whose name matches none of the five branches falls through to an empty
        // list.
        if (templateTypeBean.getTypeName().equals(context.getResources().getString(R.string.string_business))){
            // Each item gets a first string, the numbers 40 and 15, a label string, an image
            // address made by appending a category path to U.CDN_URL, a local mipmap thumbnail,
            // false, and null. Every item in this method shares 40, 15, false and null.
            a4TemplateItemBeanList.add(new TemplateItemBean("1",40,15,"1"
                    ,U.CDN_URL + "QuanoZa/A4Template/business/business_meeting.png",R.mipmap.iv_template_business_01_small,false,null));
            a4TemplateItemBeanList.add(new TemplateItemBean("2",40,15,"2"
                    ,U.CDN_URL + "QuanoZa/A4Template/business/business_password.png",R.mipmap.iv_template_business_02_small,false,null));
            a4TemplateItemBeanList.add(new TemplateItemBean("3",40,15,"3"
                    ,U.CDN_URL + "QuanoZa/A4Template/business/business_person_information.png",R.mipmap.iv_template_business_03_small,false,null));
            a4TemplateItemBeanList.add(new TemplateItemBean("4",40,15,"4"
                    ,U.CDN_URL + "QuanoZa/A4Template/business/business_visitor.png",R.mipmap.iv_template_business_04_small,false,null));
            a4TemplateItemBeanList.add(new TemplateItemBean("5",40,15,"5"
                    ,U.CDN_URL + "QuanoZa/A4Template/business/business_meeting_agenda.png",R.mipmap.iv_template_business_05_small,false,null));
            a4TemplateItemBeanList.add(new TemplateItemBean("6",40,15,"6"
                    ,U.CDN_URL + "QuanoZa/A4Template/business/business_Conference_Records.png",R.mipmap.iv_template_business_06_small,false,null));
            a4TemplateItemBeanList.add(new TemplateItemBean("7",40,15,"7"
                    ,U.CDN_URL + "QuanoZa/A4Template/business/business_Conference_Records_2.png",R.mipmap.iv_template_business_07_small,false,null));
        }else if (templateTypeBean.getTypeName().equals(context.getResources().getString(R.string.string_notes))){
            // Notes has six items. The first strings repeat ("2" twice, "3" three times) and the
            // labels repeat, so neither identifies an item on its own; only the position in the
            // list does.
            a4TemplateItemBeanList.add(new TemplateItemBean("1",40,15,"note"
                    ,U.CDN_URL + "QuanoZa/A4Template/notes/notes_reading_notes.png",R.mipmap.iv_template_education_01_small,false,null));
            a4TemplateItemBeanList.add(new TemplateItemBean("2",40,15,"other"
                    ,U.CDN_URL + "QuanoZa/A4Template/notes/notes_cource_teacher.png",R.mipmap.iv_template_education_02_small,false,null));
            a4TemplateItemBeanList.add(new TemplateItemBean("2",40,15,"text box"
                    ,U.CDN_URL + "QuanoZa/A4Template/notes/notes_text_book.png",R.mipmap.iv_template_education_03_small,false,null));
            a4TemplateItemBeanList.add(new TemplateItemBean("3",40,15,"text box"
                    ,U.CDN_URL + "QuanoZa/A4Template/notes/notes_date_page.png",R.mipmap.iv_template_education_04_small,false,null));
            a4TemplateItemBeanList.add(new TemplateItemBean("3",40,15,"text box"
                    ,U.CDN_URL + "QuanoZa/A4Template/notes/notes_reading.png",R.mipmap.iv_template_education_05_small,false,null));
            a4TemplateItemBeanList.add(new TemplateItemBean("3",40,15,"text box"
                    ,U.CDN_URL + "QuanoZa/A4Template/notes/notes_book_title.png",R.mipmap.iv_template_education_06_small,false,null));
        }else if (templateTypeBean.getTypeName().equals(context.getResources().getString(R.string.string_schedule))){
            // Schedule has six items, and the last two share both "5" values, so again only the
            // list position tells them apart.
            a4TemplateItemBeanList.add(new TemplateItemBean("1", 40, 15, "1"
                    , U.CDN_URL + "QuanoZa/A4Template/schedule/schedule_class_schedule.png", R.mipmap.iv_template_schedule_01_small, false, null));
            a4TemplateItemBeanList.add(new TemplateItemBean("2", 40, 15, "2"
                    , U.CDN_URL + "QuanoZa/A4Template/schedule/schedule_to_do.png", R.mipmap.iv_template_schedule_02_small, false, null));
            a4TemplateItemBeanList.add(new TemplateItemBean("3", 40, 15, "3"
                    , U.CDN_URL + "QuanoZa/A4Template/schedule/schedule_weekly_healthy.png", R.mipmap.iv_template_schedule_03_small, false, null));
            a4TemplateItemBeanList.add(new TemplateItemBean("4", 40, 15, "4"
                    , U.CDN_URL + "QuanoZa/A4Template/schedule/schedule_learning_time.png", R.mipmap.iv_template_schedule_04_small, false, null));
            a4TemplateItemBeanList.add(new TemplateItemBean("5", 40, 15, "5"
                    , U.CDN_URL + "QuanoZa/A4Template/schedule/schedule_daily_plan.png", R.mipmap.iv_template_schedule_05_small, false, null));
            a4TemplateItemBeanList.add(new TemplateItemBean("5", 40, 15, "5"
                    , U.CDN_URL + "QuanoZa/A4Template/schedule/schedule_smart.png", R.mipmap.iv_template_schedule_06_small, false, null));
        }else if (templateTypeBean.getTypeName().equals(context.getResources().getString(R.string.string_study))){
            // Study has six items. The first string is "2" for five of them, while the third
            // string runs from "1" to "4" with "4" repeated.
            a4TemplateItemBeanList.add(new TemplateItemBean("1", 40, 15, "1"
                    , U.CDN_URL + "QuanoZa/A4Template/study/study_calligraphy_copybook.png", R.mipmap.iv_template_study_01_small, false, null));
            a4TemplateItemBeanList.add(new TemplateItemBean("2", 40, 15, "2"
                    , U.CDN_URL + "QuanoZa/A4Template/study/study_English_calligraphy.png", R.mipmap.iv_template_study_02_small, false, null));
            a4TemplateItemBeanList.add(new TemplateItemBean("2", 40, 15, "3"
                    , U.CDN_URL + "QuanoZa/A4Template/study/study_English_alphabet.png", R.mipmap.iv_template_study_03_small, false, null));
            a4TemplateItemBeanList.add(new TemplateItemBean("2", 40, 15, "4"
                    , U.CDN_URL + "QuanoZa/A4Template/study/study_Original_questions.png", R.mipmap.iv_template_study_04_small, false, null));
            a4TemplateItemBeanList.add(new TemplateItemBean("2", 40, 15, "4"
                    , U.CDN_URL + "QuanoZa/A4Template/study/study_line.png", R.mipmap.iv_template_study_05_small, false, null));
            a4TemplateItemBeanList.add(new TemplateItemBean("2", 40, 15, "4"
                    , U.CDN_URL + "QuanoZa/A4Template/study/study_wrong.png", R.mipmap.iv_template_study_06_small, false, null));
        }else if (templateTypeBean.getTypeName().equals(context.getResources().getString(R.string.string_music))){
            // Music has five items, and the last three share "3" in both string fields.
            a4TemplateItemBeanList.add(new TemplateItemBean("1", 40, 15, "1"
                    , U.CDN_URL + "QuanoZa/A4Template/music/music_class.png", R.mipmap.iv_template_music_01_small, false, null));
            a4TemplateItemBeanList.add(new TemplateItemBean("2", 40, 15, "2"
                    , U.CDN_URL + "QuanoZa/A4Template/music/music_capo.png", R.mipmap.iv_template_music_02_small, false, null));
            a4TemplateItemBeanList.add(new TemplateItemBean("3", 40, 15, "3"
                    , U.CDN_URL + "QuanoZa/A4Template/music/music_line.png", R.mipmap.iv_template_music_03_small, false, null));
            a4TemplateItemBeanList.add(new TemplateItemBean("3", 40, 15, "3"
                    , U.CDN_URL + "QuanoZa/A4Template/music/music_only_line.png", R.mipmap.iv_template_music_04_small, false, null));
            a4TemplateItemBeanList.add(new TemplateItemBean("3", 40, 15, "3"
                    , U.CDN_URL + "QuanoZa/A4Template/music/music_song_name.png", R.mipmap.iv_template_music_05_small, false, null));
        }
        // A new list is returned on each call. The activity stores it and indexes item clicks into
        // it, so the order built here is the order of the grid.
        return a4TemplateItemBeanList;

    }

}
