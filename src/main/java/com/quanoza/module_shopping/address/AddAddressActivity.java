/*
 * Form screen for adding or editing a shipping address, opened by route and driven by the intent
 * extra "type". With "change" it fills the fields from the passed AddressInfo and shows a delete
 * row; otherwise it prefills the email from the stored user and, if one is given, an address. The
 * right header icon runs checkInput, which validates the fields, builds or updates the
 * AddressInfo, and asks AddAddressViewModel to add or change it; any value on changeLiveData then
 * closes the screen. The state is picked from a bottom wheel dialog fed by stateListLiveData,
 * which is requested for "USA" on start.
 */
package com.quanoza.module_shopping.address;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordefen.module_base.constant.RouterActivityPath;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.chad.library.BR;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_util.RegexUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_base.widget.CustomProgress;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityAddAddressBinding;

import java.util.List;

@Route(path = RouterActivityPath.Shopping.PAGER_ADDRESS)
public class AddAddressActivity extends BaseMvvmActivity<ActivityAddAddressBinding, AddAddressViewModel> implements View.OnClickListener {
    /**
     * States shown in the wheel, filled by the stateListLiveData observer; stays null until the
     * first list arrives.
     */
    private List<String> stateList;
    /**
     * Address being edited, or the prefill passed in; in add mode checkInput replaces it with a
     * new object when saving.
     */
    private AddressInfo addressInfo;
    /**
     * Mode taken from the intent: "change" edits an existing address, and "add" creates a new one.
     */
    private String type;
    /**
     * State currently chosen in the wheel or loaded from the address; it starts empty, so the
     * wheel opens at index 0.
     */
    private String stateMsg = "";

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The back icon asks before leaving because unsaved edits would be lost; the first
        // listener closes the screen and the second closes only the dialog.
        setOnLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomProgress customProgress = new CustomProgress(AddAddressActivity.this);
                customProgress.show(AddAddressActivity.this.getResources().getString(R.string.string_address_not_saved), AddAddressActivity.this.getString(R.string.string_no), AddAddressActivity.this.getString(R.string.string_yes), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customProgress.dismiss();
                        AddAddressActivity.this.finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customProgress.dismiss();
                    }
                },false,null);
            }
        });
        setRightImg(ResourceUtil.getResourceSelect());
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInput();
            }
        });

        // The view model reports a finished save here, and any posted value ends the screen.
        viewModel.changeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                AddAddressActivity.this.finish();
            }
        });
        viewModel.stateListLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                stateList = strings;
            }
        });
        // The type extra must be present: it is read here, and again in checkInput, without a null
        // check.
        type = getIntent().getStringExtra("type");
        if(type.equals("change")) {
            addressInfo = (AddressInfo) getIntent().getSerializableExtra("address");
            showAddress(addressInfo);
            viewModel.setTitle(getString(R.string.string_edit_address));
            binding.rlDelAddress.setVisibility(View.VISIBLE);
        }else {
            // New addresses start with the signed-in user's email whenever a user is stored.
            UserInfo userInfo = MMkvHelper.getInstance().getUserInfo();
            if(null != userInfo) {
                binding.inputEmail.setInputString(userInfo.getUser().getEmail());
            }
            // In add mode a passed address only prefills the form; checkInput still builds a fresh
            // object when type is "add".
            addressInfo = (AddressInfo) getIntent().getSerializableExtra("address");
            if(null != addressInfo) {
                showAddress(addressInfo);
            }
            binding.rlDelAddress.setVisibility(View.GONE);
        }
        binding.rlDelAddress.setOnClickListener(this);
        binding.rlStatelist.setOnClickListener(this);

        // Loaded up front so the first tap on the state row can open the wheel at once.
        viewModel.getStateList(this,"USA");

        binding.cbSwitchSontact.setBackground(ResourceUtil.getResourceCheckBoxMirrorBg(this));

    }

    /**
     * Copies every field of the address into the form and records its state in stateMsg, so the
     * wheel later opens on that state; a defFlag of 1 checks the default switch.
     */
    private void showAddress(AddressInfo addressInfo) {
        binding.inputSenderName.setInputString(addressInfo.getName());
        binding.inputPhone.setInputString(addressInfo.getPhone());
        binding.inputEmail.setInputString(addressInfo.getEmail());
        binding.inputStreet.setInputString(addressInfo.getAddressLine1());
        binding.inputAptSuite.setInputString(addressInfo.getAddressLine2());
        binding.inputFullAddress.setText(addressInfo.getAddressLine3());
        binding.inputCity.setInputString(addressInfo.getCityLocality());
        binding.tvState.setText(addressInfo.getStateProvince());
        stateMsg = addressInfo.getStateProvince();
        binding.inputZip.setInputString(addressInfo.getPostalCode());
        if(addressInfo.getDefFlag() == 1){
            binding.cbSwitchSontact.setChecked(true);
        }else {
            binding.cbSwitchSontact.setChecked(false);
        }
        // Caps phone input at 10 characters; this is set only when an address is shown.
        binding.inputPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    }

    /**
     * Reads the form, requires every field except apt/suite, checks the email format, then saves.
     * The country is fixed to US/USA, and the default flag is 1 when the switch is checked, 0
     * otherwise.
     */
    private void checkInput() {
        String name = binding.inputSenderName.getInputString().toString();
        String phone = binding.inputPhone.getInputString().toString();
        String email = binding.inputEmail.getInputString().toString();
        String street = binding.inputStreet.getInputString().toString();
        String aptSuite = binding.inputAptSuite.getInputString().toString();
        String cityLocality = binding.inputCity.getInputString().toString();
        String stateProvince = binding.tvState.getText().toString();
        String postalCode = binding.inputZip.getInputString().toString();
        String inputFullAddress = binding.inputFullAddress.getText().toString();
        int checkFlag = binding.cbSwitchSontact.isChecked() ? 1 : 0;
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(email)
                && !TextUtils.isEmpty(street) && !TextUtils.isEmpty(cityLocality) && !TextUtils.isEmpty(stateProvince) && !TextUtils.isEmpty(postalCode) && !TextUtils.isEmpty(inputFullAddress)) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showLong(getString(R.string.string_input_phone_erroe));
                return;
            }
            if (!TextUtils.isEmpty(email)) {
                if (!RegexUtils.checkEmail(email)) {
                    ToastUtils.showLong(getString(R.string.string_input_email_error_hint));
                    return;
                }
            }
            // Add mode builds a fresh AddressInfo with type 0, which carries no id from a
            // prefilled address; edit mode writes into the loaded object, so its id and type stay
            // as received.
            if(type.equals("add")) {
                addressInfo = new AddressInfo();
                addressInfo.setName(name);
                addressInfo.setPhone(phone);
                addressInfo.setEmail(email);
                addressInfo.setAddressLine3(inputFullAddress);
                addressInfo.setCountry("US");
                addressInfo.setCountryCode("USA");
                addressInfo.setStateProvince(stateProvince);
                addressInfo.setCityLocality(cityLocality);
                addressInfo.setAddressLine1(street);
                addressInfo.setAddressLine2(aptSuite);
                addressInfo.setPostalCode(postalCode);
                addressInfo.setDefFlag(checkFlag);
                addressInfo.setType(0);
            }else {
                addressInfo.setName(name);
                addressInfo.setPhone(phone);
                addressInfo.setEmail(email);
                addressInfo.setAddressLine3(inputFullAddress);
                addressInfo.setCountry("US");
                addressInfo.setCountryCode("USA");
                addressInfo.setStateProvince(stateProvince);
                addressInfo.setCityLocality(cityLocality);
                addressInfo.setAddressLine1(street);
                addressInfo.setAddressLine2(aptSuite);
                addressInfo.setPostalCode(postalCode);
                addressInfo.setDefFlag(checkFlag);
            }
            if(type.equals("add")) {
                viewModel.addAddress(this, addressInfo);
            }else {
                viewModel.changeAddress(this, addressInfo);
            }
        } else {
            ToastUtils.showLong(getString(R.string.string_error_hint));
        }
    }

    @Override
    public void onClick(View v) {
        // Deletion asks first: the first listener and a cancel only close the dialog, while the
        // second listener sends the id of the loaded address for deletion.
        if (v.getId() == R.id.rl_del_address) {
            CustomProgress customProgress = new CustomProgress(this);
            customProgress.show(getResources().getString(R.string.string_dialog_del_hint), getString(R.string.string_no), getString(R.string.string_yes), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customProgress.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customProgress.dismiss();
                    viewModel.delAddress(AddAddressActivity.this, addressInfo.getId());
                }
            },true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    customProgress.dismiss();
                }
            });
        }else if(v.getId() == R.id.rl_statelist) {
            // If the states have not arrived yet, this tap only requests them again; the wheel
            // opens on a later tap, once the observer has filled stateList.
            if(null != stateList && stateList.size() > 0) {
                initSelectState(stateList);
            }else {
                viewModel.getStateList(this,"USA");
            }
        }
    }

    /**
     * Shows a bottom dialog holding a non-cyclic wheel of states. Scrolling updates stateMsg at
     * once, but only confirm copies it to tvState; cancel leaves stateMsg at the scrolled value,
     * so the next opening starts there.
     */
    public void initSelectState(List<String> stateList) {
        AlertDialog statelistDialog = new AlertDialog.Builder(this,R.style.MyDialog).create();
        Window mWindow = statelistDialog.getWindow();
        mWindow.setBackgroundDrawable(new ColorDrawable(0));
        mWindow.setWindowAnimations(R.style.popup_animStyle);
        mWindow.setGravity(Gravity.BOTTOM);
        statelistDialog.setCanceledOnTouchOutside(true);
        statelistDialog.setCancelable(true);
        statelistDialog.show();
        View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_select_statelist_layout, null);

        WheelView wv_type = contentView.findViewById(R.id.wheelview);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);

        tv_confirm.setTextColor(ResourceUtil.getResourceColor(this));
        wv_type.setAdapter(new ArrayWheelAdapter(stateList));
        wv_type.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                stateMsg = stateList.get(index);
            }
        });
        wv_type.setCyclic(false);
        // Starts the wheel on stateMsg's position, or on 0 when stateMsg is empty or not in the
        // list; a match at position 5 gives index 5.
        int index = 0;
        for(int i = 0; i < stateList.size(); i++) {
            if(stateMsg.equals(stateList.get(i))) {
                index = i;
            }
        }
        wv_type.setCurrentItem(index);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statelistDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no state has been chosen yet, confirm takes the first entry, the one shown at
                // index 0.
                if(TextUtils.isEmpty(stateMsg)) {
                    stateMsg = stateList.get(0);
                }
                binding.tvState.setText(stateMsg);
                statelistDialog.dismiss();
            }
        });
        // Clearing these flags lets the dialog window take focus and work with the input method.
        if (statelistDialog.getWindow() != null) {
            statelistDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        statelistDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The custom layout becomes the dialog's content after show(), filling the screen width
        // and wrapping its height.
        statelistDialog.getWindow().setContentView(contentView);
    }
}
