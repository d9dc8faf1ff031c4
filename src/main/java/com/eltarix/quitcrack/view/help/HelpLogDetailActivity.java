/*
 * Shows one help log entry, received as JSON in the "send_message" intent extra. It binds the
 * entry to the layout and shows its pictures in a photo grid. onInitView fills pictureList with
 * full URLs. The tap handler set in onListener previews that same list, so the list must be filled
 * before any tap.
 */
package com.eltarix.quitcrack.view.help;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.ActivityHelpLogDetailBinding;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.help.bean.HelpLogBean;

import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.ConstantUrl;
import io.base.xmvp.view.base.CoreApplication;

import java.io.File;
import java.util.ArrayList;

public class HelpLogDetailActivity extends BaseActivity {

    private ActivityHelpLogDetailBinding binding;
    private HelpLogBean bean;
    private ArrayList<String> pictureList = new ArrayList<>();

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        setActivityTitle("日志详情");
        bean = JsonUtil.fromJson(getIntent().getStringExtra("send_message"), HelpLogBean.class);
        // If nothing could be read from the extra, the screen shows a toast and closes instead of
        // binding.
        if (bean != null) {
            if (bean.getHelpurl() != null && bean.getHelpurl().size() > 0) {
                for (String picture : bean.getHelpurl()) {
                    // Stored picture paths are relative, so the base URL is put in front of each
                    // one to give the address that is loaded.
                    pictureList.add(ConstantUrl.URL + picture);
                }
                binding.nplPhotos.setData(pictureList);
            } else {
                // With no pictures the grid is hidden and pictureList stays empty.
                binding.nplPhotos.setVisibility(View.GONE);
            }
            binding.setBean(bean);
        } else {
            showShortToast("无法显示详细信息");
            finish();
        }
    }

    @Override
    protected void onListener() {
        // The preview gets PICTURE_DIR as its save folder and the full-URL list, and starts at the
        // tapped index.
        binding.nplPhotos.setDelegate((photoLayout, photoView, position, model, fileModels)
                -> startActivity(BGAPhotoPreviewActivity.newIntent(HelpLogDetailActivity.this, new File(CoreApplication.PICTURE_DIR),
                pictureList, binding.nplPhotos.getCurrentClickItemPosition())));
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_help_log_detail;
    }

}
