/*
 * Collects a leave request, posts it as JSON and closes with result code 6 once the server accepts
 * it. onInitView attaches date pickers to the two time fields, and the submit button runs submit.
 * submit rejects the form if any of five fields is blank, builds a LeaveRecord for the signed-in
 * user, stores its JSON under Constant.PARAMETER and posts it to ADD_LEAVE behind a progress
 * dialog. On failure the dialog closes, a toast shows and the failure is uploaded to the exception
 * log, while the screen stays open for another try.
 */
package com.eltarix.quitcrack.view.main.recovery;

import android.content.Intent;
import android.widget.TextView;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.NoticeModel;
import com.eltarix.quitcrack.model.bean.LeaveRecord;
import com.eltarix.quitcrack.net.NetCallBack;
import com.eltarix.quitcrack.net.UploadExceptionLogUtil;
import com.eltarix.quitcrack.util.DateUtils;
import com.eltarix.quitcrack.util.JsonUtil;

import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;
import io.base.xmvp.view.base.CoreApplication;

import java.util.HashMap;

/**
 * 请假申请：提交成功后以结果码 6 返回，请假记录重新加载
 */
public class AddLeaveActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_add_leave;
    }

    @Override
    protected void onInitView() {
        setActivityTitle("请假申请");
        DateUtils.pickDateOnClick(findViewById(R.id.tv_start_time));
        DateUtils.pickDateOnClick(findViewById(R.id.tv_end_time));
    }

    @Override
    protected void onListener() {
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    /**
     * Reads a field as trimmed text; the id must belong to a TextView or a subclass such as
     * EditText, otherwise the cast throws.
     */
    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    private void submit() {
        // Because text trims, a field holding only spaces counts as empty; the first empty field
        // stops the submit before any request is made.
        int[] fields = {R.id.tv_start_time, R.id.tv_end_time, R.id.et_sick_leave_time, R.id.et_reason, R.id.et_destination};
        for (int field : fields) {
            if (text(field).isEmpty()) {
                showShortToast("请填写完整的请假信息");
                return;
            }
        }
        LeaveRecord record = new LeaveRecord();
        // The request is always filed for the signed-in user, whose id is read from
        // CoreApplication.
        record.setManagepersonid(CoreApplication.getInstance().user.getId());
        record.setLeavestarttime(text(R.id.tv_start_time));
        record.setLeaveendtime(text(R.id.tv_end_time));
        record.setSickleavetime(text(R.id.et_sick_leave_time));
        record.setLeavereason(text(R.id.et_reason));
        record.setDestination(text(R.id.et_destination));
        HashMap<String, Object> map = new HashMap<>();
        map.put(Constant.PARAMETER, JsonUtil.toJson(record));
        // The dialog is closed in both callbacks, so every outcome of the post dismisses it.
        showProgressDialog("提交中...");
        NoticeModel.post(ConstantUrl.ADD_LEAVE, map, new NetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                hideProgressDialog();
                showShortToast("请假申请已提交");
                // The empty intent carries no data; the caller only needs the code.
                setResult(6, new Intent());
                finish();
            }

            @Override
            public void onFail(Object result) {
                hideProgressDialog();
                showShortToast(R.string.leave_fail);
                // String.valueOf turns the failure object into log text, so a null result is
                // logged as "null".
                UploadExceptionLogUtil.uploadLog(4, Constant.EXCEPTION_LEAVE, ConstantUrl.ADD_LEAVE, String.valueOf(result));
            }
        });
    }
}
