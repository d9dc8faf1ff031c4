/*
 * Shows a barcode scanning screen with a torch toggle, built on the journeyapps barcode scanner
 * library. onCreate keeps the saved Bundle so that onInitView can pass it, with the intent, to the
 * CaptureManager before decode() starts scanning. The lifecycle overrides forward resume, pause,
 * destroy and state saving to that manager.
 */
package com.eltarix.quitcrack.view.im.friend;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.camera.CameraManager;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.ActivityCustomScanBinding;

import io.base.xmvp.view.base.BaseActivity;

public class CustomScanActivity extends BaseActivity {
    private CameraManager manager;
    private CaptureManager captureManager;
    private TextView tvLight;
    private ImageView ivLight;
    // 判断手电筒的状态
    private boolean isOpen = false;
    private Bundle bundle;
    private ActivityCustomScanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored because onInitView, not onCreate, builds the CaptureManager. The value is null on
        // a fresh start.
        bundle = savedInstanceState;
    }

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        tvLight = findViewById(R.id.tv_lighting);
        ivLight = findViewById(R.id.iv_lighting);
        setActivityTitle("扫一扫");
        manager = new CameraManager(this);
        captureManager = new CaptureManager(this, binding.dbvCustom);
        captureManager.initializeFromIntent(getIntent(), bundle);
        captureManager.decode();

    }

    @Override
    protected void onListener() {
        // The view reports torch changes here, which keeps isOpen in step with the actual torch.
        binding.dbvCustom.setTorchListener(new DecoratedBarcodeView.TorchListener() {
            @Override
            public void onTorchOn() {
                isOpen = true;
            }

            @Override
            public void onTorchOff() {
                isOpen = false;
            }
        });

        ivLight.setOnClickListener(v -> {
            // Toggles on isOpen and updates the label and icon to match the new state.
            if (isOpen) {
                isOpen = false;
                manager.setTorch(false);
                tvLight.setText("打开手电筒");
                binding.dbvCustom.setTorchOff();
                ivLight.setImageResource(R.mipmap.icon_light_close);
            } else {
                isOpen = true;
                tvLight.setText("关闭手电筒");
                binding.dbvCustom.setTorchOn();
                ivLight.setImageResource(R.mipmap.icon_light_open);

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scan view gets each key first; when it consumes one, the activity's default handling
        // is skipped.
        if (binding.dbvCustom.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_custom_scan;
    }
}
