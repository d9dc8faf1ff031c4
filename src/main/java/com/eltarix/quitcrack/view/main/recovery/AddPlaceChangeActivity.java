/*
 * Form for requesting a move to another execution place, driven through AddPlaceChangePresenter.
 * Service centers arrive through getServiceSuccess and are kept in serviceCenters. Tapping the
 * place field opens a dialog over that list, and a pick stores newPlace and asks the presenter for
 * that place's relationship options, which getRelationShipSuccess loads into the spinner. submit
 * checks the four inputs, builds an AddPlaceChangeBean from them and the signed-in user, and hands
 * its JSON to the presenter; addSuccess closes with result code 7, and getFail shows the
 * presenter's message.
 */
package com.eltarix.quitcrack.view.main.recovery;

import android.content.Intent;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.contract.AddPlaceChangeContract;
import com.eltarix.quitcrack.databinding.ActivityAddPlaceChangeBinding;
import com.eltarix.quitcrack.model.bean.SimpleBean;
import com.eltarix.quitcrack.model.bean.UserBean;
import com.eltarix.quitcrack.presenter.AddPlaceChangePresenter;
import com.eltarix.quitcrack.util.DateUtils;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.main.recovery.bean.AddPlaceChangeBean;

import io.base.xmvp.view.base.CoreApplication;
import io.base.xmvp.view.base.XBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 执行地变更申请：选择新执行地、报到时间、与新执行地的关系并填写原因，提交成功后以结果码 7 返回
 */
public class AddPlaceChangeActivity extends XBaseActivity<AddPlaceChangePresenter> implements AddPlaceChangeContract.View {

    private ActivityAddPlaceChangeBinding binding;
    /**
     * Filled only by getServiceSuccess; a tap on the place field before that opens a dialog with
     * no rows.
     */
    private List<SimpleBean> serviceCenters = new ArrayList<>();
    /**
     * Null until a center is picked in the dialog; submit refuses to send while it is null.
     */
    private SimpleBean newPlace;

    @Override
    protected int getContentId() {
        return R.layout.activity_add_place_change;
    }

    @Override
    protected void onInitView() {
        // The binding is created from the same layout id and becomes the activity's content view.
        binding = DataBindingUtil.setContentView(this, getContentId());
        setActivityTitle("执行地变更");
        binding.tvCurrentPlace.setText("当前执行地：" + CoreApplication.getInstance().user.getServicecentername());
        DateUtils.pickDateOnClick(binding.tvTime);
    }

    @Override
    protected void onListener() {
        binding.tvPlace.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle("选择新执行地")
                .setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, serviceCenters), (dialog, which) -> {
                    // which is the row index in the same list the dialog adapter shows, so
                    // get(which) returns the tapped center.
                    newPlace = serviceCenters.get(which);
                    binding.tvPlace.setText(newPlace.getName());
                    // Relationship options depend on the chosen place, so a new pick fetches them
                    // again and the spinner gets a fresh adapter, dropping the earlier selection.
                    presenter.getRelationShip(newPlace.getId());
                }).show());
        binding.submit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // getSelectedItem is null while the spinner has no adapter or an empty list, so the null
        // check also blocks submitting before relationships have loaded.
        SimpleBean relationship = (SimpleBean) binding.spRelationship.getSelectedItem();
        // The time is not trimmed; only an entirely empty value is rejected.
        String time = binding.tvTime.getText().toString();
        String reason = binding.etReason.getText().toString().trim();
        if (newPlace == null || relationship == null || time.isEmpty() || reason.isEmpty()) {
            showShortToast("请填写完整的变更信息");
            return;
        }
        UserBean user = CoreApplication.getInstance().user;
        AddPlaceChangeBean bean = new AddPlaceChangeBean();
        bean.setManagepersonid(user.getId());
        // The current place comes from the user's record and the new one from the dialog pick.
        bean.setNowplaceid(user.getServicecenterid());
        bean.setNewplaceid(newPlace.getId());
        bean.setReportendtime(time);
        bean.setRelationshipid(relationship.getId());
        bean.setChangereason(reason);
        // The applicant is also recorded as the operator, both id and name taken from the
        // signed-in user.
        bean.setOperatorid(user.getId());
        bean.setOperatorname(user.getIdname());
        presenter.addPlaceChange(JsonUtil.toJson(bean));
    }

    @Override
    public void addSuccess() {
        showShortToast("执行地变更已提交");
        setResult(7, new Intent());
        finish();
    }

    @Override
    public void getFail(int code) {
        showShortToast(code);
    }

    @Override
    public void getServiceSuccess(List<SimpleBean> list) {
        // Appends, so each call adds its list after any entries already present.
        serviceCenters.addAll(list);
    }

    @Override
    public void getRelationShipSuccess(List<SimpleBean> list) {
        binding.spRelationship.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list));
    }

    @Override
    public void showLoading() {
        showProgressDialog("提交中...");
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }
}
